/*
 * Injects a CareReschedulingActivity with only the two members declared on its base type. Each
 * injectMembers call takes one CacheStorage and one SharedPreferenceDataStore from the stored
 * providers and passes them to BaseActivitySessions_MembersInjector's static helpers. This class
 * sets no rescheduling-specific field.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareReschedulingActivity_MembersInjector implements MembersInjector<CareReschedulingActivity> {
  private final Provider<CacheStorage> cacheStorageProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a problem with either
   * binding appears only on injection.
   */
  public CareReschedulingActivity_MembersInjector(Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    this.cacheStorageProvider = cacheStorageProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
  }

  public static MembersInjector<CareReschedulingActivity> create(
      Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    return new CareReschedulingActivity_MembersInjector(cacheStorageProvider, sharedPreferenceDataStoreProvider);
  }

  /**
   * Cache storage is handed over before the preference store, in the same order as the other
   * activity injectors.
   */
  @Override
  public void injectMembers(CareReschedulingActivity instance) {
    BaseActivitySessions_MembersInjector.injectCacheStorage(instance, cacheStorageProvider.get());
    BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
  }
}
