/*
 * Gives an existing SessionWorker its SharedPreferenceDataStore and CacheStorage. injectMembers
 * takes one value from each stored provider and assigns it through the matching static setter,
 * which writes the worker's field directly.
 */
package com.zaldatix.mobile.myoptummobile.presentation.sessions;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionWorker_MembersInjector implements MembersInjector<SessionWorker> {
  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  private final Provider<CacheStorage> cacheStorageProvider;

  public SessionWorker_MembersInjector(
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<CacheStorage> cacheStorageProvider) {
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
    this.cacheStorageProvider = cacheStorageProvider;
  }

  public static MembersInjector<SessionWorker> create(
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<CacheStorage> cacheStorageProvider) {
    return new SessionWorker_MembersInjector(sharedPreferenceDataStoreProvider, cacheStorageProvider);
  }

  @Override
  public void injectMembers(SessionWorker instance) {
    // These steps run one after another, so a failure in the cache storage provider leaves
    // sharedPreferenceDataStore already assigned and cacheStorage at its prior value. Each call
    // fetches new values rather than reusing earlier ones.
    injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
    injectCacheStorage(instance, cacheStorageProvider.get());
  }

  public static void injectSharedPreferenceDataStore(SessionWorker instance,
      SharedPreferenceDataStore sharedPreferenceDataStore) {
    // This is a direct field assignment, so the worker's fields must be reachable from this
    // package, and a null argument is written as given.
    instance.sharedPreferenceDataStore = sharedPreferenceDataStore;
  }

  public static void injectCacheStorage(SessionWorker instance, CacheStorage cacheStorage) {
    instance.cacheStorage = cacheStorage;
  }
}
