/*
 * Fills the view-model factory and configuration repository fields of an existing
 * MedicationsRenewalConfirmationFragment. Providers captured by the constructor or by create are
 * read in injectMembers. Each value is passed to a static setter that assigns the fragment's field
 * directly, so those fields cannot be private.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicationsRenewalConfirmationFragment_MembersInjector implements MembersInjector<MedicationsRenewalConfirmationFragment> {
  private final Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Only keeps the Providers, and no dependency is fetched until injectMembers runs.
   */
  public MedicationsRenewalConfirmationFragment_MembersInjector(
      Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.medicationsViewModelFactoryProvider = medicationsViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<MedicationsRenewalConfirmationFragment> create(
      Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new MedicationsRenewalConfirmationFragment_MembersInjector(medicationsViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(MedicationsRenewalConfirmationFragment instance) {
    // The factory field is written before the repository, so an exception from the second Provider
    // leaves only the first field set.
    injectMedicationsViewModelFactory(instance, medicationsViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectMedicationsViewModelFactory(
      MedicationsRenewalConfirmationFragment instance,
      MedicationsViewModelFactory medicationsViewModelFactory) {
    instance.medicationsViewModelFactory = medicationsViewModelFactory;
  }

  /**
   * Overwrites any value already in the field.
   */
  public static void injectConfigRepository(MedicationsRenewalConfirmationFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
