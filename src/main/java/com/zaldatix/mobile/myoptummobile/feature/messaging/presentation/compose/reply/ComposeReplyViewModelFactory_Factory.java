/*
 * Builds ComposeReplyViewModelFactory objects for Dagger from a single MessagingApi dependency.
 * get() pulls a MessagingApi from the stored provider and passes it to newInstance, which calls
 * the constructor. As a result, every get() returns a new factory object, while create() and the
 * public constructor only wrap the provider.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.reply;

import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeReplyViewModelFactory_Factory implements Factory<ComposeReplyViewModelFactory> {
  private final Provider<MessagingApi> messagingApiProvider;

  public ComposeReplyViewModelFactory_Factory(Provider<MessagingApi> messagingApiProvider) {
    this.messagingApiProvider = messagingApiProvider;
  }

  @Override
  public ComposeReplyViewModelFactory get() {
    return newInstance(messagingApiProvider.get());
  }

  public static ComposeReplyViewModelFactory_Factory create(
      Provider<MessagingApi> messagingApiProvider) {
    return new ComposeReplyViewModelFactory_Factory(messagingApiProvider);
  }

  public static ComposeReplyViewModelFactory newInstance(MessagingApi messagingApi) {
    return new ComposeReplyViewModelFactory(messagingApi);
  }
}
