/*
 * Builds SecureMessagingBadgerViewModelFactory objects from a messaging API handle, under Dagger's
 * Factory contract.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity;

import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureMessagingBadgerViewModelFactory_Factory implements Factory<SecureMessagingBadgerViewModelFactory> {
  private final Provider<MessagingApi> messagingApiProvider;

  public SecureMessagingBadgerViewModelFactory_Factory(
      Provider<MessagingApi> messagingApiProvider) {
    this.messagingApiProvider = messagingApiProvider;
  }

  @Override
  public SecureMessagingBadgerViewModelFactory get() {
    // Each get() asks the provider for a MessagingApi and constructs a fresh factory around it.
    // This class keeps no instance of its own, so any sharing must come from the binding that
    // wraps it.
    return newInstance(messagingApiProvider.get());
  }

  public static SecureMessagingBadgerViewModelFactory_Factory create(
      Provider<MessagingApi> messagingApiProvider) {
    return new SecureMessagingBadgerViewModelFactory_Factory(messagingApiProvider);
  }

  public static SecureMessagingBadgerViewModelFactory newInstance(MessagingApi messagingApi) {
    return new SecureMessagingBadgerViewModelFactory(messagingApi);
  }
}
