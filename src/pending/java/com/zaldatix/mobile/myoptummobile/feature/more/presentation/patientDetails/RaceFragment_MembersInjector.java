/*
 * Sets a RaceFragment's PatientDetailsViewModelFactory. injectMembers obtains a factory from the
 * stored provider on every call and hands it to the static helper, which assigns it to the
 * fragment's field.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RaceFragment_MembersInjector implements MembersInjector<RaceFragment> {
  private final Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider;

  public RaceFragment_MembersInjector(
      Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider) {
    this.patientDetailsViewModelFactoryProvider = patientDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<RaceFragment> create(
      Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider) {
    return new RaceFragment_MembersInjector(patientDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RaceFragment instance) {
    // Reads the provider anew each time, so injecting two fragments asks it twice.
    injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactoryProvider.get());
  }

  public static void injectPatientDetailsViewModelFactory(RaceFragment instance,
      PatientDetailsViewModelFactory patientDetailsViewModelFactory) {
    // This is a plain field assignment that needs package access to the field. It overwrites any
    // factory set before.
    instance.patientDetailsViewModelFactory = patientDetailsViewModelFactory;
  }
}
