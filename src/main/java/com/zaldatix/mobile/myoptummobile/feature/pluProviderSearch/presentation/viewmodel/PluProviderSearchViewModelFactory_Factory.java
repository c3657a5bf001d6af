/*
 * Builds PluProviderSearchViewModelFactory objects, each given a PluProviderSearchApi. get()
 * resolves the API from the Provider held since construction and passes it to the static
 * newInstance. Because of this split, callers that already hold an API can call newInstance and
 * skip the Provider.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel;

import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.api.PluProviderSearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PluProviderSearchViewModelFactory_Factory implements Factory<PluProviderSearchViewModelFactory> {
  private final Provider<PluProviderSearchApi> pluProviderSearchApiProvider;

  public PluProviderSearchViewModelFactory_Factory(
      Provider<PluProviderSearchApi> pluProviderSearchApiProvider) {
    this.pluProviderSearchApiProvider = pluProviderSearchApiProvider;
  }

  @Override
  public PluProviderSearchViewModelFactory get() {
    // No caching: two get() calls give two distinct factories, though they may share one API if
    // its binding is scoped.
    return newInstance(pluProviderSearchApiProvider.get());
  }

  public static PluProviderSearchViewModelFactory_Factory create(
      Provider<PluProviderSearchApi> pluProviderSearchApiProvider) {
    return new PluProviderSearchViewModelFactory_Factory(pluProviderSearchApiProvider);
  }

  public static PluProviderSearchViewModelFactory newInstance(
      PluProviderSearchApi pluProviderSearchApi) {
    return new PluProviderSearchViewModelFactory(pluProviderSearchApi);
  }
}
