/*
 * Fills the configRepository field of a scheduling CareSchedulingReviewFragment from a stored
 * provider. injectMembers resolves the provider and delegates the assignment to the static setter.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CareSchedulingReviewFragment_MembersInjector implements MembersInjector<CareSchedulingReviewFragment> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public CareSchedulingReviewFragment_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<CareSchedulingReviewFragment> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CareSchedulingReviewFragment_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(CareSchedulingReviewFragment instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(CareSchedulingReviewFragment instance,
      ConfigRepository configRepository) {
    // The field must stay reachable from this package for this assignment to compile, and a null
    // instance throws NullPointerException.
    instance.configRepository = configRepository;
  }
}
