/*
 * Builds a MoreViewModelFactory from four inputs: the FAQ API, the shared-preference data store,
 * the cache storage and the AEM API. The get method asks each Provider once per call and passes
 * the results to newInstance in constructor order, so every call yields a new factory unless the
 * caller caches it. The static create method wraps providers into this factory, while newInstance
 * builds the object from ready values without any providers.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;
import com.zaldatix.mobile.myoptummobile.feature.more.data.api.FAQsApi;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AEMApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewModelFactory_Factory implements Factory<MoreViewModelFactory> {
  private final Provider<FAQsApi> faqsApiProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  /**
   * Holds a CacheStorage even though the name says data store; the name follows the constructor
   * parameter it feeds.
   */
  private final Provider<CacheStorage> cacheDataStoreProvider;

  private final Provider<AEMApi> aemApiProvider;

  public MoreViewModelFactory_Factory(Provider<FAQsApi> faqsApiProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<CacheStorage> cacheDataStoreProvider, Provider<AEMApi> aemApiProvider) {
    this.faqsApiProvider = faqsApiProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
    this.cacheDataStoreProvider = cacheDataStoreProvider;
    this.aemApiProvider = aemApiProvider;
  }

  @Override
  public MoreViewModelFactory get() {
    // Arguments are positional and must match the MoreViewModelFactory constructor's order: FAQ
    // API, preference store, cache, AEM API.
    return newInstance(faqsApiProvider.get(), sharedPreferenceDataStoreProvider.get(), cacheDataStoreProvider.get(), aemApiProvider.get());
  }

  public static MoreViewModelFactory_Factory create(Provider<FAQsApi> faqsApiProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<CacheStorage> cacheDataStoreProvider, Provider<AEMApi> aemApiProvider) {
    return new MoreViewModelFactory_Factory(faqsApiProvider, sharedPreferenceDataStoreProvider, cacheDataStoreProvider, aemApiProvider);
  }

  public static MoreViewModelFactory newInstance(FAQsApi faqsApi,
      SharedPreferenceDataStore sharedPreferenceDataStore, CacheStorage cacheDataStore,
      AEMApi aemApi) {
    return new MoreViewModelFactory(faqsApi, sharedPreferenceDataStore, cacheDataStore, aemApi);
  }
}
