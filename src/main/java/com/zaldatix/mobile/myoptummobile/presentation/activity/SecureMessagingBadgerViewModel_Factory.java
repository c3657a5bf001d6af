/*
 * Creates a SecureMessagingBadgerViewModel around a MessagingApi obtained from the stored
 * provider, following Dagger's Factory contract.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity;

import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureMessagingBadgerViewModel_Factory implements Factory<SecureMessagingBadgerViewModel> {
  private final Provider<MessagingApi> messagingApiProvider;

  public SecureMessagingBadgerViewModel_Factory(Provider<MessagingApi> messagingApiProvider) {
    this.messagingApiProvider = messagingApiProvider;
  }

  @Override
  public SecureMessagingBadgerViewModel get() {
    return newInstance(messagingApiProvider.get());
  }

  public static SecureMessagingBadgerViewModel_Factory create(
      Provider<MessagingApi> messagingApiProvider) {
    return new SecureMessagingBadgerViewModel_Factory(messagingApiProvider);
  }

  /**
   * Works without a provider: it passes the given API straight to the constructor, so each call
   * yields a separate view model even when the same API object is passed again.
   */
  public static SecureMessagingBadgerViewModel newInstance(MessagingApi messagingApi) {
    return new SecureMessagingBadgerViewModel(messagingApi);
  }
}
