/*
 * Fills an activity's three injectable fields from providers. Cache storage and the
 * shared-preference data store are assigned through the static helpers of
 * BaseActivitySessions_MembersInjector, and the EpmpRepository through this class's own
 * injectEpmpRepository. The activity instance is passed to those base helpers, so its type must be
 * one they accept. Each injectMembers call reads every provider once.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity.settings;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;
import com.zaldatix.mobile.myoptummobile.data.repository.EpmpRepository;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunicationDeliveryPreferenceActivity_MembersInjector implements MembersInjector<CommunicationDeliveryPreferenceActivity> {
  private final Provider<CacheStorage> cacheStorageProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  private final Provider<EpmpRepository> epmpRepositoryProvider;

  /**
   * Only stores the three providers. No value is fetched until injectMembers runs.
   */
  public CommunicationDeliveryPreferenceActivity_MembersInjector(
      Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<EpmpRepository> epmpRepositoryProvider) {
    this.cacheStorageProvider = cacheStorageProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
    this.epmpRepositoryProvider = epmpRepositoryProvider;
  }

  public static MembersInjector<CommunicationDeliveryPreferenceActivity> create(
      Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<EpmpRepository> epmpRepositoryProvider) {
    return new CommunicationDeliveryPreferenceActivity_MembersInjector(cacheStorageProvider, sharedPreferenceDataStoreProvider, epmpRepositoryProvider);
  }

  @Override
  public void injectMembers(CommunicationDeliveryPreferenceActivity instance) {
    // The two base fields are set by the base injector's helpers rather than here. They are set
    // before the class-specific repository field, which is assigned last.
    BaseActivitySessions_MembersInjector.injectCacheStorage(instance, cacheStorageProvider.get());
    BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
    injectEpmpRepository(instance, epmpRepositoryProvider.get());
  }

  /**
   * Static so a caller holding a repository can set the field without building an injector. It
   * writes the value directly into the activity's epmpRepository field.
   */
  public static void injectEpmpRepository(CommunicationDeliveryPreferenceActivity instance,
      EpmpRepository epmpRepository) {
    instance.epmpRepository = epmpRepository;
  }
}
