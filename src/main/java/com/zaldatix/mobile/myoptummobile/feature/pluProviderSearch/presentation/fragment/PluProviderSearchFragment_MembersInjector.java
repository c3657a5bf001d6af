/*
 * Supplies a PluProviderSearchFragment with its PluProviderSearchViewModelFactory. create and the
 * constructor only capture the Provider. injectMembers resolves it and hands the result to the
 * static injectPluProviderSearchViewModelFactory, which sets the fragment's field. The Provider is
 * therefore called once for every injectMembers call, and never before the first.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment;

import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel.PluProviderSearchViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PluProviderSearchFragment_MembersInjector implements MembersInjector<PluProviderSearchFragment> {
  private final Provider<PluProviderSearchViewModelFactory> pluProviderSearchViewModelFactoryProvider;

  public PluProviderSearchFragment_MembersInjector(
      Provider<PluProviderSearchViewModelFactory> pluProviderSearchViewModelFactoryProvider) {
    this.pluProviderSearchViewModelFactoryProvider = pluProviderSearchViewModelFactoryProvider;
  }

  public static MembersInjector<PluProviderSearchFragment> create(
      Provider<PluProviderSearchViewModelFactory> pluProviderSearchViewModelFactoryProvider) {
    return new PluProviderSearchFragment_MembersInjector(pluProviderSearchViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PluProviderSearchFragment instance) {
    injectPluProviderSearchViewModelFactory(instance, pluProviderSearchViewModelFactoryProvider.get());
  }

  public static void injectPluProviderSearchViewModelFactory(
      PluProviderSearchFragment instance,
      PluProviderSearchViewModelFactory pluProviderSearchViewModelFactory) {
    // The assignment overwrites the field each time, so injecting the same fragment twice leaves
    // the value from the second Provider call.
    instance.pluProviderSearchViewModelFactory = pluProviderSearchViewModelFactory;
  }
}
