/*
 * Creates PluProviderSearchViewModel objects from a PluProviderSearchApi. The stored Provider is
 * only resolved inside get(). get() then hands construction to the static newInstance, the same
 * constructor path used when a caller supplies the API directly.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel;

import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.api.PluProviderSearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PluProviderSearchViewModel_Factory implements Factory<PluProviderSearchViewModel> {
  private final Provider<PluProviderSearchApi> pluProviderSearchApiProvider;

  public PluProviderSearchViewModel_Factory(
      Provider<PluProviderSearchApi> pluProviderSearchApiProvider) {
    this.pluProviderSearchApiProvider = pluProviderSearchApiProvider;
  }

  @Override
  public PluProviderSearchViewModel get() {
    // If the Provider's get() throws, no view model is built and the exception passes to the
    // caller unchanged.
    return newInstance(pluProviderSearchApiProvider.get());
  }

  public static PluProviderSearchViewModel_Factory create(
      Provider<PluProviderSearchApi> pluProviderSearchApiProvider) {
    return new PluProviderSearchViewModel_Factory(pluProviderSearchApiProvider);
  }

  public static PluProviderSearchViewModel newInstance(PluProviderSearchApi pluProviderSearchApi) {
    return new PluProviderSearchViewModel(pluProviderSearchApi);
  }
}
