/*
 * Fills four fields of a NavigationBarActivity after it is created, through Dagger's
 * MembersInjector. The cache storage and preference data store belong to BaseActivitySessions and
 * are set by that class's static setters, which accept this activity because it is a subtype. The
 * view-model factory and config repository are set by the setters here. Each provider is stored at
 * construction and queried once per injectMembers call.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationBarActivity_MembersInjector implements MembersInjector<NavigationBarActivity> {
  private final Provider<CacheStorage> cacheStorageProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  private final Provider<SecureMessagingBadgerViewModelFactory> secureMessagingBadgerViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public NavigationBarActivity_MembersInjector(Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<SecureMessagingBadgerViewModelFactory> secureMessagingBadgerViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.cacheStorageProvider = cacheStorageProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
    this.secureMessagingBadgerViewModelFactoryProvider = secureMessagingBadgerViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<NavigationBarActivity> create(
      Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<SecureMessagingBadgerViewModelFactory> secureMessagingBadgerViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new NavigationBarActivity_MembersInjector(cacheStorageProvider, sharedPreferenceDataStoreProvider, secureMessagingBadgerViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(NavigationBarActivity instance) {
    // Inherited fields are written first, then this class's own. Every provider is queried anew on
    // each call and its result is stored unchecked, so a provider that throws stops injection part
    // way, with the earlier fields already set.
    BaseActivitySessions_MembersInjector.injectCacheStorage(instance, cacheStorageProvider.get());
    BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
    injectSecureMessagingBadgerViewModelFactory(instance, secureMessagingBadgerViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set the field without building this
   * injector. The value is written as given, and it must be visible from this package.
   */
  public static void injectSecureMessagingBadgerViewModelFactory(NavigationBarActivity instance,
      SecureMessagingBadgerViewModelFactory secureMessagingBadgerViewModelFactory) {
    instance.secureMessagingBadgerViewModelFactory = secureMessagingBadgerViewModelFactory;
  }

  /**
   * Writes the value as given, so a null argument leaves the field null.
   */
  public static void injectConfigRepository(NavigationBarActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
