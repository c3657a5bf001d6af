/*
 * Assembles the provider-search repository from five collaborators: a Gson instance, the search
 * API, the search-options API, the option mapper and a CacheStorage. The factory holds one
 * provider for each and resolves none of them until get() runs. At that point it resolves all five
 * in a fixed order and passes them positionally to newInstance, which forwards them to the
 * repository constructor. create and the public constructor take the same five providers in the
 * same order.
 */
package com.zaldatix.mobile.myoptummobile.data.repository;

import com.google.gson.Gson;
import com.zaldatix.mobile.myoptummobile.data.api.ProviderSearchApi;
import com.zaldatix.mobile.myoptummobile.data.api.ProviderSearchOptionsApi;
import com.zaldatix.mobile.myoptummobile.data.mapper.ProviderSearchOptionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderSearchRepositoryImpl_Factory implements Factory<ProviderSearchRepositoryImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<ProviderSearchApi> searchApiProvider;

  private final Provider<ProviderSearchOptionsApi> optionsApiProvider;

  private final Provider<ProviderSearchOptionMapper> optionMapperProvider;

  /**
   * CacheStorage has no import, so Java resolves it in this same repository package.
   */
  private final Provider<CacheStorage> cacheStorageProvider;

  public ProviderSearchRepositoryImpl_Factory(Provider<Gson> gsonProvider,
      Provider<ProviderSearchApi> searchApiProvider,
      Provider<ProviderSearchOptionsApi> optionsApiProvider,
      Provider<ProviderSearchOptionMapper> optionMapperProvider,
      Provider<CacheStorage> cacheStorageProvider) {
    this.gsonProvider = gsonProvider;
    this.searchApiProvider = searchApiProvider;
    this.optionsApiProvider = optionsApiProvider;
    this.optionMapperProvider = optionMapperProvider;
    this.cacheStorageProvider = cacheStorageProvider;
  }

  @Override
  public ProviderSearchRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the providers are asked in declaration order:
    // Gson, search API, options API, mapper, cache. An exception from any one stops the later ones
    // from being called.
    return newInstance(gsonProvider.get(), searchApiProvider.get(), optionsApiProvider.get(), optionMapperProvider.get(), cacheStorageProvider.get());
  }

  public static ProviderSearchRepositoryImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<ProviderSearchApi> searchApiProvider,
      Provider<ProviderSearchOptionsApi> optionsApiProvider,
      Provider<ProviderSearchOptionMapper> optionMapperProvider,
      Provider<CacheStorage> cacheStorageProvider) {
    return new ProviderSearchRepositoryImpl_Factory(gsonProvider, searchApiProvider, optionsApiProvider, optionMapperProvider, cacheStorageProvider);
  }

  /**
   * The parameter order here mirrors the repository constructor; changing that constructor means
   * changing this method, get() and create together.
   */
  public static ProviderSearchRepositoryImpl newInstance(Gson gson,
      ProviderSearchApi searchApi, ProviderSearchOptionsApi optionsApi,
      ProviderSearchOptionMapper optionMapper, CacheStorage cacheStorage) {
    return new ProviderSearchRepositoryImpl(gson, searchApi, optionsApi, optionMapper, cacheStorage);
  }
}
