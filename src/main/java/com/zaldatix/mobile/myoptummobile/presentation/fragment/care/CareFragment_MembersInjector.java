/*
 * Sets two fields on a CareFragment that already exists: a SharedPreferenceDataStore and a
 * ConfigRepository, each drawn from its own Provider when injectMembers runs. Each static inject
 * method sets exactly one field and can be called on its own.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareFragment_MembersInjector implements MembersInjector<CareFragment> {
  /**
   * Read once per injectMembers call; the value is not cached in this object.
   */
  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public CareFragment_MembersInjector(
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<CareFragment> create(
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CareFragment_MembersInjector(sharedPreferenceDataStoreProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(CareFragment instance) {
    // The data store is set before the repository. If the repository provider throws, the data
    // store field has already been assigned and keeps that value.
    injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectSharedPreferenceDataStore(CareFragment instance,
      SharedPreferenceDataStore sharedPreferenceDataStore) {
    // Direct field writes in both inject methods mean both fields must stay non-private and
    // visible to this package.
    instance.sharedPreferenceDataStore = sharedPreferenceDataStore;
  }

  public static void injectConfigRepository(CareFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
