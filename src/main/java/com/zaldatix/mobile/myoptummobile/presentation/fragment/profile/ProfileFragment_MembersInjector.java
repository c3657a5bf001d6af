/*
 * Fills the three injected fields of a ProfileFragment through Dagger's MembersInjector contract
 * rather than through a constructor. A caller builds the injector once with create or the
 * constructor, which hold one Provider per dependency, and then calls injectMembers on each
 * fragment. injectMembers takes one value from each provider and hands it to the matching static
 * setter. The static setters write straight into package-visible fields, so they can also be
 * called on their own to set a single field.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CacheStorage> cacheStorageProvider;

  public ProfileFragment_MembersInjector(
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CacheStorage> cacheStorageProvider) {
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.cacheStorageProvider = cacheStorageProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CacheStorage> cacheStorageProvider) {
    return new ProfileFragment_MembersInjector(sharedPreferenceDataStoreProvider, configRepositoryProvider, cacheStorageProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectCacheStorage(instance, cacheStorageProvider.get());
  }

  public static void injectSharedPreferenceDataStore(ProfileFragment instance,
      SharedPreferenceDataStore sharedPreferenceDataStore) {
    instance.sharedPreferenceDataStore = sharedPreferenceDataStore;
  }

  public static void injectConfigRepository(ProfileFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectCacheStorage(ProfileFragment instance, CacheStorage cacheStorage) {
    instance.cacheStorage = cacheStorage;
  }
}
