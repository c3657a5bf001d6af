/*
 * Supplies a ProviderSearchApi by calling ProviderSearchModule.providesProviderSearchApi with the
 * Retrofit that the held provider returns. The module and provider are final fields set at
 * construction, and each get() goes through the static helper without caching.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.data.api.ProviderSearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProviderSearchModule_ProvidesProviderSearchApiFactory implements Factory<ProviderSearchApi> {
  private final ProviderSearchModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProviderSearchModule_ProvidesProviderSearchApiFactory(ProviderSearchModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProviderSearchApi get() {
    // The Retrofit is requested when get() runs, so whichever Retrofit the provider binds at that
    // moment is the one used.
    return providesProviderSearchApi(module, retrofitProvider.get());
  }

  public static ProviderSearchModule_ProvidesProviderSearchApiFactory create(
      ProviderSearchModule module, Provider<Retrofit> retrofitProvider) {
    return new ProviderSearchModule_ProvidesProviderSearchApiFactory(module, retrofitProvider);
  }

  public static ProviderSearchApi providesProviderSearchApi(ProviderSearchModule instance,
      Retrofit retrofit) {
    // This check throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesProviderSearchApi(retrofit));
  }
}
