/*
 * Supplies ThreadDetailsViewModel objects to Dagger, each built from a single MessagingApi. get()
 * asks the held provider for the API on each call and passes it to newInstance, whose constructor
 * call gives a new view model every time. newInstance can also be used directly with an API
 * already in hand.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.threaddetails;

import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadDetailsViewModel_Factory implements Factory<ThreadDetailsViewModel> {
  private final Provider<MessagingApi> messagingApiProvider;

  public ThreadDetailsViewModel_Factory(Provider<MessagingApi> messagingApiProvider) {
    this.messagingApiProvider = messagingApiProvider;
  }

  @Override
  public ThreadDetailsViewModel get() {
    return newInstance(messagingApiProvider.get());
  }

  public static ThreadDetailsViewModel_Factory create(
      Provider<MessagingApi> messagingApiProvider) {
    return new ThreadDetailsViewModel_Factory(messagingApiProvider);
  }

  public static ThreadDetailsViewModel newInstance(MessagingApi messagingApi) {
    return new ThreadDetailsViewModel(messagingApi);
  }
}
