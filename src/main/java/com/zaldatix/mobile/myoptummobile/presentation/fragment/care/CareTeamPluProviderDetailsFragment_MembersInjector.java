/*
 * Sets the pluItemDetailsViewModelFactory field of a CareTeamPluProviderDetailsFragment from a
 * stored Provider. injectMembers pulls one value per call and passes it to the static inject
 * method, which performs the only write.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care;

import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel.PluItemDetailsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareTeamPluProviderDetailsFragment_MembersInjector implements MembersInjector<CareTeamPluProviderDetailsFragment> {
  private final Provider<PluItemDetailsViewModelFactory> pluItemDetailsViewModelFactoryProvider;

  public CareTeamPluProviderDetailsFragment_MembersInjector(
      Provider<PluItemDetailsViewModelFactory> pluItemDetailsViewModelFactoryProvider) {
    this.pluItemDetailsViewModelFactoryProvider = pluItemDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<CareTeamPluProviderDetailsFragment> create(
      Provider<PluItemDetailsViewModelFactory> pluItemDetailsViewModelFactoryProvider) {
    return new CareTeamPluProviderDetailsFragment_MembersInjector(pluItemDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CareTeamPluProviderDetailsFragment instance) {
    // The provider is read at injection time, not when this injector is built, so its value can
    // change between two injected fragments.
    injectPluItemDetailsViewModelFactory(instance, pluItemDetailsViewModelFactoryProvider.get());
  }

  public static void injectPluItemDetailsViewModelFactory(
      CareTeamPluProviderDetailsFragment instance,
      PluItemDetailsViewModelFactory pluItemDetailsViewModelFactory) {
    // Assigns over any previous value; a null fragment throws NullPointerException, and the field
    // must stay non-private.
    instance.pluItemDetailsViewModelFactory = pluItemDetailsViewModelFactory;
  }
}
