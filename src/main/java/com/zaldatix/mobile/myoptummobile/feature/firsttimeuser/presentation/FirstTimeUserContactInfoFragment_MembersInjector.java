/*
 * Fills three fields of a FirstTimeUserContactInfoFragment (a PatientDetailsViewModelFactory, a
 * ConfigRepository and a Retrofit) from Provider objects held since construction. injectMembers
 * asks each provider for one value, in that order, and passes it to the matching static setter,
 * which writes straight into the fragment's field. The static setters can also be called alone by
 * code that already holds the values, and that path never touches the providers.
 */
package com.zaldatix.mobile.myoptummobile.feature.firsttimeuser.presentation;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.patientDetails.PatientDetailsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FirstTimeUserContactInfoFragment_MembersInjector
    implements MembersInjector<FirstTimeUserContactInfoFragment> {
  /**
   * Each provider is asked once per injectMembers call, so whether the fragment gets a shared or a
   * new object is decided by the provider, not here.
   */
  private final Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<Retrofit> retrofitProvider;

  public FirstTimeUserContactInfoFragment_MembersInjector(
      Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<Retrofit> retrofitProvider) {
    this.patientDetailsViewModelFactoryProvider = patientDetailsViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<FirstTimeUserContactInfoFragment> create(
      Provider<PatientDetailsViewModelFactory> patientDetailsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<Retrofit> retrofitProvider) {
    return new FirstTimeUserContactInfoFragment_MembersInjector(
        patientDetailsViewModelFactoryProvider,
        configRepositoryProvider,
        retrofitProvider);
  }

  /**
   * Writes the fragment's fields in place. Any of these fields read before this runs is still
   * null.
   */
  @Override
  public void injectMembers(FirstTimeUserContactInfoFragment instance) {
    injectPatientDetailsViewModelFactory(instance, patientDetailsViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectPatientDetailsViewModelFactory(
      FirstTimeUserContactInfoFragment instance,
      PatientDetailsViewModelFactory patientDetailsViewModelFactory) {
    instance.patientDetailsViewModelFactory = patientDetailsViewModelFactory;
  }

  public static void injectConfigRepository(FirstTimeUserContactInfoFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  /**
   * Plain field assignment with no null check, so a null Retrofit is stored as given.
   */
  public static void injectRetrofit(FirstTimeUserContactInfoFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
