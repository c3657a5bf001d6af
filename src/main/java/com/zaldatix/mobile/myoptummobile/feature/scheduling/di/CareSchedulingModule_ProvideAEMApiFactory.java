/*
 * Builds the AEMApi binding: get pulls a Retrofit from its provider on each call and passes it,
 * with the held CareSchedulingModule, to the static provideAEMApi. Callers that already hold both
 * objects can call provideAEMApi directly.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.di;

import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AEMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CareSchedulingModule_ProvideAEMApiFactory implements Factory<AEMApi> {
  private final CareSchedulingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CareSchedulingModule_ProvideAEMApiFactory(CareSchedulingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AEMApi get() {
    return provideAEMApi(module, retrofitProvider.get());
  }

  public static CareSchedulingModule_ProvideAEMApiFactory create(CareSchedulingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CareSchedulingModule_ProvideAEMApiFactory(module, retrofitProvider);
  }

  public static AEMApi provideAEMApi(CareSchedulingModule instance, Retrofit retrofit) {
    // A null return from the module throws here, so a null AEMApi never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAEMApi(retrofit));
  }
}
