/*
 * Sets the viewModelFactory field of a ViewIdCardsFragment, typed as AddIdCardViewModelFactory,
 * the same factory type the add and camera fragments receive. injectMembers draws one value from
 * the provider per call. The static helper lets DaggerIdCardComponent assign a factory it has
 * already built.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.fragment;

import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel.AddIdCardViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewIdCardsFragment_MembersInjector implements MembersInjector<ViewIdCardsFragment> {
  private final Provider<AddIdCardViewModelFactory> viewModelFactoryProvider;

  public ViewIdCardsFragment_MembersInjector(
      Provider<AddIdCardViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ViewIdCardsFragment> create(
      Provider<AddIdCardViewModelFactory> viewModelFactoryProvider) {
    return new ViewIdCardsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ViewIdCardsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ViewIdCardsFragment instance,
      AddIdCardViewModelFactory viewModelFactory) {
    // Overwrites any earlier value, so a second injection replaces the factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
