/*
 * Builds ComposeMessageViewModel instances from a MessagingApi and a CareSchedulingApi. It uses
 * the same two providers and argument order as the message view-model factory's Factory.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.message;

import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.CareSchedulingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeMessageViewModel_Factory implements Factory<ComposeMessageViewModel> {
  /**
   * Resolved first at each get and passed as the first argument.
   */
  private final Provider<MessagingApi> messagingApiProvider;

  /**
   * Resolved second at each get and passed as the second argument.
   */
  private final Provider<CareSchedulingApi> careSchedulingApiProvider;

  public ComposeMessageViewModel_Factory(Provider<MessagingApi> messagingApiProvider,
      Provider<CareSchedulingApi> careSchedulingApiProvider) {
    this.messagingApiProvider = messagingApiProvider;
    this.careSchedulingApiProvider = careSchedulingApiProvider;
  }

  @Override
  public ComposeMessageViewModel get() {
    // Builds a new view model per call. Nothing from earlier calls is reused.
    return newInstance(messagingApiProvider.get(), careSchedulingApiProvider.get());
  }

  public static ComposeMessageViewModel_Factory create(Provider<MessagingApi> messagingApiProvider,
      Provider<CareSchedulingApi> careSchedulingApiProvider) {
    return new ComposeMessageViewModel_Factory(messagingApiProvider, careSchedulingApiProvider);
  }

  /**
   * Constructs the view model directly from the given APIs and adds no checks of its own.
   */
  public static ComposeMessageViewModel newInstance(MessagingApi messagingApi,
      CareSchedulingApi careSchedulingApi) {
    return new ComposeMessageViewModel(messagingApi, careSchedulingApi);
  }
}
