/*
 * Builds PatientDetailsViewModel objects from a PatientDetailsApi and a DropDownSummaryApi
 * supplied by two stored providers. get fetches both APIs and hands them to newInstance, which
 * runs the constructor, so each get returns a separate view model. create builds the factory from
 * providers. newInstance serves callers that already hold both APIs and need no providers.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails;

import com.zaldatix.mobile.myoptummobile.feature.more.data.api.DropDownSummaryApi;
import com.zaldatix.mobile.myoptummobile.feature.more.data.api.PatientDetailsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientDetailsViewModel_Factory implements Factory<PatientDetailsViewModel> {
    private final Provider<PatientDetailsApi> patientDetailsApiProvider;

    private final Provider<DropDownSummaryApi> dropDownSummaryApiProvider;

    public PatientDetailsViewModel_Factory(Provider<PatientDetailsApi> patientDetailsApiProvider,
            Provider<DropDownSummaryApi> dropDownSummaryApiProvider) {
        this.patientDetailsApiProvider = patientDetailsApiProvider;
        this.dropDownSummaryApiProvider = dropDownSummaryApiProvider;
    }

    @Override
    public PatientDetailsViewModel get() {
        // The patient details API is requested first, then the drop-down API. Each get call
        // re-queries both providers.
        return newInstance(patientDetailsApiProvider.get(), dropDownSummaryApiProvider.get());
    }

    public static PatientDetailsViewModel_Factory create(
            Provider<PatientDetailsApi> patientDetailsApiProvider,
            Provider<DropDownSummaryApi> dropDownSummaryApiProvider) {
        return new PatientDetailsViewModel_Factory(patientDetailsApiProvider, dropDownSummaryApiProvider);
    }

    /**
     * Passes the two APIs to the constructor unchanged and in the same order.
     */
    public static PatientDetailsViewModel newInstance(PatientDetailsApi patientDetailsApi,
            DropDownSummaryApi dropDownSummaryApi) {
        return new PatientDetailsViewModel(patientDetailsApi, dropDownSummaryApi);
    }
}
