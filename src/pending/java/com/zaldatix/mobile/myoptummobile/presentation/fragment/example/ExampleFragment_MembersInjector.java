/*
 * Sets the viewModelFactory field of an ExampleFragment. injectMembers fetches an
 * ExampleViewModelFactory from the provider given at construction or to create and hands it to the
 * static injectViewModelFactory.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.example;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExampleFragment_MembersInjector implements MembersInjector<ExampleFragment> {
  private final Provider<ExampleViewModelFactory> viewModelFactoryProvider;

  public ExampleFragment_MembersInjector(Provider<ExampleViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExampleFragment> create(
      Provider<ExampleViewModelFactory> viewModelFactoryProvider) {
    return new ExampleFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExampleFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This can also be called on its own with a ready factory. It writes the field without any
   * check, so a null argument leaves the field null.
   */
  public static void injectViewModelFactory(ExampleFragment instance,
      ExampleViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
