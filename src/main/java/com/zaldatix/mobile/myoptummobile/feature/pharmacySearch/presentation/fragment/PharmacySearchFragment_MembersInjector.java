/*
 * Supplies PharmacySearchFragment with a ConfigRepository and two view model factories, one for
 * pharmacy search and one for medications. injectMembers resolves the three providers in
 * declaration order and hands each value to its own static inject method, which assigns the
 * matching fragment field directly. The fragment cannot rely on any of the three fields before
 * this runs, and none of them may be private, since they are written from this class. Each static
 * inject method can be used by itself when a caller already holds the value.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.viewmodel.PharmacySearchViewModelFactory;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PharmacySearchFragment_MembersInjector implements MembersInjector<PharmacySearchFragment> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<PharmacySearchViewModelFactory> pharmacySearchViewModelFactoryProvider;

  private final Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider;

  public PharmacySearchFragment_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PharmacySearchViewModelFactory> pharmacySearchViewModelFactoryProvider,
      Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.pharmacySearchViewModelFactoryProvider = pharmacySearchViewModelFactoryProvider;
    this.medicationsViewModelFactoryProvider = medicationsViewModelFactoryProvider;
  }

  public static MembersInjector<PharmacySearchFragment> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PharmacySearchViewModelFactory> pharmacySearchViewModelFactoryProvider,
      Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider) {
    return new PharmacySearchFragment_MembersInjector(configRepositoryProvider, pharmacySearchViewModelFactoryProvider, medicationsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PharmacySearchFragment instance) {
    // Each provider is queried once per injectMembers call, config repository first and
    // medications factory last. The values are not cached here, so repeated injection replaces all
    // three fields.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectPharmacySearchViewModelFactory(instance, pharmacySearchViewModelFactoryProvider.get());
    injectMedicationsViewModelFactory(instance, medicationsViewModelFactoryProvider.get());
  }

  public static void injectConfigRepository(PharmacySearchFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectPharmacySearchViewModelFactory(PharmacySearchFragment instance,
      PharmacySearchViewModelFactory pharmacySearchViewModelFactory) {
    instance.pharmacySearchViewModelFactory = pharmacySearchViewModelFactory;
  }

  public static void injectMedicationsViewModelFactory(PharmacySearchFragment instance,
      MedicationsViewModelFactory medicationsViewModelFactory) {
    // This factory type lives in the medications package rather than the pharmacy search one, so
    // the fragment needs the medications view model factory as well as its own.
    instance.medicationsViewModelFactory = medicationsViewModelFactory;
  }
}
