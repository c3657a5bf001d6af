/*
 * Sets a PatientDetailsFragment's view model factory and config repository fields. The injector
 * keeps two providers and reads each of them once per injectMembers call. The results go through
 * static inject methods that assign the fragment's fields. Those methods can also be called
 * directly with ready objects. Since the providers are final, one injector always draws from the
 * same pair of sources.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientDetailsFragment_MembersInjector implements MembersInjector<PatientDetailsFragment> {
    private final Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider;

    /**
     * Like the factory provider, this provider is only read inside injectMembers, never by the
     * constructor.
     */
    private final Provider<ConfigRepository> configRepositoryProvider;

    public PatientDetailsFragment_MembersInjector(
            Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider,
            Provider<ConfigRepository> configRepositoryProvider) {
        this.patientDetailsViewModelFactoryProvider = patientDetailsViewModelFactoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    public static MembersInjector<PatientDetailsFragment> create(
            Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider,
            Provider<ConfigRepository> configRepositoryProvider) {
        return new PatientDetailsFragment_MembersInjector(patientDetailsViewModelFactoryProvider, configRepositoryProvider);
    }

    @Override
    public void injectMembers(PatientDetailsFragment instance) {
        // Two separate get calls are made, factory then repository. If the first throws, the
        // repository is never requested.
        injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactoryProvider.get());
        injectConfigRepository(instance, configRepositoryProvider.get());
    }

    public static void injectPatientDetailsViewModelFactory(PatientDetailsFragment instance,
            PatientDetailsViewModelFactory patientDetailsViewModelFactory) {
        instance.patientDetailsViewModelFactory = patientDetailsViewModelFactory;
    }

    /**
     * A direct assignment that needs a non-private field. A second call replaces the earlier
     * value.
     */
    public static void injectConfigRepository(PatientDetailsFragment instance,
            ConfigRepository configRepository) {
        instance.configRepository = configRepository;
    }
}
