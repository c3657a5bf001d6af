/*
 * Sets two fields on an AddSecondaryInsuranceFragment from providers the injector holds: one for
 * the patient details view model factory and one for the config repository. The constructor or
 * create stores one provider for each dependency. injectMembers then takes a value from each
 * provider in turn and passes it to the matching static inject method, which writes the fragment
 * field. The static methods can also be called alone with values already at hand, without the
 * providers.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.PatientDetailsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSecondaryInsuranceFragment_MembersInjector implements MembersInjector<AddSecondaryInsuranceFragment> {
    /**
     * Queried once per injectMembers call. Whether get returns a shared or a new factory depends
     * on how the provider was bound.
     */
    private final Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider;

    private final Provider<ConfigRepository> configRepositoryProvider;

    public AddSecondaryInsuranceFragment_MembersInjector(
            Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider,
            Provider<ConfigRepository> configRepositoryProvider) {
        this.patientDetailsViewModelFactoryProvider = patientDetailsViewModelFactoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    public static MembersInjector<AddSecondaryInsuranceFragment> create(
            Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider,
            Provider<ConfigRepository> configRepositoryProvider) {
        return new AddSecondaryInsuranceFragment_MembersInjector(patientDetailsViewModelFactoryProvider, configRepositoryProvider);
    }

    @Override
    public void injectMembers(AddSecondaryInsuranceFragment instance) {
        // The factory is fetched and assigned before the repository. If either provider's get
        // throws, the repository field is left unset.
        injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactoryProvider.get());
        injectConfigRepository(instance, configRepositoryProvider.get());
    }

    /**
     * Assigns the field directly, so the fragment field cannot be private. No null check is made,
     * so a null argument is stored as given.
     */
    public static void injectPatientDetailsViewModelFactory(AddSecondaryInsuranceFragment instance,
            PatientDetailsViewModelFactory patientDetailsViewModelFactory) {
        instance.patientDetailsViewModelFactory = patientDetailsViewModelFactory;
    }

    public static void injectConfigRepository(AddSecondaryInsuranceFragment instance,
            ConfigRepository configRepository) {
        instance.configRepository = configRepository;
    }
}
