/*
 * Builds a PrescriptionUseCase from a PrescriptionsApi rather than directly from Retrofit. get()
 * asks the held PrescriptionsApi provider for an API and passes it to
 * NavigationBarModule.providePrescriptionUseCase. This puts the factory one step further along
 * than the API factories beside it, which turn a Retrofit into a PrescriptionsApi.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.domain.usecase.PrescriptionUseCase;
import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.data.api.PrescriptionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationBarModule_ProvidePrescriptionUseCaseFactory implements Factory<PrescriptionUseCase> {
  private final NavigationBarModule module;

  private final Provider<PrescriptionsApi> prescriptionsApiProvider;

  public NavigationBarModule_ProvidePrescriptionUseCaseFactory(NavigationBarModule module,
      Provider<PrescriptionsApi> prescriptionsApiProvider) {
    this.module = module;
    this.prescriptionsApiProvider = prescriptionsApiProvider;
  }

  @Override
  public PrescriptionUseCase get() {
    // The API is resolved on each call, so whether successive use cases share one PrescriptionsApi
    // depends on how that provider is scoped.
    return providePrescriptionUseCase(module, prescriptionsApiProvider.get());
  }

  public static NavigationBarModule_ProvidePrescriptionUseCaseFactory create(
      NavigationBarModule module, Provider<PrescriptionsApi> prescriptionsApiProvider) {
    return new NavigationBarModule_ProvidePrescriptionUseCaseFactory(module, prescriptionsApiProvider);
  }

  public static PrescriptionUseCase providePrescriptionUseCase(NavigationBarModule instance,
      PrescriptionsApi api) {
    // A null use case from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePrescriptionUseCase(api));
  }
}
