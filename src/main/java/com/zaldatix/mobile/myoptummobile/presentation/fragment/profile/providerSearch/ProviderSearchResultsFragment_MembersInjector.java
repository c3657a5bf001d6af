/*
 * Injects a ProviderSearchRepository into each ProviderSearchResultsFragment passed to
 * injectMembers. The injector keeps only the provider, so one injector can serve many fragments.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch;

import com.zaldatix.mobile.myoptummobile.data.repository.ProviderSearchRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProviderSearchResultsFragment_MembersInjector implements MembersInjector<ProviderSearchResultsFragment> {
  private final Provider<ProviderSearchRepository> providerSearchRepositoryProvider;

  public ProviderSearchResultsFragment_MembersInjector(
      Provider<ProviderSearchRepository> providerSearchRepositoryProvider) {
    this.providerSearchRepositoryProvider = providerSearchRepositoryProvider;
  }

  public static MembersInjector<ProviderSearchResultsFragment> create(
      Provider<ProviderSearchRepository> providerSearchRepositoryProvider) {
    return new ProviderSearchResultsFragment_MembersInjector(providerSearchRepositoryProvider);
  }

  @Override
  public void injectMembers(ProviderSearchResultsFragment instance) {
    injectProviderSearchRepository(instance, providerSearchRepositoryProvider.get());
  }

  public static void injectProviderSearchRepository(ProviderSearchResultsFragment instance,
      ProviderSearchRepository providerSearchRepository) {
    instance.providerSearchRepository = providerSearchRepository;
  }
}
