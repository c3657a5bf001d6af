/*
 * Populates the PatientDetailsViewModelFactory field of a SexualOrientationFragment. The stored
 * provider is queried by injectMembers on each call, and the resulting factory is passed to the
 * static helper, which assigns it.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SexualOrientationFragment_MembersInjector implements
    MembersInjector<SexualOrientationFragment> {
  private final Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider;

  public SexualOrientationFragment_MembersInjector(
      Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider) {
    this.patientDetailsViewModelFactoryProvider = patientDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<SexualOrientationFragment> create(
      Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider) {
    return new SexualOrientationFragment_MembersInjector(patientDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SexualOrientationFragment instance) {
    // Calling this again reads the provider again and replaces the field's value.
    injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactoryProvider.get());
  }

  public static void injectPatientDetailsViewModelFactory(SexualOrientationFragment instance,
      PatientDetailsViewModelFactory patientDetailsViewModelFactory) {
    // Usable alone with a factory in hand. It assigns the non-private field without checks and
    // overwrites any prior value.
    instance.patientDetailsViewModelFactory = patientDetailsViewModelFactory;
  }
}
