/*
 * Gives an EthnicityFragment its PatientDetailsViewModelFactory. injectMembers fetches one factory
 * from the stored provider and passes it to the static helper, which sets the fragment's field.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EthnicityFragment_MembersInjector implements MembersInjector<EthnicityFragment> {
  private final Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider;

  public EthnicityFragment_MembersInjector(
      Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider) {
    this.patientDetailsViewModelFactoryProvider = patientDetailsViewModelFactoryProvider;
  }

  /**
   * Has the same effect as calling the constructor, but the result is typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<EthnicityFragment> create(
      Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider) {
    return new EthnicityFragment_MembersInjector(patientDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EthnicityFragment instance) {
    injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactoryProvider.get());
  }

  public static void injectPatientDetailsViewModelFactory(EthnicityFragment instance,
      PatientDetailsViewModelFactory patientDetailsViewModelFactory) {
    // This is a plain assignment into a non-private field. A repeated call replaces the earlier
    // factory without any check.
    instance.patientDetailsViewModelFactory = patientDetailsViewModelFactory;
  }
}
