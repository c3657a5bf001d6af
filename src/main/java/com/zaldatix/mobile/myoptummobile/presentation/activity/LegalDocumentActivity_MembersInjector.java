/*
 * Sets the viewModelFactory field of a LegalDocumentActivity for Dagger. injectMembers takes a
 * LegalDocViewModelFactory from the stored provider and passes it to the static
 * injectViewModelFactory, which writes the field directly.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity;

import com.zaldatix.mobile.myoptummobile.presentation.viewmodel.LegalDocViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalDocumentActivity_MembersInjector implements MembersInjector<LegalDocumentActivity> {
  private final Provider<LegalDocViewModelFactory> viewModelFactoryProvider;

  public LegalDocumentActivity_MembersInjector(Provider<LegalDocViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LegalDocumentActivity> create(
      Provider<LegalDocViewModelFactory> viewModelFactoryProvider) {
    return new LegalDocumentActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LegalDocumentActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is static so code that already holds a factory can set the field without a provider. It
   * assigns whatever it receives, null included, and overwrites any earlier value.
   */
  public static void injectViewModelFactory(LegalDocumentActivity instance,
      LegalDocViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
