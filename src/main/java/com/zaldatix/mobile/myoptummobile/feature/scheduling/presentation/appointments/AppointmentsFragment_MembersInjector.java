/*
 * Fills the two injectable fields of an AppointmentsFragment: injectMembers takes one value from
 * each provider and writes it straight into the fragment, view model factory first and config
 * repository second. The static inject methods each do a single assignment on their own, so the
 * target fields cannot be private to AppointmentsFragment.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentsFragment_MembersInjector implements MembersInjector<AppointmentsFragment> {
  private final Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public AppointmentsFragment_MembersInjector(
      Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.appointmentsViewModelFactoryProvider = appointmentsViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<AppointmentsFragment> create(
      Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new AppointmentsFragment_MembersInjector(appointmentsViewModelFactoryProvider, configRepositoryProvider);
  }

  /**
   * Each call fetches new values from both providers, so a fragment injected twice holds whatever
   * the providers return the second time, overwriting the first values.
   */
  @Override
  public void injectMembers(AppointmentsFragment instance) {
    injectAppointmentsViewModelFactory(instance, appointmentsViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectAppointmentsViewModelFactory(AppointmentsFragment instance,
      AppointmentsViewModelFactory appointmentsViewModelFactory) {
    instance.appointmentsViewModelFactory = appointmentsViewModelFactory;
  }

  public static void injectConfigRepository(AppointmentsFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
