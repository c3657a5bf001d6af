/*
 * Builds ProviderSearchViewModelFactory objects, each from a ProviderSearchRepository and a
 * ProviderSearchApi. The two providers are held for this factory's lifetime. get() pulls one value
 * from each and passes them to newInstance, the only place the constructor is called.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters;

import com.zaldatix.mobile.myoptummobile.data.api.ProviderSearchApi;
import com.zaldatix.mobile.myoptummobile.data.repository.ProviderSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderSearchViewModelFactory_Factory implements Factory<ProviderSearchViewModelFactory> {
  /**
   * Supplies the ProviderSearchRepository, which newInstance passes as the first constructor
   * argument, named settingsRepo there.
   */
  private final Provider<ProviderSearchRepository> settingsRepoProvider;

  private final Provider<ProviderSearchApi> providerSearchApiProvider;

  public ProviderSearchViewModelFactory_Factory(
      Provider<ProviderSearchRepository> settingsRepoProvider,
      Provider<ProviderSearchApi> providerSearchApiProvider) {
    this.settingsRepoProvider = settingsRepoProvider;
    this.providerSearchApiProvider = providerSearchApiProvider;
  }

  @Override
  public ProviderSearchViewModelFactory get() {
    // On each call the repository is fetched before the API, and both are requested again every
    // time, so no ProviderSearchViewModelFactory is reused.
    return newInstance(settingsRepoProvider.get(), providerSearchApiProvider.get());
  }

  public static ProviderSearchViewModelFactory_Factory create(
      Provider<ProviderSearchRepository> settingsRepoProvider,
      Provider<ProviderSearchApi> providerSearchApiProvider) {
    return new ProviderSearchViewModelFactory_Factory(settingsRepoProvider, providerSearchApiProvider);
  }

  public static ProviderSearchViewModelFactory newInstance(
      ProviderSearchRepository settingsRepo, ProviderSearchApi providerSearchApi) {
    return new ProviderSearchViewModelFactory(settingsRepo, providerSearchApi);
  }
}
