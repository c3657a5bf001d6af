/*
 * Injects four dependencies into a WebLoginActivity: cache storage, preference data store, config
 * repository and an HSIDLoginClient. Unlike the navigation bar injector, it writes the cache
 * storage and data store through its own setters on WebLoginActivity rather than through
 * BaseActivitySessions_MembersInjector. The providers are held from construction, and each is
 * asked for one value per injectMembers call.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity;

import com.zaldatix.mcoe.login.authentication.HSIDLoginClient;
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebLoginActivity_MembersInjector implements MembersInjector<WebLoginActivity> {
  private final Provider<CacheStorage> cacheStorageProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<HSIDLoginClient> loginClientProvider;

  public WebLoginActivity_MembersInjector(Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<HSIDLoginClient> loginClientProvider) {
    this.cacheStorageProvider = cacheStorageProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.loginClientProvider = loginClientProvider;
  }

  public static MembersInjector<WebLoginActivity> create(Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<HSIDLoginClient> loginClientProvider) {
    return new WebLoginActivity_MembersInjector(cacheStorageProvider, sharedPreferenceDataStoreProvider, configRepositoryProvider, loginClientProvider);
  }

  @Override
  public void injectMembers(WebLoginActivity instance) {
    // Fields are set in the order cache storage, data store, config repository, login client. A
    // provider that throws leaves the later fields unset while the earlier ones stay assigned.
    injectCacheStorage(instance, cacheStorageProvider.get());
    injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectLoginClient(instance, loginClientProvider.get());
  }

  /**
   * Writes the cacheStorage field as reached through WebLoginActivity. It is static, so other code
   * can reuse it without creating this injector.
   */
  public static void injectCacheStorage(WebLoginActivity instance, CacheStorage cacheStorage) {
    instance.cacheStorage = cacheStorage;
  }

  public static void injectSharedPreferenceDataStore(WebLoginActivity instance,
      SharedPreferenceDataStore sharedPreferenceDataStore) {
    instance.sharedPreferenceDataStore = sharedPreferenceDataStore;
  }

  public static void injectConfigRepository(WebLoginActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  /**
   * Assigns the login client as passed, without checks, so a null argument leaves the activity
   * with no client.
   */
  public static void injectLoginClient(WebLoginActivity instance, HSIDLoginClient loginClient) {
    instance.loginClient = loginClient;
  }
}
