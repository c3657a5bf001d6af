/*
 * Fills the two injectable fields of a MoreFragment, its view-model factory and its config
 * repository, by asking each held Provider for one value and assigning it straight to the
 * fragment's field. Those fields must be visible from this package, because the static inject
 * methods write them directly. Every injectMembers call asks both providers again, so whether
 * fragments share an object depends on how the providers are scoped.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<MoreViewModelFactory> moreViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public MoreFragment_MembersInjector(Provider<MoreViewModelFactory> moreViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.moreViewModelFactoryProvider = moreViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<MoreViewModelFactory> moreViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new MoreFragment_MembersInjector(moreViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // The factory is assigned before the repository; neither assignment reads the other field.
    injectMoreViewModelFactory(instance, moreViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectMoreViewModelFactory(MoreFragment instance,
      MoreViewModelFactory moreViewModelFactory) {
    instance.moreViewModelFactory = moreViewModelFactory;
  }

  public static void injectConfigRepository(MoreFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
