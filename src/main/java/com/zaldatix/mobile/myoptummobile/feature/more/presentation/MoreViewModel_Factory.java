/*
 * Builds a MoreViewModel from the same four inputs that MoreViewModelFactory takes: the FAQ API,
 * the shared-preference data store, the cache storage and the AEM API. The get method pulls each
 * Provider once and calls newInstance, so each call creates a separate view model with freshly
 * requested dependencies. The create method builds this factory from providers, and newInstance
 * constructs the view model directly from ready values.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;
import com.zaldatix.mobile.myoptummobile.feature.more.data.api.FAQsApi;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AEMApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<FAQsApi> faqsApiProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  private final Provider<CacheStorage> cacheDataStoreProvider;

  private final Provider<AEMApi> aemApiProvider;

  public MoreViewModel_Factory(Provider<FAQsApi> faqsApiProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<CacheStorage> cacheDataStoreProvider, Provider<AEMApi> aemApiProvider) {
    this.faqsApiProvider = faqsApiProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
    this.cacheDataStoreProvider = cacheDataStoreProvider;
    this.aemApiProvider = aemApiProvider;
  }

  @Override
  public MoreViewModel get() {
    // Providers are asked in constructor order; a provider that throws stops construction before
    // any later provider is asked.
    return newInstance(faqsApiProvider.get(), sharedPreferenceDataStoreProvider.get(), cacheDataStoreProvider.get(), aemApiProvider.get());
  }

  public static MoreViewModel_Factory create(Provider<FAQsApi> faqsApiProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<CacheStorage> cacheDataStoreProvider, Provider<AEMApi> aemApiProvider) {
    return new MoreViewModel_Factory(faqsApiProvider, sharedPreferenceDataStoreProvider, cacheDataStoreProvider, aemApiProvider);
  }

  public static MoreViewModel newInstance(FAQsApi faqsApi,
      SharedPreferenceDataStore sharedPreferenceDataStore, CacheStorage cacheDataStore,
      AEMApi aemApi) {
    return new MoreViewModel(faqsApi, sharedPreferenceDataStore, cacheDataStore, aemApi);
  }
}
