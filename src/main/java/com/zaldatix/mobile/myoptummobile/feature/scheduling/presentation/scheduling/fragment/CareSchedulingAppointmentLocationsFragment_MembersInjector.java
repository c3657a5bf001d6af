/*
 * Gives a CareSchedulingAppointmentLocationsFragment its CareSchedulingViewModelFactory. The
 * provider stored at construction is read on each injectMembers call, and the static helper
 * assigns the result to the fragment's field. Unlike the activity injectors, this class sets no
 * base-type members.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment;

import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.CareSchedulingViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareSchedulingAppointmentLocationsFragment_MembersInjector implements MembersInjector<CareSchedulingAppointmentLocationsFragment> {
  private final Provider<CareSchedulingViewModelFactory> careSchedulingViewModelFactoryProvider;

  public CareSchedulingAppointmentLocationsFragment_MembersInjector(
      Provider<CareSchedulingViewModelFactory> careSchedulingViewModelFactoryProvider) {
    this.careSchedulingViewModelFactoryProvider = careSchedulingViewModelFactoryProvider;
  }

  public static MembersInjector<CareSchedulingAppointmentLocationsFragment> create(
      Provider<CareSchedulingViewModelFactory> careSchedulingViewModelFactoryProvider) {
    return new CareSchedulingAppointmentLocationsFragment_MembersInjector(careSchedulingViewModelFactoryProvider);
  }

  /**
   * The provider is queried at injection, not when this injector is created, so a factory binding
   * that cannot be built fails here.
   */
  @Override
  public void injectMembers(CareSchedulingAppointmentLocationsFragment instance) {
    injectCareSchedulingViewModelFactory(instance, careSchedulingViewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the fragment without a
   * factory.
   */
  public static void injectCareSchedulingViewModelFactory(
      CareSchedulingAppointmentLocationsFragment instance,
      CareSchedulingViewModelFactory careSchedulingViewModelFactory) {
    instance.careSchedulingViewModelFactory = careSchedulingViewModelFactory;
  }
}
