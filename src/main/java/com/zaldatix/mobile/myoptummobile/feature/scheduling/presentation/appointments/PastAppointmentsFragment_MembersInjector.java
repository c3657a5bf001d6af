/*
 * Sets both dependencies of a PastAppointmentsFragment: injectMembers gets an
 * AppointmentsViewModelFactory and a ConfigRepository from their providers, in that order, and
 * writes them into the fragment through the two static inject methods. Those methods assign
 * package-visible fields directly, so each can also be used alone to set one dependency.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastAppointmentsFragment_MembersInjector implements MembersInjector<PastAppointmentsFragment> {
  private final Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public PastAppointmentsFragment_MembersInjector(
      Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.appointmentsViewModelFactoryProvider = appointmentsViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<PastAppointmentsFragment> create(
      Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new PastAppointmentsFragment_MembersInjector(appointmentsViewModelFactoryProvider, configRepositoryProvider);
  }

  /**
   * Both providers are read on every call; if the first get throws, the config repository field is
   * left unset.
   */
  @Override
  public void injectMembers(PastAppointmentsFragment instance) {
    injectAppointmentsViewModelFactory(instance, appointmentsViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectAppointmentsViewModelFactory(PastAppointmentsFragment instance,
      AppointmentsViewModelFactory appointmentsViewModelFactory) {
    instance.appointmentsViewModelFactory = appointmentsViewModelFactory;
  }

  /**
   * Overwrites any ConfigRepository the fragment already holds.
   */
  public static void injectConfigRepository(PastAppointmentsFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
