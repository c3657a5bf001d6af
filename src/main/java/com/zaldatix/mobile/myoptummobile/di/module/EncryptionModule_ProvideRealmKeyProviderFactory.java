/*
 * Builds the RealmKeyProvider from an EncryptionProvider and a SharedPreferenceDataStore, both
 * taken from providers and passed to EncryptionModule.provideRealmKeyProvider. These are the same
 * two types that the EncryptionProvider and SharedPreferenceDataStore factories produce.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.encryption.EncryptionProvider;
import com.zaldatix.mobile.myoptummobile.data.encryption.RealmKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EncryptionModule_ProvideRealmKeyProviderFactory implements Factory<RealmKeyProvider> {
  private final EncryptionModule module;

  /**
   * Source of the EncryptionProvider argument; it is queried on every get().
   */
  private final Provider<EncryptionProvider> encryptionProvider;

  /**
   * Source of the SharedPreferenceDataStore argument; it is also queried on every get().
   */
  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  public EncryptionModule_ProvideRealmKeyProviderFactory(EncryptionModule module,
      Provider<EncryptionProvider> encryptionProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    this.module = module;
    this.encryptionProvider = encryptionProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
  }

  @Override
  public RealmKeyProvider get() {
    // Java evaluates arguments from left to right, so the EncryptionProvider is obtained before
    // the preference store. If the first provider throws, the second is never asked.
    return provideRealmKeyProvider(module, encryptionProvider.get(), sharedPreferenceDataStoreProvider.get());
  }

  public static EncryptionModule_ProvideRealmKeyProviderFactory create(EncryptionModule module,
      Provider<EncryptionProvider> encryptionProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    // Only keeps the three inputs; no key material is touched until get().
    return new EncryptionModule_ProvideRealmKeyProviderFactory(module, encryptionProvider, sharedPreferenceDataStoreProvider);
  }

  public static RealmKeyProvider provideRealmKeyProvider(EncryptionModule instance,
      EncryptionProvider encryptionProvider, SharedPreferenceDataStore sharedPreferenceDataStore) {
    // A null key provider from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmKeyProvider(encryptionProvider, sharedPreferenceDataStore));
  }
}
