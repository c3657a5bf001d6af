/*
 * Gives a CareReschedulingConfirmationFragment its ConfigRepository by assigning a field rather
 * than through a constructor. The Dagger graph builds this injector with create from a Provider,
 * and injectMembers then pulls one value from that provider and writes it into the fragment.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling.fragment;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CareReschedulingConfirmationFragment_MembersInjector implements MembersInjector<CareReschedulingConfirmationFragment> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public CareReschedulingConfirmationFragment_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<CareReschedulingConfirmationFragment> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CareReschedulingConfirmationFragment_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(CareReschedulingConfirmationFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice reassigns
    // the field with whatever get returns at that moment.
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(CareReschedulingConfirmationFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
