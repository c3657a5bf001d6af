/*
 * Builds PluItemDetailsViewModel objects from a PluProviderSearchApi. The Provider is captured by
 * create or the constructor and read only in get(). get() forwards the resolved API to the static
 * newInstance for construction.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel;

import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.api.PluProviderSearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PluItemDetailsViewModel_Factory implements Factory<PluItemDetailsViewModel> {
  private final Provider<PluProviderSearchApi> pluProviderSearchApiProvider;

  public PluItemDetailsViewModel_Factory(
      Provider<PluProviderSearchApi> pluProviderSearchApiProvider) {
    this.pluProviderSearchApiProvider = pluProviderSearchApiProvider;
  }

  @Override
  public PluItemDetailsViewModel get() {
    // Each call yields a fresh view model, so any reuse is up to whoever calls get().
    return newInstance(pluProviderSearchApiProvider.get());
  }

  public static PluItemDetailsViewModel_Factory create(
      Provider<PluProviderSearchApi> pluProviderSearchApiProvider) {
    return new PluItemDetailsViewModel_Factory(pluProviderSearchApiProvider);
  }

  public static PluItemDetailsViewModel newInstance(PluProviderSearchApi pluProviderSearchApi) {
    return new PluItemDetailsViewModel(pluProviderSearchApi);
  }
}
