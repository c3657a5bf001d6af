/*
 * Produces ComposeViewModel instances, each wrapping a MessagingApi taken from the stored Provider
 * at the moment get is called.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose;

import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeViewModel_Factory implements Factory<ComposeViewModel> {
  private final Provider<MessagingApi> messagingApiProvider;

  public ComposeViewModel_Factory(Provider<MessagingApi> messagingApiProvider) {
    this.messagingApiProvider = messagingApiProvider;
  }

  @Override
  public ComposeViewModel get() {
    // No caching is done, so every call constructs a separate view model.
    return newInstance(messagingApiProvider.get());
  }

  public static ComposeViewModel_Factory create(Provider<MessagingApi> messagingApiProvider) {
    return new ComposeViewModel_Factory(messagingApiProvider);
  }

  /**
   * Builds the view model from a given API without consulting any provider.
   */
  public static ComposeViewModel newInstance(MessagingApi messagingApi) {
    return new ComposeViewModel(messagingApi);
  }
}
