/*
 * Injects a ConfigRepository into a CareSchedulingConfirmFragment after the fragment exists.
 * create stores the Provider, and each injectMembers call resolves it and assigns the result
 * through injectConfigRepository.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CareSchedulingConfirmFragment_MembersInjector implements MembersInjector<CareSchedulingConfirmFragment> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public CareSchedulingConfirmFragment_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<CareSchedulingConfirmFragment> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CareSchedulingConfirmFragment_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(CareSchedulingConfirmFragment instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(CareSchedulingConfirmFragment instance,
      ConfigRepository configRepository) {
    // This direct assignment needs the fragment's configRepository field to be reachable from this
    // package. Making that field private would stop this line from compiling.
    instance.configRepository = configRepository;
  }
}
