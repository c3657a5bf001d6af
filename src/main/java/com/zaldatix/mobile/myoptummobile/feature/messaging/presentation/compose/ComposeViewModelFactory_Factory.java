/*
 * Produces ComposeViewModelFactory objects. get resolves a MessagingApi from the stored Provider
 * and hands it to newInstance, which constructs the factory.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose;

import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeViewModelFactory_Factory implements Factory<ComposeViewModelFactory> {
  private final Provider<MessagingApi> messagingApiProvider;

  public ComposeViewModelFactory_Factory(Provider<MessagingApi> messagingApiProvider) {
    this.messagingApiProvider = messagingApiProvider;
  }

  @Override
  public ComposeViewModelFactory get() {
    // Resolves the API lazily, once per requested factory.
    return newInstance(messagingApiProvider.get());
  }

  public static ComposeViewModelFactory_Factory create(
      Provider<MessagingApi> messagingApiProvider) {
    return new ComposeViewModelFactory_Factory(messagingApiProvider);
  }

  /**
   * Static entry point for building a factory directly from an existing MessagingApi.
   */
  public static ComposeViewModelFactory newInstance(MessagingApi messagingApi) {
    return new ComposeViewModelFactory(messagingApi);
  }
}
