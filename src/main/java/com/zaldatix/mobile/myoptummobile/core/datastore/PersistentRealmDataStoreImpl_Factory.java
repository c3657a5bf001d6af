/*
 * Builds PersistentRealmDataStoreImpl objects for Dagger: create stores two Providers, and each
 * get() pulls a RealmKeyProvider and a ConfigRepository from them and passes both to newInstance,
 * which calls the constructor.
 */
package com.zaldatix.mobile.myoptummobile.core.datastore;

import com.zaldatix.mobile.myoptummobile.data.encryption.RealmKeyProvider;
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistentRealmDataStoreImpl_Factory implements Factory<PersistentRealmDataStoreImpl> {
  private final Provider<RealmKeyProvider> realmKeyProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public PersistentRealmDataStoreImpl_Factory(Provider<RealmKeyProvider> realmKeyProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.realmKeyProvider = realmKeyProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Each call asks both providers again and builds a new store, so this factory keeps no shared
   * instance; the key provider is resolved before the config repository.
   */
  @Override
  public PersistentRealmDataStoreImpl get() {
    return newInstance(realmKeyProvider.get(), configRepositoryProvider.get());
  }

  public static PersistentRealmDataStoreImpl_Factory create(
      Provider<RealmKeyProvider> realmKeyProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new PersistentRealmDataStoreImpl_Factory(realmKeyProvider, configRepositoryProvider);
  }

  /**
   * Lets code that already holds both dependencies build the store without going through
   * providers.
   */
  public static PersistentRealmDataStoreImpl newInstance(RealmKeyProvider realmKeyProvider,
      ConfigRepository configRepository) {
    return new PersistentRealmDataStoreImpl(realmKeyProvider, configRepository);
  }
}
