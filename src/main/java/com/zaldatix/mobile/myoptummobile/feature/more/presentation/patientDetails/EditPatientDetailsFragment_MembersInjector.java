/*
 * Sets two fields on an EditPatientDetailsFragment: its PatientDetailsViewModelFactory and its
 * ConfigRepository. The injector is built from one provider per field. On injectMembers it reads
 * both providers and hands the results to per-field static methods that assign them. Those static
 * methods need no injector instance, so a caller holding the objects can set the fields without
 * the providers.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPatientDetailsFragment_MembersInjector implements MembersInjector<EditPatientDetailsFragment> {
    /**
     * The factory type comes from this same package, so no import is needed for it, unlike the
     * repository.
     */
    private final Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider;

    private final Provider<ConfigRepository> configRepositoryProvider;

    public EditPatientDetailsFragment_MembersInjector(
            Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider,
            Provider<ConfigRepository> configRepositoryProvider) {
        this.patientDetailsViewModelFactoryProvider = patientDetailsViewModelFactoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    public static MembersInjector<EditPatientDetailsFragment> create(
            Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider,
            Provider<ConfigRepository> configRepositoryProvider) {
        return new EditPatientDetailsFragment_MembersInjector(patientDetailsViewModelFactoryProvider, configRepositoryProvider);
    }

    @Override
    public void injectMembers(EditPatientDetailsFragment instance) {
        // The factory is injected before the repository. A failure in the factory provider leaves
        // both fields untouched.
        injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactoryProvider.get());
        injectConfigRepository(instance, configRepositoryProvider.get());
    }

    public static void injectPatientDetailsViewModelFactory(EditPatientDetailsFragment instance,
            PatientDetailsViewModelFactory patientDetailsViewModelFactory) {
        instance.patientDetailsViewModelFactory = patientDetailsViewModelFactory;
    }

    /**
     * Overwrites any repository already on the fragment. Nothing here stops a null from being
     * stored.
     */
    public static void injectConfigRepository(EditPatientDetailsFragment instance,
            ConfigRepository configRepository) {
        instance.configRepository = configRepository;
    }
}
