/*
 * Fills the view-model factory and config repository fields of a MoreNonPatientFragment by taking
 * one value from each held Provider and writing it directly into the fragment. It uses the same
 * MoreViewModelFactory type as MoreFragment, so both screens are backed by the same kind of
 * factory. Each injectMembers call queries both providers afresh, and the static methods let a
 * caller set either field alone, for example with a test double.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreNonPatientFragment_MembersInjector implements MembersInjector<MoreNonPatientFragment> {
  private final Provider<MoreViewModelFactory> moreViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public MoreNonPatientFragment_MembersInjector(
      Provider<MoreViewModelFactory> moreViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.moreViewModelFactoryProvider = moreViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<MoreNonPatientFragment> create(
      Provider<MoreViewModelFactory> moreViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new MoreNonPatientFragment_MembersInjector(moreViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(MoreNonPatientFragment instance) {
    // A provider that throws here stops injection, so a failure in the factory leaves the
    // repository unset as well.
    injectMoreViewModelFactory(instance, moreViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectMoreViewModelFactory(MoreNonPatientFragment instance,
      MoreViewModelFactory moreViewModelFactory) {
    instance.moreViewModelFactory = moreViewModelFactory;
  }

  public static void injectConfigRepository(MoreNonPatientFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
