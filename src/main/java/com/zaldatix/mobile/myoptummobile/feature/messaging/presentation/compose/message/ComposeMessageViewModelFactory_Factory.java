/*
 * Builds ComposeMessageViewModelFactory objects from two dependencies, a MessagingApi and a
 * CareSchedulingApi. get resolves both from their stored Providers and passes them to newInstance,
 * which calls the factory's constructor in that argument order.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.message;

import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.CareSchedulingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeMessageViewModelFactory_Factory implements Factory<ComposeMessageViewModelFactory> {
  /**
   * Source of the messaging API, passed as the first constructor argument.
   */
  private final Provider<MessagingApi> messagingApiProvider;

  /**
   * Source of the care-scheduling API, passed as the second constructor argument.
   */
  private final Provider<CareSchedulingApi> careSchedulingApiProvider;

  public ComposeMessageViewModelFactory_Factory(Provider<MessagingApi> messagingApiProvider,
      Provider<CareSchedulingApi> careSchedulingApiProvider) {
    this.messagingApiProvider = messagingApiProvider;
    this.careSchedulingApiProvider = careSchedulingApiProvider;
  }

  @Override
  public ComposeMessageViewModelFactory get() {
    // The messaging provider is queried before the scheduling provider. Both are queried anew on
    // every call.
    return newInstance(messagingApiProvider.get(), careSchedulingApiProvider.get());
  }

  public static ComposeMessageViewModelFactory_Factory create(
      Provider<MessagingApi> messagingApiProvider,
      Provider<CareSchedulingApi> careSchedulingApiProvider) {
    return new ComposeMessageViewModelFactory_Factory(messagingApiProvider, careSchedulingApiProvider);
  }

  /**
   * Static path for building a factory from two APIs already in hand, bypassing the providers.
   */
  public static ComposeMessageViewModelFactory newInstance(MessagingApi messagingApi,
      CareSchedulingApi careSchedulingApi) {
    return new ComposeMessageViewModelFactory(messagingApi, careSchedulingApi);
  }
}
