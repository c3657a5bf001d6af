package com.zaldatix.mobile.myoptummobile.feature.more.presentation;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;
import com.zaldatix.mobile.myoptummobile.feature.more.data.api.FAQsApi;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AEMApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MoreViewModelFactory from four providers. Each get() makes a new factory rather than
 * reusing one.
 */
public final class MoreViewModelFactory_Factory implements Factory<MoreViewModelFactory> {
  private final Provider<FAQsApi> faQsApiProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  /**
   * Despite its name, this supplies CacheStorage, the third constructor argument.
   */
  private final Provider<CacheStorage> cacheDataStoreProvider;

  private final Provider<AEMApi> aEMApiProvider;

  public MoreViewModelFactory_Factory(Provider<FAQsApi> faQsApiProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<CacheStorage> cacheDataStoreProvider, Provider<AEMApi> aEMApiProvider) {
    this.faQsApiProvider = faQsApiProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
    this.cacheDataStoreProvider = cacheDataStoreProvider;
    this.aEMApiProvider = aEMApiProvider;
  }

  @Override
  public MoreViewModelFactory get() {
    // Providers are resolved in constructor-argument order on every call. This order and
    // newInstance must match the MoreViewModelFactory constructor: FAQsApi,
    // SharedPreferenceDataStore, CacheStorage, AEMApi.
    return newInstance(faQsApiProvider.get(), sharedPreferenceDataStoreProvider.get(), cacheDataStoreProvider.get(), aEMApiProvider.get());
  }

  public static MoreViewModelFactory_Factory create(Provider<FAQsApi> faQsApiProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<CacheStorage> cacheDataStoreProvider, Provider<AEMApi> aEMApiProvider) {
    return new MoreViewModelFactory_Factory(faQsApiProvider, sharedPreferenceDataStoreProvider, cacheDataStoreProvider, aEMApiProvider);
  }

  /**
   * Lets callers build the factory from ready values without any provider lookups.
   */
  public static MoreViewModelFactory newInstance(FAQsApi faQsApi,
      SharedPreferenceDataStore sharedPreferenceDataStore, CacheStorage cacheDataStore,
      AEMApi aEMApi) {
    return new MoreViewModelFactory(faQsApi, sharedPreferenceDataStore, cacheDataStore, aEMApi);
  }
}
