/*
 * Gives a MentalHealthClaimsCardView its view-model factory. injectMembers takes one factory from
 * the stored Provider and passes it to injectViewModelFactory, which assigns the view's field. The
 * card view and the claims list fragment obtain that same factory type in the same way.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.view;

import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.viewmodel.MentalHealthClaimsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MentalHealthClaimsCardView_MembersInjector implements MembersInjector<MentalHealthClaimsCardView> {
  /**
   * Kept as a Provider so the factory is resolved when injection happens, not when this injector
   * is built.
   */
  private final Provider<MentalHealthClaimsViewModelFactory> viewModelFactoryProvider;

  public MentalHealthClaimsCardView_MembersInjector(
      Provider<MentalHealthClaimsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MentalHealthClaimsCardView> create(
      Provider<MentalHealthClaimsViewModelFactory> viewModelFactoryProvider) {
    return new MentalHealthClaimsCardView_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MentalHealthClaimsCardView instance) {
    // Calls get once per view. With an unscoped provider, each view receives its own factory
    // instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the view without a
   * factory.
   */
  public static void injectViewModelFactory(MentalHealthClaimsCardView instance,
      MentalHealthClaimsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
