/*
 * Assigns an OtherViewModelFactory to a CareSchedulingOtherPreferredAppointmentFragment by field
 * injection. The provider passed to create is stored, and each injectMembers call asks it for a
 * value and sets the fragment's otherViewModelFactory field through injectOtherViewModelFactory.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment;

import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.OtherViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CareSchedulingOtherPreferredAppointmentFragment_MembersInjector implements MembersInjector<CareSchedulingOtherPreferredAppointmentFragment> {
  private final Provider<OtherViewModelFactory> otherViewModelFactoryProvider;

  public CareSchedulingOtherPreferredAppointmentFragment_MembersInjector(
      Provider<OtherViewModelFactory> otherViewModelFactoryProvider) {
    this.otherViewModelFactoryProvider = otherViewModelFactoryProvider;
  }

  public static MembersInjector<CareSchedulingOtherPreferredAppointmentFragment> create(
      Provider<OtherViewModelFactory> otherViewModelFactoryProvider) {
    return new CareSchedulingOtherPreferredAppointmentFragment_MembersInjector(otherViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CareSchedulingOtherPreferredAppointmentFragment instance) {
    // Calling this again on the same fragment replaces the field with whatever the provider
    // returns on that call.
    injectOtherViewModelFactory(instance, otherViewModelFactoryProvider.get());
  }

  public static void injectOtherViewModelFactory(
      CareSchedulingOtherPreferredAppointmentFragment instance,
      OtherViewModelFactory otherViewModelFactory) {
    // No null check is made, so a null factory is stored as it is.
    instance.otherViewModelFactory = otherViewModelFactory;
  }
}
