/*
 * Injects the AppointmentsViewModelFactory into an UpcomingAppointmentsCardView, the view whose
 * lifecycle adapter reloads appointments on resume. injectMembers takes the factory from the
 * provider, and the static inject method stores it in the view's field.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpcomingAppointmentsCardView_MembersInjector implements MembersInjector<UpcomingAppointmentsCardView> {
  private final Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider;

  public UpcomingAppointmentsCardView_MembersInjector(
      Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider) {
    this.appointmentsViewModelFactoryProvider = appointmentsViewModelFactoryProvider;
  }

  public static MembersInjector<UpcomingAppointmentsCardView> create(
      Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider) {
    return new UpcomingAppointmentsCardView_MembersInjector(appointmentsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UpcomingAppointmentsCardView instance) {
    injectAppointmentsViewModelFactory(instance, appointmentsViewModelFactoryProvider.get());
  }

  /**
   * Direct field write with no null check; calling it again replaces the stored factory with the
   * new argument.
   */
  public static void injectAppointmentsViewModelFactory(UpcomingAppointmentsCardView instance,
      AppointmentsViewModelFactory appointmentsViewModelFactory) {
    instance.appointmentsViewModelFactory = appointmentsViewModelFactory;
  }
}
