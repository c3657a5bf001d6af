/*
 * Hands a Retrofit from its provider to NavigationBarModule.providePrescriptionApi and returns the
 * resulting PrescriptionsApi. Its output type is the same type that the PrescriptionUseCase
 * factory in this package requests from its own provider.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.data.api.PrescriptionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationBarModule_ProvidePrescriptionApiFactory implements Factory<PrescriptionsApi> {
  private final NavigationBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationBarModule_ProvidePrescriptionApiFactory(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrescriptionsApi get() {
    // The Retrofit is resolved on each call, because this factory holds only the provider and
    // never a Retrofit instance.
    return providePrescriptionApi(module, retrofitProvider.get());
  }

  public static NavigationBarModule_ProvidePrescriptionApiFactory create(
      NavigationBarModule module, Provider<Retrofit> retrofitProvider) {
    return new NavigationBarModule_ProvidePrescriptionApiFactory(module, retrofitProvider);
  }

  public static PrescriptionsApi providePrescriptionApi(NavigationBarModule instance,
      Retrofit retrofit) {
    // The module's result is checked for null, and a NullPointerException is thrown if it is
    // missing.
    return Preconditions.checkNotNullFromProvides(instance.providePrescriptionApi(retrofit));
  }
}
