/*
 * Gives a CareSchedulingProviderSelectFragment its ConfigRepository by field injection. create
 * stores a provider, and injectMembers resolves it on each call and writes the result through
 * injectConfigRepository.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CareSchedulingProviderSelectFragment_MembersInjector implements MembersInjector<CareSchedulingProviderSelectFragment> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public CareSchedulingProviderSelectFragment_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<CareSchedulingProviderSelectFragment> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CareSchedulingProviderSelectFragment_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(CareSchedulingProviderSelectFragment instance) {
    // The fragment must already exist, since this only sets a field on the instance passed in.
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(CareSchedulingProviderSelectFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
