/*
 * Supplies the CareSchedulingApi that ComposeModule builds from a Retrofit instance. The Retrofit
 * instance is taken from the stored provider on every request.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.CareSchedulingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ComposeModule_ProvideCareSchedulingApiFactory implements Factory<CareSchedulingApi> {
  private final ComposeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ComposeModule_ProvideCareSchedulingApiFactory(ComposeModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CareSchedulingApi get() {
    // Retrofit is fetched before the module runs, so any fault in building the client surfaces
    // before the API is created.
    return provideCareSchedulingApi(module, retrofitProvider.get());
  }

  public static ComposeModule_ProvideCareSchedulingApiFactory create(ComposeModule module,
      Provider<Retrofit> retrofitProvider) {
    // Creating the factory reads nothing from the module or the provider; work is deferred to
    // get().
    return new ComposeModule_ProvideCareSchedulingApiFactory(module, retrofitProvider);
  }

  public static CareSchedulingApi provideCareSchedulingApi(ComposeModule instance,
      Retrofit retrofit) {
    // A null API from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCareSchedulingApi(retrofit));
  }
}
