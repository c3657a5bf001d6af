/*
 * Fills the viewModelFactory field of an AppMessageCardView. injectMembers fetches a factory from
 * the provider and passes it to the static injectViewModelFactory, which writes the field
 * directly, so that field has to stay non-private and reachable from this package.
 */
package com.zaldatix.mobile.myoptummobile.feature.appmessage.presentation.view;

import com.zaldatix.mobile.myoptummobile.feature.appmessage.presentation.viewmodel.AppMessageViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppMessageCardView_MembersInjector implements MembersInjector<AppMessageCardView> {
  private final Provider<AppMessageViewModelFactory> viewModelFactoryProvider;

  public AppMessageCardView_MembersInjector(
      Provider<AppMessageViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppMessageCardView> create(
      Provider<AppMessageViewModelFactory> viewModelFactoryProvider) {
    return new AppMessageCardView_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppMessageCardView instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Overwrites any value already in the field, and with no null check a null factory is stored as
   * given.
   */
  public static void injectViewModelFactory(AppMessageCardView instance,
      AppMessageViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
