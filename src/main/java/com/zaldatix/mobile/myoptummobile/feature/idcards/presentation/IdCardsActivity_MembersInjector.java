/*
 * Injects IdCardsActivity with the CacheStorage and SharedPreferenceDataStore it takes from
 * BaseActivitySessions, fetching each value from a held provider and leaving the actual assignment
 * to that base class's injector.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdCardsActivity_MembersInjector implements MembersInjector<IdCardsActivity> {
  private final Provider<CacheStorage> cacheStorageProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  /**
   * Only references to the providers are kept and their get methods are not called here, so
   * construction succeeds even before the graph can supply the values.
   */
  public IdCardsActivity_MembersInjector(Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    this.cacheStorageProvider = cacheStorageProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
  }

  public static MembersInjector<IdCardsActivity> create(
      Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    return new IdCardsActivity_MembersInjector(cacheStorageProvider, sharedPreferenceDataStoreProvider);
  }

  @Override
  public void injectMembers(IdCardsActivity instance) {
    // Each injectMembers call asks both providers again, so an unscoped provider gives every
    // activity instance its own objects.
    BaseActivitySessions_MembersInjector.injectCacheStorage(instance, cacheStorageProvider.get());
    BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
  }
}
