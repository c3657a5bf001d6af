/*
 * Sets the view model factory and config repository fields of an EditInsuranceFragment. The
 * injector keeps two providers, given to the constructor or to create. Each injectMembers call
 * asks both providers for a value and routes each value through a static setter that assigns the
 * fragment field. The static setters work on their own when the caller already has the objects, so
 * an injection can skip the providers.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.insurance;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.PatientDetailsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditInsuranceFragment_MembersInjector implements MembersInjector<EditInsuranceFragment> {
    /**
     * Read on every injection, not at construction. The provider itself decides whether repeated
     * calls return the same factory.
     */
    private final Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider;

    private final Provider<ConfigRepository> configRepositoryProvider;

    public EditInsuranceFragment_MembersInjector(
            Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider,
            Provider<ConfigRepository> configRepositoryProvider) {
        this.patientDetailsViewModelFactoryProvider = patientDetailsViewModelFactoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    public static MembersInjector<EditInsuranceFragment> create(
            Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider,
            Provider<ConfigRepository> configRepositoryProvider) {
        return new EditInsuranceFragment_MembersInjector(patientDetailsViewModelFactoryProvider, configRepositoryProvider);
    }

    @Override
    public void injectMembers(EditInsuranceFragment instance) {
        // Order is fixed: factory first, then repository. An exception from the first provider
        // stops the second from being asked.
        injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactoryProvider.get());
        injectConfigRepository(instance, configRepositoryProvider.get());
    }

    public static void injectPatientDetailsViewModelFactory(EditInsuranceFragment instance,
            PatientDetailsViewModelFactory patientDetailsViewModelFactory) {
        instance.patientDetailsViewModelFactory = patientDetailsViewModelFactory;
    }

    /**
     * A plain field write with no checks, so calling it again replaces the earlier repository
     * reference.
     */
    public static void injectConfigRepository(EditInsuranceFragment instance, ConfigRepository configRepository) {
        instance.configRepository = configRepository;
    }
}
