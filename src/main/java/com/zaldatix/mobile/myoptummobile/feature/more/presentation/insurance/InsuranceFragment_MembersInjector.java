/*
 * Sets an InsuranceFragment's patient details view model factory and config repository from two
 * providers. create wraps the providers in a new injector. injectMembers fetches one value from
 * each provider and forwards it to a static method that assigns the corresponding fragment field.
 * Because the assigning methods are static and public, other code can set either field directly
 * with objects it already has, without going through the providers.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.PatientDetailsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceFragment_MembersInjector implements MembersInjector<InsuranceFragment> {
    /**
     * Stored once and never replaced, so every fragment this injector fills draws from the same
     * provider.
     */
    private final Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider;

    private final Provider<ConfigRepository> configRepositoryProvider;

    public InsuranceFragment_MembersInjector(
            Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider,
            Provider<ConfigRepository> configRepositoryProvider) {
        this.patientDetailsViewModelFactoryProvider = patientDetailsViewModelFactoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    public static MembersInjector<InsuranceFragment> create(
            Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider,
            Provider<ConfigRepository> configRepositoryProvider) {
        return new InsuranceFragment_MembersInjector(patientDetailsViewModelFactoryProvider, configRepositoryProvider);
    }

    @Override
    public void injectMembers(InsuranceFragment instance) {
        // Each call triggers a fresh get on both providers. Injecting two fragments therefore asks
        // each provider twice.
        injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactoryProvider.get());
        injectConfigRepository(instance, configRepositoryProvider.get());
    }

    /**
     * The field is assigned directly, which requires it to be visible from this package. A null
     * value is accepted without checks.
     */
    public static void injectPatientDetailsViewModelFactory(InsuranceFragment instance,
            PatientDetailsViewModelFactory patientDetailsViewModelFactory) {
        instance.patientDetailsViewModelFactory = patientDetailsViewModelFactory;
    }

    public static void injectConfigRepository(InsuranceFragment instance, ConfigRepository configRepository) {
        instance.configRepository = configRepository;
    }
}
