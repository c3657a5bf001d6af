/*
 * Builds the OtherApi binding: get asks the Retrofit provider for an instance on every call and
 * passes it, with the stored module, to the static provideOtherApi. Whether one OtherApi is shared
 * depends on the module and on whatever wraps this factory, not on this class.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.di;

import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.OtherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CareSchedulingModule_ProvideOtherApiFactory implements Factory<OtherApi> {
  private final CareSchedulingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CareSchedulingModule_ProvideOtherApiFactory(CareSchedulingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OtherApi get() {
    return provideOtherApi(module, retrofitProvider.get());
  }

  public static CareSchedulingModule_ProvideOtherApiFactory create(CareSchedulingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CareSchedulingModule_ProvideOtherApiFactory(module, retrofitProvider);
  }

  public static OtherApi provideOtherApi(CareSchedulingModule instance, Retrofit retrofit) {
    // A null from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideOtherApi(retrofit));
  }
}
