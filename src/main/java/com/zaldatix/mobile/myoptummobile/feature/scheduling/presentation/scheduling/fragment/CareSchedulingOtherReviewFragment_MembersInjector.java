/*
 * Sets both otherViewModelFactory and configRepository on a CareSchedulingOtherReviewFragment. It
 * takes one provider for each, in that order, through create or the constructor. injectMembers
 * resolves the providers one at a time and passes each value to its matching static setter, and
 * each setter performs a single field assignment.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.OtherViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CareSchedulingOtherReviewFragment_MembersInjector implements MembersInjector<CareSchedulingOtherReviewFragment> {
  private final Provider<OtherViewModelFactory> otherViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public CareSchedulingOtherReviewFragment_MembersInjector(
      Provider<OtherViewModelFactory> otherViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.otherViewModelFactoryProvider = otherViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<CareSchedulingOtherReviewFragment> create(
      Provider<OtherViewModelFactory> otherViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CareSchedulingOtherReviewFragment_MembersInjector(otherViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(CareSchedulingOtherReviewFragment instance) {
    // The factory is resolved and assigned before the repository is requested. If the second get
    // throws, the fragment is left with only the first field updated.
    injectOtherViewModelFactory(instance, otherViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectOtherViewModelFactory(CareSchedulingOtherReviewFragment instance,
      OtherViewModelFactory otherViewModelFactory) {
    instance.otherViewModelFactory = otherViewModelFactory;
  }

  public static void injectConfigRepository(CareSchedulingOtherReviewFragment instance,
      ConfigRepository configRepository) {
    // The value is stored as given, with no null check, and any earlier value is overwritten.
    instance.configRepository = configRepository;
  }
}
