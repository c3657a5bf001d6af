/*
 * Supplies a NewsMsgCardView with its NewsMsgViewModelFactory. Each injectMembers call takes one
 * factory from the held provider and assigns it through injectViewModelFactory. Callers that
 * already own a factory can call that static method directly.
 */
package com.zaldatix.mobile.myoptummobile.feature.newsMessage.presentation.view;

import com.zaldatix.mobile.myoptummobile.feature.newsMessage.presentation.viewmodel.NewsMsgViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsMsgCardView_MembersInjector implements MembersInjector<NewsMsgCardView> {
  private final Provider<NewsMsgViewModelFactory> viewModelFactoryProvider;

  public NewsMsgCardView_MembersInjector(Provider<NewsMsgViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewsMsgCardView> create(
      Provider<NewsMsgViewModelFactory> viewModelFactoryProvider) {
    return new NewsMsgCardView_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewsMsgCardView instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewsMsgCardView instance,
      NewsMsgViewModelFactory viewModelFactory) {
    // This is a plain field write, so viewModelFactory on the view must be reachable from this
    // package, and each injection replaces any factory already set.
    instance.viewModelFactory = viewModelFactory;
  }
}
