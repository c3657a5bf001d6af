package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.inbox;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the two injected fields of a MessagingInboxTabsFragment, a MessagingInboxViewModelFactory
 * and a ConfigRepository, through Dagger's MembersInjector contract. The providers handed to the
 * constructor or create are stored once per field. injectMembers then takes one value from each
 * provider and routes it through the static setters, which write the fragment's fields directly.
 */
public final class MessagingInboxTabsFragment_MembersInjector implements MembersInjector<MessagingInboxTabsFragment> {
  private final Provider<MessagingInboxViewModelFactory> messagingInboxViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public MessagingInboxTabsFragment_MembersInjector(
      Provider<MessagingInboxViewModelFactory> messagingInboxViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.messagingInboxViewModelFactoryProvider = messagingInboxViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<MessagingInboxTabsFragment> create(
      Provider<MessagingInboxViewModelFactory> messagingInboxViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new MessagingInboxTabsFragment_MembersInjector(messagingInboxViewModelFactoryProvider, configRepositoryProvider);
  }

  /**
   * Order is fixed: the view-model factory first, then the config repository. If the first
   * provider's get() throws, the repository field is left untouched, and every call fetches new
   * values from both providers.
   */
  @Override
  public void injectMembers(MessagingInboxTabsFragment instance) {
    injectMessagingInboxViewModelFactory(instance, messagingInboxViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectMessagingInboxViewModelFactory(MessagingInboxTabsFragment instance,
      MessagingInboxViewModelFactory messagingInboxViewModelFactory) {
    instance.messagingInboxViewModelFactory = messagingInboxViewModelFactory;
  }

  /**
   * Direct assignment with no null check, so the fragment's field must remain non-private and
   * visible within this package.
   */
  public static void injectConfigRepository(MessagingInboxTabsFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
