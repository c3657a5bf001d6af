/*
 * Injects the PatientDetailsViewModelFactory into a StateFragment. injectMembers takes one factory
 * from the provider stored at construction and forwards it to the static helper, which sets the
 * fragment's field.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StateFragment_MembersInjector implements MembersInjector<StateFragment> {
  private final Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider;

  public StateFragment_MembersInjector(
      Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider) {
    this.patientDetailsViewModelFactoryProvider = patientDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<StateFragment> create(
      Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider) {
    // Gives the same result as the constructor, typed as the MembersInjector interface.
    return new StateFragment_MembersInjector(patientDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StateFragment instance) {
    injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactoryProvider.get());
  }

  public static void injectPatientDetailsViewModelFactory(StateFragment instance,
      PatientDetailsViewModelFactory patientDetailsViewModelFactory) {
    // This is a plain assignment that requires the field to be visible in this package. Each call
    // replaces the previous factory.
    instance.patientDetailsViewModelFactory = patientDetailsViewModelFactory;
  }
}
