/*
 * Creates ThreadDetailsViewModelFactory objects for Dagger from one MessagingApi dependency. get()
 * pulls the API from the stored provider and forwards it to newInstance, which calls the
 * constructor, so every get() returns a distinct factory object. create() and the public
 * constructor merely wrap the provider.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.threaddetails;

import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadDetailsViewModelFactory_Factory implements Factory<ThreadDetailsViewModelFactory> {
  private final Provider<MessagingApi> messagingApiProvider;

  public ThreadDetailsViewModelFactory_Factory(Provider<MessagingApi> messagingApiProvider) {
    this.messagingApiProvider = messagingApiProvider;
  }

  @Override
  public ThreadDetailsViewModelFactory get() {
    return newInstance(messagingApiProvider.get());
  }

  public static ThreadDetailsViewModelFactory_Factory create(
      Provider<MessagingApi> messagingApiProvider) {
    return new ThreadDetailsViewModelFactory_Factory(messagingApiProvider);
  }

  public static ThreadDetailsViewModelFactory newInstance(MessagingApi messagingApi) {
    return new ThreadDetailsViewModelFactory(messagingApi);
  }
}
