/*
 * Supplies an App instance with its preference data store and config repository once the instance
 * exists, via Dagger's MembersInjector. Both providers are kept from construction. injectMembers
 * pulls one value from each and hands them to the static setters, which write the fields directly,
 * so those fields must be reachable from this package.
 */
package com.zaldatix.mobile.myoptummobile.presentation;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public App_MembersInjector(Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<App> create(
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new App_MembersInjector(sharedPreferenceDataStoreProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The data store is set before the config repository. If the data store provider throws, the
    // config repository is never set.
    injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectSharedPreferenceDataStore(App instance,
      SharedPreferenceDataStore sharedPreferenceDataStore) {
    instance.sharedPreferenceDataStore = sharedPreferenceDataStore;
  }

  public static void injectConfigRepository(App instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
