/*
 * Sets the two injected fields of a MessagingInboxFragment, its MessagingInboxViewModelFactory and
 * its ConfigRepository, under Dagger's MembersInjector contract. One Provider per field is kept
 * from the constructor or create. injectMembers draws a value from each provider and passes it to
 * the matching static setter, which assigns the fragment's field directly.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagingInboxFragment_MembersInjector implements MembersInjector<MessagingInboxFragment> {
  private final Provider<MessagingInboxViewModelFactory> messagingInboxViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public MessagingInboxFragment_MembersInjector(
      Provider<MessagingInboxViewModelFactory> messagingInboxViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.messagingInboxViewModelFactoryProvider = messagingInboxViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<MessagingInboxFragment> create(
      Provider<MessagingInboxViewModelFactory> messagingInboxViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new MessagingInboxFragment_MembersInjector(messagingInboxViewModelFactoryProvider, configRepositoryProvider);
  }

  /**
   * The view-model factory is set before the config repository, so a provider that throws leaves
   * the later field unset. Each call draws values from the providers anew instead of reusing
   * earlier ones.
   */
  @Override
  public void injectMembers(MessagingInboxFragment instance) {
    injectMessagingInboxViewModelFactory(instance, messagingInboxViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  /**
   * A plain field assignment, so the fragment's field has to stay accessible from this package for
   * this line to compile.
   */
  public static void injectMessagingInboxViewModelFactory(MessagingInboxFragment instance,
      MessagingInboxViewModelFactory messagingInboxViewModelFactory) {
    instance.messagingInboxViewModelFactory = messagingInboxViewModelFactory;
  }

  public static void injectConfigRepository(MessagingInboxFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
