/*
 * Supplies the PersistentRealmDataStore by passing a RealmKeyProvider and a ConfigRepository, each
 * taken from its own provider, to PersistentDatabaseModule. The factory holds the module and both
 * providers but builds nothing when it is constructed. Each get() call resolves both dependencies
 * and calls the static method, which rejects a null store. The $app_prodRelease suffix on the
 * class and methods matches the name of the module method it calls.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.core.datastore.PersistentRealmDataStore;
import com.zaldatix.mobile.myoptummobile.data.encryption.RealmKeyProvider;
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistentDatabaseModule_ProvidePersistentDataStore$app_prodReleaseFactory implements Factory<PersistentRealmDataStore> {
  private final PersistentDatabaseModule module;

  private final Provider<RealmKeyProvider> realmKeyProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public PersistentDatabaseModule_ProvidePersistentDataStore$app_prodReleaseFactory(
      PersistentDatabaseModule module, Provider<RealmKeyProvider> realmKeyProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.module = module;
    this.realmKeyProvider = realmKeyProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public PersistentRealmDataStore get() {
    // The key provider is resolved before the config repository because Java evaluates arguments
    // left to right. An exception from the first provider means the second is never asked.
    return providePersistentDataStore$app_prodRelease(module, realmKeyProvider.get(), configRepositoryProvider.get());
  }

  public static PersistentDatabaseModule_ProvidePersistentDataStore$app_prodReleaseFactory create(
      PersistentDatabaseModule module, Provider<RealmKeyProvider> realmKeyProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // Only stores the three references; no provider is touched until get() runs.
    return new PersistentDatabaseModule_ProvidePersistentDataStore$app_prodReleaseFactory(module, realmKeyProvider, configRepositoryProvider);
  }

  public static PersistentRealmDataStore providePersistentDataStore$app_prodRelease(
      PersistentDatabaseModule instance, RealmKeyProvider realmKeyProvider,
      ConfigRepository configRepository) {
    // Returns the module's store unchanged, except that null throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePersistentDataStore$app_prodRelease(realmKeyProvider, configRepository));
  }
}
