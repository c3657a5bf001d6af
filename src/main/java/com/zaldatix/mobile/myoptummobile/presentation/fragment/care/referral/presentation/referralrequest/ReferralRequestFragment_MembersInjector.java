/*
 * Fills three fields of a ReferralRequestFragment: a referrals view model factory, a
 * patient-details view model factory and a config repository. The providers are stored once at
 * construction. Each injectMembers call reads every provider once, in a fixed order, and passes
 * each value to a static setter that assigns the matching field. The setters can also be called
 * one at a time with ready values.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referralrequest;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.PatientDetailsViewModelFactory;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.ReferralsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralRequestFragment_MembersInjector implements MembersInjector<ReferralRequestFragment> {
  private final Provider<ReferralsViewModelFactory> referralsViewModelFactoryProvider;

  /**
   * This factory comes from the patient-details feature package, so this fragment holds two view
   * model factories side by side.
   */
  private final Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ReferralRequestFragment_MembersInjector(
      Provider<ReferralsViewModelFactory> referralsViewModelFactoryProvider,
      Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.referralsViewModelFactoryProvider = referralsViewModelFactoryProvider;
    this.patientDetailsViewModelFactoryProvider = patientDetailsViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<ReferralRequestFragment> create(
      Provider<ReferralsViewModelFactory> referralsViewModelFactoryProvider,
      Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // The argument order must match the constructor: referrals factory, then patient-details
    // factory, then config repository.
    return new ReferralRequestFragment_MembersInjector(referralsViewModelFactoryProvider, patientDetailsViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(ReferralRequestFragment instance) {
    injectReferralsViewModelFactory(instance, referralsViewModelFactoryProvider.get());
    // Fields are set in the order referrals factory, patient-details factory, config repository.
    // If a provider throws, the fields before it stay written and the later ones are left
    // untouched.
    injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectReferralsViewModelFactory(ReferralRequestFragment instance,
      ReferralsViewModelFactory referralsViewModelFactory) {
    instance.referralsViewModelFactory = referralsViewModelFactory;
  }

  public static void injectPatientDetailsViewModelFactory(ReferralRequestFragment instance,
      PatientDetailsViewModelFactory patientDetailsViewModelFactory) {
    // The value is stored as given, null included, through direct access to the field.
    instance.patientDetailsViewModelFactory = patientDetailsViewModelFactory;
  }

  public static void injectConfigRepository(ReferralRequestFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
