/*
 * Creates PharmacySearchViewModel objects from a PharmacySearchApi and a Context: get resolves
 * both providers and newInstance calls the view model constructor. Each get call builds a separate
 * view model, so any sharing of one instance has to come from whatever calls get.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.viewmodel;

import android.content.Context;

import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.api.PharmacySearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PharmacySearchViewModel_Factory implements Factory<PharmacySearchViewModel> {
  private final Provider<PharmacySearchApi> pharmacySearchApiProvider;

  private final Provider<Context> contextProvider;

  public PharmacySearchViewModel_Factory(Provider<PharmacySearchApi> pharmacySearchApiProvider,
      Provider<Context> contextProvider) {
    this.pharmacySearchApiProvider = pharmacySearchApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PharmacySearchViewModel get() {
    return newInstance(pharmacySearchApiProvider.get(), contextProvider.get());
  }

  public static PharmacySearchViewModel_Factory create(
      Provider<PharmacySearchApi> pharmacySearchApiProvider, Provider<Context> contextProvider) {
    return new PharmacySearchViewModel_Factory(pharmacySearchApiProvider, contextProvider);
  }

  /**
   * Callers that already hold an API and a Context can build the view model here without any
   * providers.
   */
  public static PharmacySearchViewModel newInstance(PharmacySearchApi pharmacySearchApi,
      Context context) {
    return new PharmacySearchViewModel(pharmacySearchApi, context);
  }
}
