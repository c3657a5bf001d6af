/*
 * Supplies a PluLocationDetailsFragment with its PluItemDetailsViewModelFactory. Only the Provider
 * is kept at construction. The factory object itself is fetched in injectMembers and written to
 * the fragment by the static injectPluItemDetailsViewModelFactory, so the field is not set by this
 * class until injectMembers or the static method runs.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment;

import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel.PluItemDetailsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PluLocationDetailsFragment_MembersInjector implements MembersInjector<PluLocationDetailsFragment> {
  private final Provider<PluItemDetailsViewModelFactory> pluItemDetailsViewModelFactoryProvider;

  public PluLocationDetailsFragment_MembersInjector(
      Provider<PluItemDetailsViewModelFactory> pluItemDetailsViewModelFactoryProvider) {
    this.pluItemDetailsViewModelFactoryProvider = pluItemDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<PluLocationDetailsFragment> create(
      Provider<PluItemDetailsViewModelFactory> pluItemDetailsViewModelFactoryProvider) {
    return new PluLocationDetailsFragment_MembersInjector(pluItemDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PluLocationDetailsFragment instance) {
    // One get() call is made per injected fragment; whether those calls share an instance depends
    // on how the Provider's binding is scoped.
    injectPluItemDetailsViewModelFactory(instance, pluItemDetailsViewModelFactoryProvider.get());
  }

  public static void injectPluItemDetailsViewModelFactory(
      PluLocationDetailsFragment instance,
      PluItemDetailsViewModelFactory pluItemDetailsViewModelFactory) {
    instance.pluItemDetailsViewModelFactory = pluItemDetailsViewModelFactory;
  }
}
