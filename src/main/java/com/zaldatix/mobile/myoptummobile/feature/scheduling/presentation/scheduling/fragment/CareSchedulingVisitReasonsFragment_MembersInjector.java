/*
 * Injects a ConfigRepository into a CareSchedulingVisitReasonsFragment. The Dagger graph passes a
 * provider to create, and each injectMembers call resolves it and assigns the value to the
 * fragment through injectConfigRepository.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CareSchedulingVisitReasonsFragment_MembersInjector implements MembersInjector<CareSchedulingVisitReasonsFragment> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public CareSchedulingVisitReasonsFragment_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<CareSchedulingVisitReasonsFragment> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CareSchedulingVisitReasonsFragment_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(CareSchedulingVisitReasonsFragment instance) {
    // The provider is resolved anew on each call, so repeated injection reassigns the field rather
    // than keeping the first value.
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(CareSchedulingVisitReasonsFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
