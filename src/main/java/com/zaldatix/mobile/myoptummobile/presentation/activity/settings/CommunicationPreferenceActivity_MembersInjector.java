/*
 * Injects four dependencies into an activity. Two base-level values, cache storage and the
 * shared-preference data store, go through BaseActivitySessions_MembersInjector's static helpers.
 * The EpmpRepository and ConfigRepository are assigned by this class's own static methods.
 * injectMembers runs the steps in a fixed sequence: base fields first, then the Epmp repository,
 * then the config repository. Each provider is consulted once per call.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity.settings;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import com.zaldatix.mobile.myoptummobile.data.repository.EpmpRepository;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunicationPreferenceActivity_MembersInjector implements MembersInjector<CommunicationPreferenceActivity> {
  private final Provider<CacheStorage> cacheStorageProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  private final Provider<EpmpRepository> epmpRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Keeps all four providers. Nothing is resolved at construction time, so creating an injector
   * has no side effects on the dependencies.
   */
  public CommunicationPreferenceActivity_MembersInjector(
      Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<EpmpRepository> epmpRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.cacheStorageProvider = cacheStorageProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
    this.epmpRepositoryProvider = epmpRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<CommunicationPreferenceActivity> create(
      Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<EpmpRepository> epmpRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CommunicationPreferenceActivity_MembersInjector(cacheStorageProvider, sharedPreferenceDataStoreProvider, epmpRepositoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(CommunicationPreferenceActivity instance) {
    // The base-class assignments are delegated, so this injector does not touch those two fields
    // directly. Only the class-specific fields below are written by methods in this class.
    BaseActivitySessions_MembersInjector.injectCacheStorage(instance, cacheStorageProvider.get());
    BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
    injectEpmpRepository(instance, epmpRepositoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  /**
   * Writes the repository straight into the activity's field. Callable on its own when the value
   * is already available.
   */
  public static void injectEpmpRepository(CommunicationPreferenceActivity instance,
      EpmpRepository epmpRepository) {
    instance.epmpRepository = epmpRepository;
  }

  /**
   * Same direct assignment for the config repository, independent of the other injection steps.
   */
  public static void injectConfigRepository(CommunicationPreferenceActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
