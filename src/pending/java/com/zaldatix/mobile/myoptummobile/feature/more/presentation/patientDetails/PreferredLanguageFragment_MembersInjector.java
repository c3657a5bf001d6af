/*
 * Injects a PatientDetailsViewModelFactory into a PreferredLanguageFragment. The single provider
 * is kept from construction, and injectMembers asks it for a factory each time. It then passes
 * that factory to the static helper, which stores it in the fragment's field.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferredLanguageFragment_MembersInjector implements
    MembersInjector<PreferredLanguageFragment> {
  private final Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider;

  public PreferredLanguageFragment_MembersInjector(
      Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider) {
    this.patientDetailsViewModelFactoryProvider = patientDetailsViewModelFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface type, but otherwise matches the constructor.
   */
  public static MembersInjector<PreferredLanguageFragment> create(
      Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider) {
    return new PreferredLanguageFragment_MembersInjector(patientDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PreferredLanguageFragment instance) {
    injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactoryProvider.get());
  }

  public static void injectPatientDetailsViewModelFactory(PreferredLanguageFragment instance,
      PatientDetailsViewModelFactory patientDetailsViewModelFactory) {
    // A direct write with no null check, so the fragment's field must be visible in this package.
    // Each call replaces the last value.
    instance.patientDetailsViewModelFactory = patientDetailsViewModelFactory;
  }
}
