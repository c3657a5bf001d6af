/*
 * Fills the configRepository field of a CareSchedulingWorkflowFragment after the fragment has been
 * built, through Dagger's MembersInjector contract. The provider is stored once at construction
 * and is read only when injectMembers runs, which then calls the static setter.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareSchedulingWorkflowFragment_MembersInjector implements MembersInjector<CareSchedulingWorkflowFragment> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public CareSchedulingWorkflowFragment_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<CareSchedulingWorkflowFragment> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CareSchedulingWorkflowFragment_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(CareSchedulingWorkflowFragment instance) {
    // The provider is asked for a value on every call, and whatever it returns, null included, is
    // assigned without checks.
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(CareSchedulingWorkflowFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
