/*
 * Sets up MentalHealthClaimsListActivity by resolving a CacheStorage and a
 * SharedPreferenceDataStore from providers and passing them to the BaseActivitySessions injector
 * methods, which perform the assignments on the activity.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MentalHealthClaimsListActivity_MembersInjector implements MembersInjector<MentalHealthClaimsListActivity> {
  private final Provider<CacheStorage> cacheStorageProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  public MentalHealthClaimsListActivity_MembersInjector(
      Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    this.cacheStorageProvider = cacheStorageProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on the interface; the
   * providers stay uncalled until injection.
   */
  public static MembersInjector<MentalHealthClaimsListActivity> create(
      Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    return new MentalHealthClaimsListActivity_MembersInjector(cacheStorageProvider, sharedPreferenceDataStoreProvider);
  }

  @Override
  public void injectMembers(MentalHealthClaimsListActivity instance) {
    // Order matters when something fails: the cache storage is assigned first, so an exception
    // from the second provider leaves the activity with only the cache storage set.
    BaseActivitySessions_MembersInjector.injectCacheStorage(instance, cacheStorageProvider.get());
    BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
  }
}
