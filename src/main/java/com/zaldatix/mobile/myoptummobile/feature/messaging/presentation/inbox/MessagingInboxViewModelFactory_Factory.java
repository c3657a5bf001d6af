/*
 * Produces MessagingInboxViewModelFactory objects for Dagger from one MessagingApi dependency.
 * get() fetches the API from the stored provider and hands it to newInstance, which invokes the
 * constructor, so each get() yields a separate factory object. create() and the public constructor
 * only wrap the provider.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox;

import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagingInboxViewModelFactory_Factory implements Factory<MessagingInboxViewModelFactory> {
  private final Provider<MessagingApi> messagingApiProvider;

  public MessagingInboxViewModelFactory_Factory(Provider<MessagingApi> messagingApiProvider) {
    this.messagingApiProvider = messagingApiProvider;
  }

  @Override
  public MessagingInboxViewModelFactory get() {
    return newInstance(messagingApiProvider.get());
  }

  public static MessagingInboxViewModelFactory_Factory create(
      Provider<MessagingApi> messagingApiProvider) {
    return new MessagingInboxViewModelFactory_Factory(messagingApiProvider);
  }

  public static MessagingInboxViewModelFactory newInstance(MessagingApi messagingApi) {
    return new MessagingInboxViewModelFactory(messagingApi);
  }
}
