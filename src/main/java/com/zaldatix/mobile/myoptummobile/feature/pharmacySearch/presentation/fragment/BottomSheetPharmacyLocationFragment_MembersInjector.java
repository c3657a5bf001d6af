/*
 * Sets the ConfigRepository and SharedPreferenceDataStore fields of
 * BottomSheetPharmacyLocationFragment when Dagger injects it. The constructor and create just keep
 * the two providers. injectMembers resolves each provider once per call and routes the value
 * through a static inject method that assigns the field directly. Because another class writes
 * these fields, both must keep at least package visibility, and the fragment sees null in them
 * until injection has happened.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomSheetPharmacyLocationFragment_MembersInjector implements MembersInjector<BottomSheetPharmacyLocationFragment> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  public BottomSheetPharmacyLocationFragment_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
  }

  public static MembersInjector<BottomSheetPharmacyLocationFragment> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    return new BottomSheetPharmacyLocationFragment_MembersInjector(configRepositoryProvider, sharedPreferenceDataStoreProvider);
  }

  @Override
  public void injectMembers(BottomSheetPharmacyLocationFragment instance) {
    // The config repository comes first, then the shared preference store. A second injectMembers
    // call on the same instance replaces both values with fresh provider results.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
  }

  public static void injectConfigRepository(BottomSheetPharmacyLocationFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectSharedPreferenceDataStore(
      BottomSheetPharmacyLocationFragment instance,
      SharedPreferenceDataStore sharedPreferenceDataStore) {
    instance.sharedPreferenceDataStore = sharedPreferenceDataStore;
  }
}
