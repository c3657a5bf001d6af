/*
 * Supplies MedicationsRenewalFragment with its view-model factory and configuration repository
 * after the fragment exists. create and the constructor hold one Provider per field. injectMembers
 * pulls a value from each Provider and routes it through the static inject methods, which assign
 * the fragment's fields directly.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.renewal;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications.MedicationsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicationsRenewalFragment_MembersInjector implements MembersInjector<MedicationsRenewalFragment> {
  private final Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * A null Provider is stored as is and surfaces as a NullPointerException on the first
   * injectMembers call.
   */
  public MedicationsRenewalFragment_MembersInjector(
      Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.medicationsViewModelFactoryProvider = medicationsViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<MedicationsRenewalFragment> create(
      Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new MedicationsRenewalFragment_MembersInjector(medicationsViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(MedicationsRenewalFragment instance) {
    // Calling injectMembers again asks both Providers once more and replaces the values currently
    // in the fields.
    injectMedicationsViewModelFactory(instance, medicationsViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  /**
   * Can be called without a Provider to set just this field.
   */
  public static void injectMedicationsViewModelFactory(MedicationsRenewalFragment instance,
      MedicationsViewModelFactory medicationsViewModelFactory) {
    instance.medicationsViewModelFactory = medicationsViewModelFactory;
  }

  public static void injectConfigRepository(MedicationsRenewalFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
