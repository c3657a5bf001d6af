/*
 * Fills a ContactInformationFragment with a PatientDetailsViewModelFactory, taken from the
 * patient-details package rather than the more-screen factory, and a config repository. The
 * injectMembers method asks each Provider for a value and hands it to a static setter that writes
 * the fragment's field directly, so those fields must be visible from this package. The static
 * setters can also be called on their own to set one field without touching the other.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactInformation;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.PatientDetailsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactInformationFragment_MembersInjector implements MembersInjector<ContactInformationFragment> {
  private final Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ContactInformationFragment_MembersInjector(
      Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.patientDetailsViewModelFactoryProvider = patientDetailsViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<ContactInformationFragment> create(
      Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ContactInformationFragment_MembersInjector(patientDetailsViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(ContactInformationFragment instance) {
    // The patient-details factory is assigned first, then the repository; a provider that throws
    // leaves the later field unset.
    injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectPatientDetailsViewModelFactory(ContactInformationFragment instance,
      PatientDetailsViewModelFactory patientDetailsViewModelFactory) {
    instance.patientDetailsViewModelFactory = patientDetailsViewModelFactory;
  }

  public static void injectConfigRepository(ContactInformationFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
