/*
 * Provides a RelationshipFragment with its PatientDetailsViewModelFactory. injectMembers pulls one
 * factory from the provider kept at construction and gives it to the static helper, which writes
 * it into the fragment's field.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelationshipFragment_MembersInjector implements
    MembersInjector<RelationshipFragment> {
  private final Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider;

  public RelationshipFragment_MembersInjector(
      Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider) {
    this.patientDetailsViewModelFactoryProvider = patientDetailsViewModelFactoryProvider;
  }

  /**
   * Behaves like the constructor but exposes only the MembersInjector interface to the caller.
   */
  public static MembersInjector<RelationshipFragment> create(
      Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider) {
    return new RelationshipFragment_MembersInjector(patientDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RelationshipFragment instance) {
    injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactoryProvider.get());
  }

  public static void injectPatientDetailsViewModelFactory(RelationshipFragment instance,
      PatientDetailsViewModelFactory patientDetailsViewModelFactory) {
    // The field is written directly, so it cannot be private. A later call replaces any earlier
    // factory.
    instance.patientDetailsViewModelFactory = patientDetailsViewModelFactory;
  }
}
