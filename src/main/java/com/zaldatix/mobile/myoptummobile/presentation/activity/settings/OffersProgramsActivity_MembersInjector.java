/*
 * Fills OffersProgramsActivity with cache storage, a shared-preference data store and an
 * EpmpRepository. The first two are routed through BaseActivitySessions_MembersInjector's static
 * helpers, and the repository through this class's injectEpmpRepository. Providers are held in
 * final fields, and every injectMembers call asks each of them for a value once.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity.settings;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;
import com.zaldatix.mobile.myoptummobile.data.repository.EpmpRepository;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffersProgramsActivity_MembersInjector implements MembersInjector<OffersProgramsActivity> {
  private final Provider<CacheStorage> cacheStorageProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  private final Provider<EpmpRepository> epmpRepositoryProvider;

  public OffersProgramsActivity_MembersInjector(Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<EpmpRepository> epmpRepositoryProvider) {
    this.cacheStorageProvider = cacheStorageProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
    this.epmpRepositoryProvider = epmpRepositoryProvider;
  }

  /**
   * Static factory that wraps the three providers in a new injector.
   */
  public static MembersInjector<OffersProgramsActivity> create(
      Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<EpmpRepository> epmpRepositoryProvider) {
    return new OffersProgramsActivity_MembersInjector(cacheStorageProvider, sharedPreferenceDataStoreProvider, epmpRepositoryProvider);
  }

  @Override
  public void injectMembers(OffersProgramsActivity instance) {
    // Delegation keeps the base-level field assignments in one place, the base injector, instead
    // of repeating them here. The local repository is set after them.
    BaseActivitySessions_MembersInjector.injectCacheStorage(instance, cacheStorageProvider.get());
    BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
    injectEpmpRepository(instance, epmpRepositoryProvider.get());
  }

  /**
   * Public and static so the field can be set with an existing repository, without going through a
   * provider.
   */
  public static void injectEpmpRepository(OffersProgramsActivity instance,
      EpmpRepository epmpRepository) {
    instance.epmpRepository = epmpRepository;
  }
}
