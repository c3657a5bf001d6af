/*
 * Fills the dependencies of a PluProviderSearchActivity after it exists. create stores two
 * providers, and each injectMembers call pulls one value from each and hands them to the static
 * helpers of BaseActivitySessions_MembersInjector. The activity therefore gets only the members
 * declared by that base type. The providers are read at every injection, not when this injector is
 * built.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PluProviderSearchActivity_MembersInjector implements MembersInjector<PluProviderSearchActivity> {
  /**
   * Supplies the CacheStorage set on the base type; it is held as a Provider so the value is
   * fetched only when injection runs.
   */
  private final Provider<CacheStorage> cacheStorageProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  public PluProviderSearchActivity_MembersInjector(Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    this.cacheStorageProvider = cacheStorageProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
  }

  public static MembersInjector<PluProviderSearchActivity> create(
      Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    return new PluProviderSearchActivity_MembersInjector(cacheStorageProvider, sharedPreferenceDataStoreProvider);
  }

  /**
   * Cache storage is set before the shared-preference store. A null provider given to the
   * constructor shows up here as a NullPointerException, not at construction.
   */
  @Override
  public void injectMembers(PluProviderSearchActivity instance) {
    BaseActivitySessions_MembersInjector.injectCacheStorage(instance, cacheStorageProvider.get());
    BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
  }
}
