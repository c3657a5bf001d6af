/*
 * Yields an AEMApi by passing a Retrofit instance to NavigationBarModule.provideAEMApi. get()
 * fetches Retrofit from its provider on each call and stores no result.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AEMApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationBarModule_ProvideAEMApiFactory implements Factory<AEMApi> {
  private final NavigationBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationBarModule_ProvideAEMApiFactory(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AEMApi get() {
    // The provider is read at call time, not at construction, so Retrofit is only requested when
    // an AEMApi is first asked for.
    return provideAEMApi(module, retrofitProvider.get());
  }

  public static NavigationBarModule_ProvideAEMApiFactory create(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NavigationBarModule_ProvideAEMApiFactory(module, retrofitProvider);
  }

  public static AEMApi provideAEMApi(NavigationBarModule instance, Retrofit retrofit) {
    // Fails with a NullPointerException if the module method returns null, so the returned value
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAEMApi(retrofit));
  }
}
