/*
 * Supplies a PluProviderDetailsFragment with a PluItemDetailsViewModelFactory, the same factory
 * type used for location details. The injector holds a Provider, resolves it inside injectMembers,
 * and hands the write to the static injectPluItemDetailsViewModelFactory.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment;

import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel.PluItemDetailsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PluProviderDetailsFragment_MembersInjector implements MembersInjector<PluProviderDetailsFragment> {
  private final Provider<PluItemDetailsViewModelFactory> pluItemDetailsViewModelFactoryProvider;

  public PluProviderDetailsFragment_MembersInjector(
      Provider<PluItemDetailsViewModelFactory> pluItemDetailsViewModelFactoryProvider) {
    this.pluItemDetailsViewModelFactoryProvider = pluItemDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<PluProviderDetailsFragment> create(
      Provider<PluItemDetailsViewModelFactory> pluItemDetailsViewModelFactoryProvider) {
    return new PluProviderDetailsFragment_MembersInjector(pluItemDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PluProviderDetailsFragment instance) {
    // Resolving the Provider at this point defers getting the factory until a fragment is actually
    // injected.
    injectPluItemDetailsViewModelFactory(instance, pluItemDetailsViewModelFactoryProvider.get());
  }

  public static void injectPluItemDetailsViewModelFactory(
      PluProviderDetailsFragment instance,
      PluItemDetailsViewModelFactory pluItemDetailsViewModelFactory) {
    // Direct assignment: any earlier value of the field is replaced, and null is accepted without
    // a check.
    instance.pluItemDetailsViewModelFactory = pluItemDetailsViewModelFactory;
  }
}
