/*
 * Fills the two dependencies FirstTimeUserActivity receives through BaseActivitySessions:
 * injectMembers pulls a CacheStorage and a SharedPreferenceDataStore from their providers and
 * hands each one to that base class's static injector.
 */
package com.zaldatix.mobile.myoptummobile.feature.firsttimeuser.presentation;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstTimeUserActivity_MembersInjector implements MembersInjector<FirstTimeUserActivity> {
  private final Provider<CacheStorage> cacheStorageProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  public FirstTimeUserActivity_MembersInjector(Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    this.cacheStorageProvider = cacheStorageProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
  }

  /**
   * Works the same as the constructor: it stores the providers without calling them, so no
   * dependency is created until injectMembers runs.
   */
  public static MembersInjector<FirstTimeUserActivity> create(
      Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    return new FirstTimeUserActivity_MembersInjector(cacheStorageProvider, sharedPreferenceDataStoreProvider);
  }

  @Override
  public void injectMembers(FirstTimeUserActivity instance) {
    // Values are fetched on each injection in this order, cache storage first; if a provider
    // throws, the preference store is never set on the instance.
    BaseActivitySessions_MembersInjector.injectCacheStorage(instance, cacheStorageProvider.get());
    BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
  }
}
