/*
 * Builds a LabResultsViewModel from a LabResultsApi. get() resolves the API through the provider
 * and hands it to newInstance, which calls the view model constructor. create wraps a provider.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults;

import com.zaldatix.mobile.myoptummobile.data.api.LabResultsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabResultsViewModel_Factory implements Factory<LabResultsViewModel> {
  private final Provider<LabResultsApi> labResultsApiProvider;

  public LabResultsViewModel_Factory(Provider<LabResultsApi> labResultsApiProvider) {
    this.labResultsApiProvider = labResultsApiProvider;
  }

  @Override
  public LabResultsViewModel get() {
    // A new view model is built on every get(). The API object may or may not be shared, depending
    // on the provider.
    return newInstance(labResultsApiProvider.get());
  }

  public static LabResultsViewModel_Factory create(Provider<LabResultsApi> labResultsApiProvider) {
    return new LabResultsViewModel_Factory(labResultsApiProvider);
  }

  public static LabResultsViewModel newInstance(LabResultsApi labResultsApi) {
    return new LabResultsViewModel(labResultsApi);
  }
}
