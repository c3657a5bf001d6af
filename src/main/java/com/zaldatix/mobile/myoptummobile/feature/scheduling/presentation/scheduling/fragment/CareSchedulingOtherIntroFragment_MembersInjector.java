/*
 * Sets the single CareSchedulingViewModelFactory dependency of a CareSchedulingOtherIntroFragment.
 * create wraps the provider, and injectMembers fetches a value from it and stores it through
 * injectCareSchedulingViewModelFactory.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment;

import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareSchedulingOtherIntroFragment_MembersInjector implements MembersInjector<CareSchedulingOtherIntroFragment> {
  private final Provider<CareSchedulingViewModelFactory> careSchedulingViewModelFactoryProvider;

  public CareSchedulingOtherIntroFragment_MembersInjector(
      Provider<CareSchedulingViewModelFactory> careSchedulingViewModelFactoryProvider) {
    this.careSchedulingViewModelFactoryProvider = careSchedulingViewModelFactoryProvider;
  }

  public static MembersInjector<CareSchedulingOtherIntroFragment> create(
      Provider<CareSchedulingViewModelFactory> careSchedulingViewModelFactoryProvider) {
    return new CareSchedulingOtherIntroFragment_MembersInjector(careSchedulingViewModelFactoryProvider);
  }

  /**
   * Calls get on every invocation, so injecting the same fragment twice fetches twice and
   * overwrites the field with the second result.
   */
  @Override
  public void injectMembers(CareSchedulingOtherIntroFragment instance) {
    injectCareSchedulingViewModelFactory(instance, careSchedulingViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly. The fragment must already be constructed, and the field must not be
   * private for this assignment to compile.
   */
  public static void injectCareSchedulingViewModelFactory(
      CareSchedulingOtherIntroFragment instance,
      CareSchedulingViewModelFactory careSchedulingViewModelFactory) {
    instance.careSchedulingViewModelFactory = careSchedulingViewModelFactory;
  }
}
