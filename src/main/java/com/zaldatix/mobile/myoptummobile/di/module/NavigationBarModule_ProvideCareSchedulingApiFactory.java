/*
 * Produces a CareSchedulingApi through NavigationBarModule.provideCareSchedulingApi, feeding it
 * the Retrofit instance its provider returns. Each get() repeats the whole path: provider, module
 * call, then a non-null check.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.CareSchedulingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationBarModule_ProvideCareSchedulingApiFactory implements Factory<CareSchedulingApi> {
  private final NavigationBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationBarModule_ProvideCareSchedulingApiFactory(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CareSchedulingApi get() {
    // Because the provider is read here and not in the constructor, creating the factory has no
    // cost until the first get().
    return provideCareSchedulingApi(module, retrofitProvider.get());
  }

  public static NavigationBarModule_ProvideCareSchedulingApiFactory create(
      NavigationBarModule module, Provider<Retrofit> retrofitProvider) {
    return new NavigationBarModule_ProvideCareSchedulingApiFactory(module, retrofitProvider);
  }

  /**
   * The static form lets a holder of a ready Retrofit instance skip the provider; it still rejects
   * a null result.
   */
  public static CareSchedulingApi provideCareSchedulingApi(NavigationBarModule instance,
      Retrofit retrofit) {
    // Converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCareSchedulingApi(retrofit));
  }
}
