/*
 * Sets the view-model factory on a MentalHealthClaimsListFragment. A caller builds the injector
 * with create or the constructor. It then calls injectMembers with a fragment, which takes one
 * factory from the stored Provider and passes it to injectViewModelFactory to write the field.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.fragment;

import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.viewmodel.MentalHealthClaimsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MentalHealthClaimsListFragment_MembersInjector implements MembersInjector<MentalHealthClaimsListFragment> {
  /**
   * Held as a Provider rather than a factory, so each injection can resolve its own value.
   */
  private final Provider<MentalHealthClaimsViewModelFactory> viewModelFactoryProvider;

  public MentalHealthClaimsListFragment_MembersInjector(
      Provider<MentalHealthClaimsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MentalHealthClaimsListFragment> create(
      Provider<MentalHealthClaimsViewModelFactory> viewModelFactoryProvider) {
    return new MentalHealthClaimsListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MentalHealthClaimsListFragment instance) {
    // Calls get on every injection, so whether fragments share one factory depends on the
    // provider's scope, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so that field must be visible from this package.
   * Callers can also use it alone to set a factory they already hold.
   */
  public static void injectViewModelFactory(MentalHealthClaimsListFragment instance,
      MentalHealthClaimsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
