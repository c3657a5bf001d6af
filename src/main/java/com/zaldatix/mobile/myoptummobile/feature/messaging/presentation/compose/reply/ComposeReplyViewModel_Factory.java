/*
 * Supplies ComposeReplyViewModel objects to Dagger, each built from one MessagingApi. get() asks
 * the held provider for the API on every call and forwards it to newInstance, whose constructor
 * call yields a fresh view model each time. newInstance can also be called directly when a
 * MessagingApi is already at hand.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.reply;

import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeReplyViewModel_Factory implements Factory<ComposeReplyViewModel> {
  private final Provider<MessagingApi> messagingApiProvider;

  public ComposeReplyViewModel_Factory(Provider<MessagingApi> messagingApiProvider) {
    this.messagingApiProvider = messagingApiProvider;
  }

  @Override
  public ComposeReplyViewModel get() {
    return newInstance(messagingApiProvider.get());
  }

  public static ComposeReplyViewModel_Factory create(
      Provider<MessagingApi> messagingApiProvider) {
    return new ComposeReplyViewModel_Factory(messagingApiProvider);
  }

  public static ComposeReplyViewModel newInstance(MessagingApi messagingApi) {
    return new ComposeReplyViewModel(messagingApi);
  }
}
