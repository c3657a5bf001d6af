/*
 * Fills the PatientDetailsViewModelFactory field of a GenderIdentityFragment. injectMembers reads
 * a factory from the provider stored at construction and forwards it to the static helper, which
 * does the actual assignment.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenderIdentityFragment_MembersInjector implements
    MembersInjector<GenderIdentityFragment> {
  private final Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider;

  public GenderIdentityFragment_MembersInjector(
      Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider) {
    this.patientDetailsViewModelFactoryProvider = patientDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<GenderIdentityFragment> create(
      Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider) {
    return new GenderIdentityFragment_MembersInjector(patientDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GenderIdentityFragment instance) {
    // The provider is read once per injection, so this method can be called again on the same
    // fragment to refresh the field.
    injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactoryProvider.get());
  }

  public static void injectPatientDetailsViewModelFactory(GenderIdentityFragment instance,
      PatientDetailsViewModelFactory patientDetailsViewModelFactory) {
    // Can also be called alone with a ready factory. It writes the field directly, replacing any
    // earlier value.
    instance.patientDetailsViewModelFactory = patientDetailsViewModelFactory;
  }
}
