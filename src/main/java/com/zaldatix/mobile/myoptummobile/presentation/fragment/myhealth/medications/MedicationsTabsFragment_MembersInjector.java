/*
 * Fills the two injectable fields of an existing MedicationsTabsFragment. Providers for a
 * MedicationsViewModelFactory and a ConfigRepository are kept from construction. injectMembers
 * resolves each provider and passes the value to a static setter that writes the fragment's field
 * directly, the factory before the repository. Either setter can also be called alone with a value
 * already in hand.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicationsTabsFragment_MembersInjector implements MembersInjector<MedicationsTabsFragment> {
  private final Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public MedicationsTabsFragment_MembersInjector(
      Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.medicationsViewModelFactoryProvider = medicationsViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<MedicationsTabsFragment> create(
      Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new MedicationsTabsFragment_MembersInjector(medicationsViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(MedicationsTabsFragment instance) {
    // Each injection asks both providers again, so injecting the same fragment twice overwrites
    // both fields.
    injectMedicationsViewModelFactory(instance, medicationsViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectMedicationsViewModelFactory(MedicationsTabsFragment instance,
      MedicationsViewModelFactory medicationsViewModelFactory) {
    // The fragment field is assigned directly, so it must not be private.
    instance.medicationsViewModelFactory = medicationsViewModelFactory;
  }

  public static void injectConfigRepository(MedicationsTabsFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
