/*
 * Supplies an UpcomingAppointmentsFragment with its view model factory and config repository.
 * injectMembers gets one value from each provider, factory first, and passes them to the two
 * static inject methods, which write the fragment's package-visible fields directly. Its provider
 * pair matches the ones used for AppointmentsFragment and PastAppointmentsFragment, so all three
 * fragments receive the same kinds of dependencies.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpcomingAppointmentsFragment_MembersInjector implements MembersInjector<UpcomingAppointmentsFragment> {
  private final Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public UpcomingAppointmentsFragment_MembersInjector(
      Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.appointmentsViewModelFactoryProvider = appointmentsViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<UpcomingAppointmentsFragment> create(
      Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new UpcomingAppointmentsFragment_MembersInjector(appointmentsViewModelFactoryProvider, configRepositoryProvider);
  }

  /**
   * Each call reads both providers again; an exception from the first leaves the config repository
   * unset.
   */
  @Override
  public void injectMembers(UpcomingAppointmentsFragment instance) {
    injectAppointmentsViewModelFactory(instance, appointmentsViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectAppointmentsViewModelFactory(UpcomingAppointmentsFragment instance,
      AppointmentsViewModelFactory appointmentsViewModelFactory) {
    instance.appointmentsViewModelFactory = appointmentsViewModelFactory;
  }

  /**
   * Replaces any repository the fragment already holds.
   */
  public static void injectConfigRepository(UpcomingAppointmentsFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
