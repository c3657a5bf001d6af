/*
 * Builds an AllergiesViewModel from an AllergiesApi that comes through a provider. The create
 * method wraps the provider, get asks it for the API, and newInstance alone calls the view model's
 * constructor, so callers holding an API can skip the provider.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.allergies;

import com.zaldatix.mobile.myoptummobile.data.api.AllergiesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllergiesViewModel_Factory implements Factory<AllergiesViewModel> {
  private final Provider<AllergiesApi> allergiesApiProvider;

  public AllergiesViewModel_Factory(Provider<AllergiesApi> allergiesApiProvider) {
    this.allergiesApiProvider = allergiesApiProvider;
  }

  @Override
  public AllergiesViewModel get() {
    // Every get call returns a new view model; nothing is kept between calls, so any sharing must
    // come from the caller.
    return newInstance(allergiesApiProvider.get());
  }

  public static AllergiesViewModel_Factory create(Provider<AllergiesApi> allergiesApiProvider) {
    return new AllergiesViewModel_Factory(allergiesApiProvider);
  }

  public static AllergiesViewModel newInstance(AllergiesApi allergiesApi) {
    return new AllergiesViewModel(allergiesApi);
  }
}
