/*
 * Fills the two injectable fields of an existing MedicationsFragment. The constructor stores
 * providers for a MedicationsViewModelFactory and a ConfigRepository. injectMembers pulls a value
 * from each provider and passes it to a static setter that assigns the field directly, in a fixed
 * order: factory, then repository. The setters are usable on their own with ready values.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicationsFragment_MembersInjector implements MembersInjector<MedicationsFragment> {
  private final Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public MedicationsFragment_MembersInjector(
      Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.medicationsViewModelFactoryProvider = medicationsViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<MedicationsFragment> create(
      Provider<MedicationsViewModelFactory> medicationsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new MedicationsFragment_MembersInjector(medicationsViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(MedicationsFragment instance) {
    // get() is called at injection time, not when the injector is built, so the provider decides
    // whether each call returns a new or shared object.
    injectMedicationsViewModelFactory(instance, medicationsViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectMedicationsViewModelFactory(MedicationsFragment instance,
      MedicationsViewModelFactory medicationsViewModelFactory) {
    // A direct field write from this class requires a field the package can see.
    instance.medicationsViewModelFactory = medicationsViewModelFactory;
  }

  public static void injectConfigRepository(MedicationsFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
