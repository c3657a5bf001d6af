/*
 * Sets the viewModelFactory field of an AddIdCardFragment. It does this either through
 * injectMembers, which pulls a value from the provider, or through the static helper that
 * DaggerIdCardComponent calls with a factory it has already built.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.fragment;

import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel.AddIdCardViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddIdCardFragment_MembersInjector implements MembersInjector<AddIdCardFragment> {
  private final Provider<AddIdCardViewModelFactory> viewModelFactoryProvider;

  public AddIdCardFragment_MembersInjector(
      Provider<AddIdCardViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddIdCardFragment> create(
      Provider<AddIdCardViewModelFactory> viewModelFactoryProvider) {
    return new AddIdCardFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddIdCardFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddIdCardFragment instance,
      AddIdCardViewModelFactory viewModelFactory) {
    // Direct field write, so viewModelFactory in AddIdCardFragment cannot be private; any earlier
    // value is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
