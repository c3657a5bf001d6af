/*
 * Builds MessagingInboxViewModel objects for Dagger, each from a single MessagingApi. On every
 * get(), the held provider is asked for the API, and newInstance passes it to the constructor, so
 * no two calls return the same view model. newInstance also serves callers that already hold a
 * MessagingApi.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox;

import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagingInboxViewModel_Factory implements Factory<MessagingInboxViewModel> {
  private final Provider<MessagingApi> messagingApiProvider;

  public MessagingInboxViewModel_Factory(Provider<MessagingApi> messagingApiProvider) {
    this.messagingApiProvider = messagingApiProvider;
  }

  @Override
  public MessagingInboxViewModel get() {
    return newInstance(messagingApiProvider.get());
  }

  public static MessagingInboxViewModel_Factory create(
      Provider<MessagingApi> messagingApiProvider) {
    return new MessagingInboxViewModel_Factory(messagingApiProvider);
  }

  public static MessagingInboxViewModel newInstance(MessagingApi messagingApi) {
    return new MessagingInboxViewModel(messagingApi);
  }
}
