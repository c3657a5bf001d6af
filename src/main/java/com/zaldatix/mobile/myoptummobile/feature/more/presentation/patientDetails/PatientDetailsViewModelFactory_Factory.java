/*
 * Builds PatientDetailsViewModelFactory objects from a PatientDetailsApi and a DropDownSummaryApi.
 * The instance keeps one provider per API. Each get call asks both providers and passes the
 * results to newInstance, which calls the constructor, so every get returns a new factory object.
 * The APIs it receives may be shared or new, depending on how their providers were bound. create
 * wraps the providers, and newInstance skips them when the APIs are already at hand.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails;

import com.zaldatix.mobile.myoptummobile.feature.more.data.api.DropDownSummaryApi;
import com.zaldatix.mobile.myoptummobile.feature.more.data.api.PatientDetailsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientDetailsViewModelFactory_Factory implements Factory<PatientDetailsViewModelFactory> {
    private final Provider<PatientDetailsApi> patientDetailsApiProvider;

    private final Provider<DropDownSummaryApi> dropDownSummaryApiProvider;

    public PatientDetailsViewModelFactory_Factory(Provider<PatientDetailsApi> patientDetailsApiProvider,
            Provider<DropDownSummaryApi> dropDownSummaryApiProvider) {
        this.patientDetailsApiProvider = patientDetailsApiProvider;
        this.dropDownSummaryApiProvider = dropDownSummaryApiProvider;
    }

    @Override
    public PatientDetailsViewModelFactory get() {
        // Java evaluates the arguments left to right, so the patient details API is fetched before
        // the drop-down API. If either provider throws, no factory is built.
        return newInstance(patientDetailsApiProvider.get(), dropDownSummaryApiProvider.get());
    }

    public static PatientDetailsViewModelFactory_Factory create(
            Provider<PatientDetailsApi> patientDetailsApiProvider,
            Provider<DropDownSummaryApi> dropDownSummaryApiProvider) {
        return new PatientDetailsViewModelFactory_Factory(patientDetailsApiProvider, dropDownSummaryApiProvider);
    }

    /**
     * Calls the constructor without checks, so null APIs are passed through as given.
     */
    public static PatientDetailsViewModelFactory newInstance(PatientDetailsApi patientDetailsApi,
            DropDownSummaryApi dropDownSummaryApi) {
        return new PatientDetailsViewModelFactory(patientDetailsApi, dropDownSummaryApi);
    }
}
