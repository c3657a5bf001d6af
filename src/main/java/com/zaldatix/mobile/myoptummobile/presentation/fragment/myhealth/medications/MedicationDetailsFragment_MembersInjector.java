/*
 * Fills the two injectable fields of an existing MedicationDetailsFragment. It holds providers for
 * a MedicationsViewModelFactory and a ConfigRepository. injectMembers resolves each provider at
 * call time and hands the value to a static setter that writes the fragment field directly, the
 * factory first and then the repository. The setters can also be used alone with values the caller
 * already holds.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicationDetailsFragment_MembersInjector implements MembersInjector<MedicationDetailsFragment> {
  /**
   * The same factory type is injected into the other medications fragments. Whether they share one
   * instance depends on the provider passed in.
   */
  private final Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public MedicationDetailsFragment_MembersInjector(
      Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.medicationsViewModelFactoryProvider = medicationsViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<MedicationDetailsFragment> create(
      Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new MedicationDetailsFragment_MembersInjector(medicationsViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(MedicationDetailsFragment instance) {
    // Providers are resolved on each call, so repeated injection replaces both fields with the
    // current provider values.
    injectMedicationsViewModelFactory(instance, medicationsViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectMedicationsViewModelFactory(MedicationDetailsFragment instance,
      MedicationsViewModelFactory medicationsViewModelFactory) {
    // The field is written directly, so it must be visible within this package.
    instance.medicationsViewModelFactory = medicationsViewModelFactory;
  }

  public static void injectConfigRepository(MedicationDetailsFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
