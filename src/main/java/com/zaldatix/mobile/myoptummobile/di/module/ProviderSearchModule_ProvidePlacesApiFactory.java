/*
 * Creates a PlacesApi through ProviderSearchModule.providePlacesApi, feeding it the Retrofit the
 * held provider supplies at get() time. The module and provider are fixed at construction, and no
 * result is kept.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.data.api.PlacesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProviderSearchModule_ProvidePlacesApiFactory implements Factory<PlacesApi> {
  private final ProviderSearchModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProviderSearchModule_ProvidePlacesApiFactory(ProviderSearchModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlacesApi get() {
    // The provider is queried before the module is called, so a failure there means the module
    // method never runs.
    return providePlacesApi(module, retrofitProvider.get());
  }

  public static ProviderSearchModule_ProvidePlacesApiFactory create(ProviderSearchModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProviderSearchModule_ProvidePlacesApiFactory(module, retrofitProvider);
  }

  public static PlacesApi providePlacesApi(ProviderSearchModule instance, Retrofit retrofit) {
    // A null result fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlacesApi(retrofit));
  }
}
