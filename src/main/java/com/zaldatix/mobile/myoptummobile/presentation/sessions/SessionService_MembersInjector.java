/*
 * Injects two dependencies into an existing SessionService. injectMembers pulls a
 * SharedPreferenceDataStore and a CacheStorage from their providers and writes each into the
 * service's fields through the static setters. Both providers are held from construction, and
 * create is a static route to the same constructor.
 */
package com.zaldatix.mobile.myoptummobile.presentation.sessions;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionService_MembersInjector implements MembersInjector<SessionService> {
  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  private final Provider<CacheStorage> cacheStorageProvider;

  public SessionService_MembersInjector(
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<CacheStorage> cacheStorageProvider) {
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
    this.cacheStorageProvider = cacheStorageProvider;
  }

  public static MembersInjector<SessionService> create(
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<CacheStorage> cacheStorageProvider) {
    return new SessionService_MembersInjector(sharedPreferenceDataStoreProvider, cacheStorageProvider);
  }

  @Override
  public void injectMembers(SessionService instance) {
    // Order matters on failure: the data store is fetched and assigned first. If the cache storage
    // provider throws on the next line, the service keeps its new data store and its cacheStorage
    // stays unchanged.
    injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
    injectCacheStorage(instance, cacheStorageProvider.get());
  }

  public static void injectSharedPreferenceDataStore(SessionService instance,
      SharedPreferenceDataStore sharedPreferenceDataStore) {
    instance.sharedPreferenceDataStore = sharedPreferenceDataStore;
  }

  public static void injectCacheStorage(SessionService instance, CacheStorage cacheStorage) {
    instance.cacheStorage = cacheStorage;
  }
}
