/*
 * Builds the CareSchedulingApi binding by passing a Retrofit, fetched from the provider on each
 * get, to CareSchedulingModule.provideCareSchedulingApi. The static create and provide methods let
 * the dependency graph build this factory, or skip it when both inputs are already at hand.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.di;

import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.CareSchedulingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CareSchedulingModule_ProvideCareSchedulingApiFactory implements Factory<CareSchedulingApi> {
  private final CareSchedulingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CareSchedulingModule_ProvideCareSchedulingApiFactory(CareSchedulingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CareSchedulingApi get() {
    return provideCareSchedulingApi(module, retrofitProvider.get());
  }

  public static CareSchedulingModule_ProvideCareSchedulingApiFactory create(
      CareSchedulingModule module, Provider<Retrofit> retrofitProvider) {
    return new CareSchedulingModule_ProvideCareSchedulingApiFactory(module, retrofitProvider);
  }

  public static CareSchedulingApi provideCareSchedulingApi(CareSchedulingModule instance,
      Retrofit retrofit) {
    // Fails with an exception on a null module result instead of returning null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCareSchedulingApi(retrofit));
  }
}
