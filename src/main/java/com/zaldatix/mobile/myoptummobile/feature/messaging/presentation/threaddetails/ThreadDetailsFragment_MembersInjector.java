/*
 * Fills the two injected fields of a ThreadDetailsFragment, its ThreadDetailsViewModelFactory and
 * its ConfigRepository, under Dagger's MembersInjector contract. One Provider per field is held
 * from the constructor or create. injectMembers takes a value from each provider and passes it to
 * the matching static setter, which writes the fragment's field directly.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.threaddetails;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThreadDetailsFragment_MembersInjector implements MembersInjector<ThreadDetailsFragment> {
  private final Provider<ThreadDetailsViewModelFactory> threadDetailsViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ThreadDetailsFragment_MembersInjector(
      Provider<ThreadDetailsViewModelFactory> threadDetailsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.threadDetailsViewModelFactoryProvider = threadDetailsViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<ThreadDetailsFragment> create(
      Provider<ThreadDetailsViewModelFactory> threadDetailsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ThreadDetailsFragment_MembersInjector(threadDetailsViewModelFactoryProvider, configRepositoryProvider);
  }

  /**
   * Sets the view-model factory before the config repository, so if the first get() throws, the
   * second field stays unset. Values come fresh from the providers on every call.
   */
  @Override
  public void injectMembers(ThreadDetailsFragment instance) {
    injectThreadDetailsViewModelFactory(instance, threadDetailsViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  /**
   * The field is written straight from here, so it must stay visible to this package or the
   * assignment will not compile.
   */
  public static void injectThreadDetailsViewModelFactory(ThreadDetailsFragment instance,
      ThreadDetailsViewModelFactory threadDetailsViewModelFactory) {
    instance.threadDetailsViewModelFactory = threadDetailsViewModelFactory;
  }

  public static void injectConfigRepository(ThreadDetailsFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
