/*
 * Builds a LabResultsViewModelFactory from a LabResultsApi. get() resolves the API from the stored
 * provider and passes it to newInstance, which calls the constructor. create wraps a provider into
 * this factory.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults;

import com.zaldatix.mobile.myoptummobile.data.api.LabResultsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabResultsViewModelFactory_Factory implements Factory<LabResultsViewModelFactory> {
  private final Provider<LabResultsApi> labResultsApiProvider;

  public LabResultsViewModelFactory_Factory(Provider<LabResultsApi> labResultsApiProvider) {
    this.labResultsApiProvider = labResultsApiProvider;
  }

  @Override
  public LabResultsViewModelFactory get() {
    // Each call yields a new LabResultsViewModelFactory, because newInstance always constructs
    // one.
    return newInstance(labResultsApiProvider.get());
  }

  public static LabResultsViewModelFactory_Factory create(
      Provider<LabResultsApi> labResultsApiProvider) {
    return new LabResultsViewModelFactory_Factory(labResultsApiProvider);
  }

  /**
   * This can be called directly with an existing API, with no provider involved.
   */
  public static LabResultsViewModelFactory newInstance(LabResultsApi labResultsApi) {
    return new LabResultsViewModelFactory(labResultsApi);
  }
}
