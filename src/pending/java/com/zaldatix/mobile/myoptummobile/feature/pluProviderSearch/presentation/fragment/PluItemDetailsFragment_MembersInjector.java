/*
 * Assigns a PluItemDetailsFragment its PluItemDetailsViewModelFactory. On each injectMembers call
 * the provider held since construction is asked for a value, and the static helper puts it in the
 * fragment's field.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment;

import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel.PluItemDetailsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PluItemDetailsFragment_MembersInjector implements MembersInjector<PluItemDetailsFragment> {
  private final Provider<PluItemDetailsViewModelFactory> pluItemDetailsViewModelFactoryProvider;

  public PluItemDetailsFragment_MembersInjector(
      Provider<PluItemDetailsViewModelFactory> pluItemDetailsViewModelFactoryProvider) {
    this.pluItemDetailsViewModelFactoryProvider = pluItemDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<PluItemDetailsFragment> create(
      Provider<PluItemDetailsViewModelFactory> pluItemDetailsViewModelFactoryProvider) {
    return new PluItemDetailsFragment_MembersInjector(pluItemDetailsViewModelFactoryProvider);
  }

  /**
   * Only this one field is set here; the fragment receives no cache storage or preference store
   * from this injector.
   */
  @Override
  public void injectMembers(PluItemDetailsFragment instance) {
    injectPluItemDetailsViewModelFactory(instance, pluItemDetailsViewModelFactoryProvider.get());
  }

  /**
   * Can be called on its own to put a different factory in place, since it does nothing beyond the
   * assignment.
   */
  public static void injectPluItemDetailsViewModelFactory(PluItemDetailsFragment instance,
      PluItemDetailsViewModelFactory pluItemDetailsViewModelFactory) {
    instance.pluItemDetailsViewModelFactory = pluItemDetailsViewModelFactory;
  }
}
