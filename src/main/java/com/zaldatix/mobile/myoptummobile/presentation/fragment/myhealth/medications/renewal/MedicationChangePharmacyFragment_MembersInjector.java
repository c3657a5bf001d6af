/*
 * Fills the three injectable fields of an already-constructed MedicationChangePharmacyFragment
 * from Dagger Provider objects. The constructor or the static create method captures one Provider
 * per dependency. injectMembers then asks each Provider for a value and hands it to the matching
 * static inject method, which writes straight into the fragment's field. Because these are plain
 * field assignments, the fragment's fields cannot be private, and none of them is set until
 * injectMembers runs.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicationChangePharmacyFragment_MembersInjector implements MembersInjector<MedicationChangePharmacyFragment> {
  /**
   * Each Provider is asked for a value on every injectMembers call, not once at construction.
   */
  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  private final Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Stores the Providers without calling them, so a null Provider only fails later, with a
   * NullPointerException inside injectMembers.
   */
  public MedicationChangePharmacyFragment_MembersInjector(
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
    this.medicationsViewModelFactoryProvider = medicationsViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<MedicationChangePharmacyFragment> create(
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new MedicationChangePharmacyFragment_MembersInjector(sharedPreferenceDataStoreProvider, medicationsViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(MedicationChangePharmacyFragment instance) {
    // Fields are set in this order, so if one Provider throws, the fields after it stay unset.
    injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
    injectMedicationsViewModelFactory(instance, medicationsViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  /**
   * Can be used on its own to set this one field from a value the caller already holds.
   */
  public static void injectSharedPreferenceDataStore(MedicationChangePharmacyFragment instance,
      SharedPreferenceDataStore sharedPreferenceDataStore) {
    instance.sharedPreferenceDataStore = sharedPreferenceDataStore;
  }

  public static void injectMedicationsViewModelFactory(MedicationChangePharmacyFragment instance,
      MedicationsViewModelFactory medicationsViewModelFactory) {
    instance.medicationsViewModelFactory = medicationsViewModelFactory;
  }

  public static void injectConfigRepository(MedicationChangePharmacyFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
