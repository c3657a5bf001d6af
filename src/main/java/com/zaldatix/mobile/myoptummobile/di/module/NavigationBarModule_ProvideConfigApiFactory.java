/*
 * Returns a ConfigApi built by NavigationBarModule.provideConfigApi from the Retrofit instance its
 * provider gives. The module is called again on every get(), with the result checked for null.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.data.api.ConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationBarModule_ProvideConfigApiFactory implements Factory<ConfigApi> {
  private final NavigationBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationBarModule_ProvideConfigApiFactory(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigApi get() {
    // Provider lookup happens per call, so a failure to supply Retrofit shows up here, not at
    // construction.
    return provideConfigApi(module, retrofitProvider.get());
  }

  public static NavigationBarModule_ProvideConfigApiFactory create(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NavigationBarModule_ProvideConfigApiFactory(module, retrofitProvider);
  }

  /**
   * Same work as get(), minus the provider lookup.
   */
  public static ConfigApi provideConfigApi(NavigationBarModule instance, Retrofit retrofit) {
    // Rejects a null ConfigApi with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigApi(retrofit));
  }
}
