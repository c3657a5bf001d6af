/*
 * Builds AdobeUtils objects for Dagger from a shared-preference data store provider and a config
 * repository provider. get resolves both providers, store first, and passes the results to
 * newInstance, which constructs a new AdobeUtils on each call; create is a static wrapper around
 * the constructor.
 */
package com.zaldatix.mobile.myoptummobile.core.analytics;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AdobeUtils_Factory implements Factory<AdobeUtils> {
  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  /**
   * Supplies the ConfigRepository that is passed as the config constructor argument.
   */
  private final Provider<ConfigRepository> configProvider;

  public AdobeUtils_Factory(Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<ConfigRepository> configProvider) {
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AdobeUtils get() {
    return newInstance(sharedPreferenceDataStoreProvider.get(), configProvider.get());
  }

  public static AdobeUtils_Factory create(
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<ConfigRepository> configProvider) {
    return new AdobeUtils_Factory(sharedPreferenceDataStoreProvider, configProvider);
  }

  /**
   * Takes already-resolved dependencies, so a caller holding a store and a ConfigRepository can
   * skip the providers.
   */
  public static AdobeUtils newInstance(SharedPreferenceDataStore sharedPreferenceDataStore,
      ConfigRepository config) {
    return new AdobeUtils(sharedPreferenceDataStore, config);
  }
}
