/*
 * Supplies ProviderDetailsViewModelFactory objects to the Dagger graph by pulling a
 * ProviderSearchApi from the stored provider and passing it to the factory's constructor. get
 * resolves the dependency, and newInstance does the construction.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails;

import com.zaldatix.mobile.myoptummobile.data.api.ProviderSearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderDetailsViewModelFactory_Factory implements Factory<ProviderDetailsViewModelFactory> {
  private final Provider<ProviderSearchApi> providerSearchApiProvider;

  public ProviderDetailsViewModelFactory_Factory(
      Provider<ProviderSearchApi> providerSearchApiProvider) {
    this.providerSearchApiProvider = providerSearchApiProvider;
  }

  @Override
  public ProviderDetailsViewModelFactory get() {
    // Each call asks the provider again and builds a new factory, so this class keeps no instance
    // of its own.
    return newInstance(providerSearchApiProvider.get());
  }

  public static ProviderDetailsViewModelFactory_Factory create(
      Provider<ProviderSearchApi> providerSearchApiProvider) {
    return new ProviderDetailsViewModelFactory_Factory(providerSearchApiProvider);
  }

  public static ProviderDetailsViewModelFactory newInstance(ProviderSearchApi providerSearchApi) {
    return new ProviderDetailsViewModelFactory(providerSearchApi);
  }
}
