/*
 * Fills the two injectable fields of BottomSheetPharmacyAllFiltersFragment for Dagger.
 * injectMembers pulls one value from each provider and passes it to the matching static inject
 * method, which writes it straight into the fragment's field. The static methods can also be
 * called on their own with a value already in hand. Because the fields are assigned from outside
 * the class, they cannot be private, and they stay unset until injectMembers runs.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomSheetPharmacyAllFiltersFragment_MembersInjector implements MembersInjector<BottomSheetPharmacyAllFiltersFragment> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  public BottomSheetPharmacyAllFiltersFragment_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
  }

  public static MembersInjector<BottomSheetPharmacyAllFiltersFragment> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    return new BottomSheetPharmacyAllFiltersFragment_MembersInjector(configRepositoryProvider, sharedPreferenceDataStoreProvider);
  }

  @Override
  public void injectMembers(BottomSheetPharmacyAllFiltersFragment instance) {
    // The config repository is set before the shared preference store. Each provider is asked
    // again on every injectMembers call, so injecting the same fragment twice overwrites both
    // fields.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
  }

  public static void injectConfigRepository(BottomSheetPharmacyAllFiltersFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectSharedPreferenceDataStore(
      BottomSheetPharmacyAllFiltersFragment instance,
      SharedPreferenceDataStore sharedPreferenceDataStore) {
    instance.sharedPreferenceDataStore = sharedPreferenceDataStore;
  }
}
