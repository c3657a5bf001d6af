/*
 * Builds IdCardRepositoryImpl instances from two providers, a persistent Realm data store and a
 * config repository. Each get call asks both providers again and passes their values to the
 * constructor, so this factory caches nothing.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.data.repository;

import com.zaldatix.mobile.myoptummobile.core.datastore.PersistentRealmDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdCardRepositoryImpl_Factory implements Factory<IdCardRepositoryImpl> {
  private final Provider<PersistentRealmDataStore> persistentRealmDataStoreProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public IdCardRepositoryImpl_Factory(
      Provider<PersistentRealmDataStore> persistentRealmDataStoreProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.persistentRealmDataStoreProvider = persistentRealmDataStoreProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public IdCardRepositoryImpl get() {
    // Both providers are resolved on every call, so whether callers share one repository depends
    // only on the providers passed in.
    return newInstance(persistentRealmDataStoreProvider.get(), configRepositoryProvider.get());
  }

  public static IdCardRepositoryImpl_Factory create(
      Provider<PersistentRealmDataStore> persistentRealmDataStoreProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new IdCardRepositoryImpl_Factory(persistentRealmDataStoreProvider, configRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; get delegates here after
   * resolving its providers.
   */
  public static IdCardRepositoryImpl newInstance(PersistentRealmDataStore persistentRealmDataStore,
      ConfigRepository configRepository) {
    return new IdCardRepositoryImpl(persistentRealmDataStore, configRepository);
  }
}
