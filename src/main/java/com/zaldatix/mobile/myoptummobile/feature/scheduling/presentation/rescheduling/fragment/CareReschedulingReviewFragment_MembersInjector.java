/*
 * Fills the configRepository field of a CareReschedulingReviewFragment from a ConfigRepository
 * provider. create wraps the provider, and injectMembers resolves it once per call and passes the
 * result to the static setter, which Dagger code can also call directly with an already resolved
 * value.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling.fragment;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CareReschedulingReviewFragment_MembersInjector implements MembersInjector<CareReschedulingReviewFragment> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public CareReschedulingReviewFragment_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<CareReschedulingReviewFragment> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CareReschedulingReviewFragment_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(CareReschedulingReviewFragment instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(CareReschedulingReviewFragment instance,
      ConfigRepository configRepository) {
    // Writes straight into the fragment's field, so the field must stay visible from this package.
    // A null instance throws NullPointerException here, after the provider has already been
    // queried.
    instance.configRepository = configRepository;
  }
}
