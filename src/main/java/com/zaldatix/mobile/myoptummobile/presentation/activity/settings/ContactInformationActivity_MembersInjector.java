/*
 * Assigns ContactInformationActivity's cache storage, shared-preference data store and
 * EpmpRepository, each taken from its own Provider. The first two are set via
 * BaseActivitySessions_MembersInjector's static helpers, and the repository via the local
 * injectEpmpRepository. Providers are stored at construction and only read inside injectMembers,
 * once each per call.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity.settings;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;
import com.zaldatix.mobile.myoptummobile.data.repository.EpmpRepository;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactInformationActivity_MembersInjector implements MembersInjector<ContactInformationActivity> {
  private final Provider<CacheStorage> cacheStorageProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  private final Provider<EpmpRepository> epmpRepositoryProvider;

  public ContactInformationActivity_MembersInjector(Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<EpmpRepository> epmpRepositoryProvider) {
    this.cacheStorageProvider = cacheStorageProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
    this.epmpRepositoryProvider = epmpRepositoryProvider;
  }

  /**
   * Static entry that wraps the three providers in a new injector. It is equivalent to calling the
   * public constructor.
   */
  public static MembersInjector<ContactInformationActivity> create(
      Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<EpmpRepository> epmpRepositoryProvider) {
    return new ContactInformationActivity_MembersInjector(cacheStorageProvider, sharedPreferenceDataStoreProvider, epmpRepositoryProvider);
  }

  @Override
  public void injectMembers(ContactInformationActivity instance) {
    // Base fields come first and are handled by the base injector's helpers. The activity-specific
    // repository is assigned afterwards.
    BaseActivitySessions_MembersInjector.injectCacheStorage(instance, cacheStorageProvider.get());
    BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
    injectEpmpRepository(instance, epmpRepositoryProvider.get());
  }

  /**
   * Static so the repository can be assigned without an injector instance, using a value obtained
   * elsewhere.
   */
  public static void injectEpmpRepository(ContactInformationActivity instance,
      EpmpRepository epmpRepository) {
    instance.epmpRepository = epmpRepository;
  }
}
