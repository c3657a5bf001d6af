/*
 * Sets the view model factory and the config repository on an UpcomingAppointmentDetailsFragment.
 * injectMembers pulls one value from each provider, factory first, and assigns them through the
 * two static inject methods, which write the fragment's fields without any check.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpcomingAppointmentDetailsFragment_MembersInjector implements MembersInjector<UpcomingAppointmentDetailsFragment> {
  private final Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public UpcomingAppointmentDetailsFragment_MembersInjector(
      Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.appointmentsViewModelFactoryProvider = appointmentsViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<UpcomingAppointmentDetailsFragment> create(
      Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new UpcomingAppointmentDetailsFragment_MembersInjector(appointmentsViewModelFactoryProvider, configRepositoryProvider);
  }

  /**
   * The fields hold nothing from this class until this runs. A repeat call replaces both fields
   * with new provider results, and a throwing provider stops the sequence partway through.
   */
  @Override
  public void injectMembers(UpcomingAppointmentDetailsFragment instance) {
    injectAppointmentsViewModelFactory(instance, appointmentsViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectAppointmentsViewModelFactory(
      UpcomingAppointmentDetailsFragment instance,
      AppointmentsViewModelFactory appointmentsViewModelFactory) {
    instance.appointmentsViewModelFactory = appointmentsViewModelFactory;
  }

  /**
   * The same assignment injectMembers uses; it can be called alone to replace only the repository.
   */
  public static void injectConfigRepository(UpcomingAppointmentDetailsFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
