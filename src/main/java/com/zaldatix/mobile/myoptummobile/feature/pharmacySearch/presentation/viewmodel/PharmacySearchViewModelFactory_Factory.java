/*
 * Produces PharmacySearchViewModelFactory objects for Dagger from a PharmacySearchApi provider and
 * a Context provider. get resolves both providers, API first, and passes the values to
 * newInstance, which calls the constructor, so each get returns a new factory object.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.viewmodel;

import android.content.Context;

import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.api.PharmacySearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PharmacySearchViewModelFactory_Factory implements Factory<PharmacySearchViewModelFactory> {
  private final Provider<PharmacySearchApi> pharmacySearchApiProvider;

  private final Provider<Context> contextProvider;

  public PharmacySearchViewModelFactory_Factory(
      Provider<PharmacySearchApi> pharmacySearchApiProvider, Provider<Context> contextProvider) {
    this.pharmacySearchApiProvider = pharmacySearchApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PharmacySearchViewModelFactory get() {
    // Nothing is memoized here; whether the same API or Context instance is reused across calls
    // depends only on what the providers return.
    return newInstance(pharmacySearchApiProvider.get(), contextProvider.get());
  }

  public static PharmacySearchViewModelFactory_Factory create(
      Provider<PharmacySearchApi> pharmacySearchApiProvider, Provider<Context> contextProvider) {
    return new PharmacySearchViewModelFactory_Factory(pharmacySearchApiProvider, contextProvider);
  }

  public static PharmacySearchViewModelFactory newInstance(PharmacySearchApi pharmacySearchApi,
      Context context) {
    return new PharmacySearchViewModelFactory(pharmacySearchApi, context);
  }
}
