/*
 * Supplies a CareReschedulingDatePickerFragment with a CareSchedulingViewModelFactory, the same
 * factory type the scheduling screens use. injectMembers reads the provider and stores the result
 * in the fragment's field through the static helper.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.rescheduling.fragment;

import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareReschedulingDatePickerFragment_MembersInjector implements MembersInjector<CareReschedulingDatePickerFragment> {
  private final Provider<CareSchedulingViewModelFactory> careSchedulingViewModelFactoryProvider;

  public CareReschedulingDatePickerFragment_MembersInjector(
      Provider<CareSchedulingViewModelFactory> careSchedulingViewModelFactoryProvider) {
    this.careSchedulingViewModelFactoryProvider = careSchedulingViewModelFactoryProvider;
  }

  public static MembersInjector<CareReschedulingDatePickerFragment> create(
      Provider<CareSchedulingViewModelFactory> careSchedulingViewModelFactoryProvider) {
    return new CareReschedulingDatePickerFragment_MembersInjector(careSchedulingViewModelFactoryProvider);
  }

  /**
   * One provider lookup per call. The binding's scope decides whether this fragment shares its
   * factory with the scheduling screens.
   */
  @Override
  public void injectMembers(CareReschedulingDatePickerFragment instance) {
    injectCareSchedulingViewModelFactory(instance, careSchedulingViewModelFactoryProvider.get());
  }

  /**
   * Direct assignment with no check, so a null argument is stored as is.
   */
  public static void injectCareSchedulingViewModelFactory(CareReschedulingDatePickerFragment instance,
      CareSchedulingViewModelFactory careSchedulingViewModelFactory) {
    instance.careSchedulingViewModelFactory = careSchedulingViewModelFactory;
  }
}
