/*
 * Sets the cache storage and preference data store fields declared for BaseActivitySessions,
 * through Dagger's MembersInjector. Its static setters take any BaseActivitySessions, so subclass
 * injectors such as the navigation bar one call them directly to fill the inherited fields before
 * their own.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity.base;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivitySessions_MembersInjector implements MembersInjector<BaseActivitySessions> {
  private final Provider<CacheStorage> cacheStorageProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  public BaseActivitySessions_MembersInjector(Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    this.cacheStorageProvider = cacheStorageProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
  }

  public static MembersInjector<BaseActivitySessions> create(
      Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    return new BaseActivitySessions_MembersInjector(cacheStorageProvider, sharedPreferenceDataStoreProvider);
  }

  @Override
  public void injectMembers(BaseActivitySessions instance) {
    // Cache storage is written before the data store. Each provider is read once per call, and its
    // result is assigned unchecked.
    injectCacheStorage(instance, cacheStorageProvider.get());
    injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
  }

  /**
   * Because the parameter type is the base class, this one setter serves every subclass instance
   * passed in.
   */
  public static void injectCacheStorage(BaseActivitySessions instance, CacheStorage cacheStorage) {
    instance.cacheStorage = cacheStorage;
  }

  public static void injectSharedPreferenceDataStore(BaseActivitySessions instance,
      SharedPreferenceDataStore sharedPreferenceDataStore) {
    instance.sharedPreferenceDataStore = sharedPreferenceDataStore;
  }
}
