/*
 * Sets the CareSchedulingViewModelFactory on a CareSchedulingDatePickerFragment. create keeps the
 * provider, and injectMembers pulls a value and hands it to the static helper, which assigns the
 * fragment's field.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment;

import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareSchedulingDatePickerFragment_MembersInjector implements MembersInjector<CareSchedulingDatePickerFragment> {
  private final Provider<CareSchedulingViewModelFactory> careSchedulingViewModelFactoryProvider;

  public CareSchedulingDatePickerFragment_MembersInjector(
      Provider<CareSchedulingViewModelFactory> careSchedulingViewModelFactoryProvider) {
    this.careSchedulingViewModelFactoryProvider = careSchedulingViewModelFactoryProvider;
  }

  public static MembersInjector<CareSchedulingDatePickerFragment> create(
      Provider<CareSchedulingViewModelFactory> careSchedulingViewModelFactoryProvider) {
    return new CareSchedulingDatePickerFragment_MembersInjector(careSchedulingViewModelFactoryProvider);
  }

  /**
   * The factory is fetched at injection time rather than cached in this injector, so a later
   * injection may receive a different instance if the binding is unscoped.
   */
  @Override
  public void injectMembers(CareSchedulingDatePickerFragment instance) {
    injectCareSchedulingViewModelFactory(instance, careSchedulingViewModelFactoryProvider.get());
  }

  /**
   * Nothing else is touched, so a caller that already holds a factory can set it without going
   * through a provider.
   */
  public static void injectCareSchedulingViewModelFactory(
      CareSchedulingDatePickerFragment instance,
      CareSchedulingViewModelFactory careSchedulingViewModelFactory) {
    instance.careSchedulingViewModelFactory = careSchedulingViewModelFactory;
  }
}
