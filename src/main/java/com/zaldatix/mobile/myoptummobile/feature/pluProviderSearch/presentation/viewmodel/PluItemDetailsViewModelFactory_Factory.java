/*
 * Builds PluItemDetailsViewModelFactory objects for Dagger. get() resolves a PluProviderSearchApi
 * from the stored Provider and passes it to the static newInstance, which calls the constructor.
 * newInstance can also be used on its own when the API is already at hand.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel;

import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.api.PluProviderSearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PluItemDetailsViewModelFactory_Factory implements Factory<PluItemDetailsViewModelFactory> {
  private final Provider<PluProviderSearchApi> pluProviderSearchApiProvider;

  public PluItemDetailsViewModelFactory_Factory(
      Provider<PluProviderSearchApi> pluProviderSearchApiProvider) {
    this.pluProviderSearchApiProvider = pluProviderSearchApiProvider;
  }

  @Override
  public PluItemDetailsViewModelFactory get() {
    // A new factory is constructed on every get() call; nothing is cached here.
    return newInstance(pluProviderSearchApiProvider.get());
  }

  public static PluItemDetailsViewModelFactory_Factory create(
      Provider<PluProviderSearchApi> pluProviderSearchApiProvider) {
    return new PluItemDetailsViewModelFactory_Factory(pluProviderSearchApiProvider);
  }

  public static PluItemDetailsViewModelFactory newInstance(PluProviderSearchApi pluProviderSearchApi) {
    return new PluItemDetailsViewModelFactory(pluProviderSearchApi);
  }
}
