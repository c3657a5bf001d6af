/*
 * Builds an AllergiesViewModelFactory from an AllergiesApi that comes through a provider. The
 * create method wraps the provider, get asks it for the API, and newInstance is the only place
 * that calls the constructor, so both paths produce the same kind of object.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.allergies;

import com.zaldatix.mobile.myoptummobile.data.api.AllergiesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllergiesViewModelFactory_Factory implements Factory<AllergiesViewModelFactory> {
  private final Provider<AllergiesApi> allergiesApiProvider;

  public AllergiesViewModelFactory_Factory(Provider<AllergiesApi> allergiesApiProvider) {
    this.allergiesApiProvider = allergiesApiProvider;
  }

  @Override
  public AllergiesViewModelFactory get() {
    // Each get call builds a new factory and caches nothing here; the API instance it receives
    // depends on the provider's scoping.
    return newInstance(allergiesApiProvider.get());
  }

  public static AllergiesViewModelFactory_Factory create(
      Provider<AllergiesApi> allergiesApiProvider) {
    return new AllergiesViewModelFactory_Factory(allergiesApiProvider);
  }

  public static AllergiesViewModelFactory newInstance(AllergiesApi allergiesApi) {
    return new AllergiesViewModelFactory(allergiesApi);
  }
}
