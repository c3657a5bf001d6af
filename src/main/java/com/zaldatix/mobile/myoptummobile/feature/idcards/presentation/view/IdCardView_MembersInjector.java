/*
 * Fills the two injectable fields of an IdCardView, the view-model factory and the helper from the
 * core analytics package, each from its own Provider. injectMembers fetches the factory first and
 * the helper second, then assigns them through the static inject methods. Those methods can also
 * be called directly with values already in hand.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.view;

import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeUtils;
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel.IdCardWidgetViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdCardView_MembersInjector implements MembersInjector<IdCardView> {
  private final Provider<IdCardWidgetViewModelFactory> viewModelFactoryProvider;

  private final Provider<AdobeUtils> adobeProvider;

  public IdCardView_MembersInjector(
      Provider<IdCardWidgetViewModelFactory> viewModelFactoryProvider,
      Provider<AdobeUtils> adobeProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adobeProvider = adobeProvider;
  }

  public static MembersInjector<IdCardView> create(
      Provider<IdCardWidgetViewModelFactory> viewModelFactoryProvider,
      Provider<AdobeUtils> adobeProvider) {
    return new IdCardView_MembersInjector(viewModelFactoryProvider, adobeProvider);
  }

  @Override
  public void injectMembers(IdCardView instance) {
    // Every injectMembers call asks both providers again, so whether views share instances depends
    // on how the providers themselves behave.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdobe(instance, adobeProvider.get());
  }

  public static void injectViewModelFactory(IdCardView instance,
      IdCardWidgetViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdobe(IdCardView instance, AdobeUtils adobe) {
    instance.adobe = adobe;
  }
}
