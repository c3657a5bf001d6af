/*
 * Provides a CareSchedulingOtherReasonFragment with an OtherViewModelFactory. injectMembers
 * resolves the stored provider and hands the value to the static setter, which Dagger code can
 * also call directly when the factory is already at hand.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment;

import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.OtherViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CareSchedulingOtherReasonFragment_MembersInjector implements MembersInjector<CareSchedulingOtherReasonFragment> {
  private final Provider<OtherViewModelFactory> otherViewModelFactoryProvider;

  public CareSchedulingOtherReasonFragment_MembersInjector(
      Provider<OtherViewModelFactory> otherViewModelFactoryProvider) {
    this.otherViewModelFactoryProvider = otherViewModelFactoryProvider;
  }

  public static MembersInjector<CareSchedulingOtherReasonFragment> create(
      Provider<OtherViewModelFactory> otherViewModelFactoryProvider) {
    return new CareSchedulingOtherReasonFragment_MembersInjector(otherViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CareSchedulingOtherReasonFragment instance) {
    injectOtherViewModelFactory(instance, otherViewModelFactoryProvider.get());
  }

  public static void injectOtherViewModelFactory(
      CareSchedulingOtherReasonFragment instance, OtherViewModelFactory otherViewModelFactory) {
    // Writing the field directly requires otherViewModelFactory in the fragment to be accessible
    // here. A null instance throws NullPointerException.
    instance.otherViewModelFactory = otherViewModelFactory;
  }
}
