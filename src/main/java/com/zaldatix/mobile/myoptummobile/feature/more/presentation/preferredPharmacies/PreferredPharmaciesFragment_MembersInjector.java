/*
 * Fills the three injected fields of a PreferredPharmaciesFragment: a medications view-model
 * factory, a config repository and a shared-preference data store. The providers passed to create
 * or to the constructor are held until injectMembers runs. At that point it pulls one value from
 * each provider and writes it through the matching static inject method. Those static setters also
 * work on their own for code that already holds the value, so a component can assign objects it
 * built itself.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.preferredPharmacies;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferredPharmaciesFragment_MembersInjector implements MembersInjector<PreferredPharmaciesFragment> {
  /**
   * Only the provider is stored, not a value; get() is first called inside injectMembers, so each
   * injection asks the provider again.
   */
  private final Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  public PreferredPharmaciesFragment_MembersInjector(
      Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    this.medicationsViewModelFactoryProvider = medicationsViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
  }

  public static MembersInjector<PreferredPharmaciesFragment> create(
      Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    return new PreferredPharmaciesFragment_MembersInjector(medicationsViewModelFactoryProvider, configRepositoryProvider, sharedPreferenceDataStoreProvider);
  }

  @Override
  public void injectMembers(PreferredPharmaciesFragment instance) {
    injectMedicationsViewModelFactory(instance, medicationsViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
  }

  public static void injectMedicationsViewModelFactory(PreferredPharmaciesFragment instance,
      MedicationsViewModelFactory medicationsViewModelFactory) {
    // The field is written directly, so it must be visible from this package; a second injection
    // overwrites whatever value was set before.
    instance.medicationsViewModelFactory = medicationsViewModelFactory;
  }

  public static void injectConfigRepository(PreferredPharmaciesFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectSharedPreferenceDataStore(PreferredPharmaciesFragment instance,
      SharedPreferenceDataStore sharedPreferenceDataStore) {
    instance.sharedPreferenceDataStore = sharedPreferenceDataStore;
  }
}
