/*
 * Gives a BirthSexFragment its PatientDetailsViewModelFactory. injectMembers takes one factory
 * from the stored provider on each call and hands it to the static helper, which assigns it to the
 * fragment's field.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BirthSexFragment_MembersInjector implements MembersInjector<BirthSexFragment> {
  private final Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider;

  public BirthSexFragment_MembersInjector(
      Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider) {
    this.patientDetailsViewModelFactoryProvider = patientDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<BirthSexFragment> create(
      Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider) {
    return new BirthSexFragment_MembersInjector(patientDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BirthSexFragment instance) {
    // The provider is asked again on every injection, so separate fragments get whatever that
    // provider returns each time.
    injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactoryProvider.get());
  }

  public static void injectPatientDetailsViewModelFactory(BirthSexFragment instance,
      PatientDetailsViewModelFactory patientDetailsViewModelFactory) {
    // Needs a non-private field in this package, and it overwrites any value set before.
    instance.patientDetailsViewModelFactory = patientDetailsViewModelFactory;
  }
}
