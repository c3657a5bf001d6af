/*
 * Injects the AppointmentsViewModelFactory into a PastAppointmentsDetailsFragment by writing its
 * appointmentsViewModelFactory field. injectMembers draws the value from the provider and hands
 * the write to the static method, which other code can also call with a factory of its own.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastAppointmentsDetailsFragment_MembersInjector implements MembersInjector<PastAppointmentsDetailsFragment> {
  private final Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider;

  public PastAppointmentsDetailsFragment_MembersInjector(
      Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider) {
    this.appointmentsViewModelFactoryProvider = appointmentsViewModelFactoryProvider;
  }

  public static MembersInjector<PastAppointmentsDetailsFragment> create(
      Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider) {
    return new PastAppointmentsDetailsFragment_MembersInjector(appointmentsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PastAppointmentsDetailsFragment instance) {
    injectAppointmentsViewModelFactory(instance, appointmentsViewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null factory passed here is stored as it is.
   */
  public static void injectAppointmentsViewModelFactory(PastAppointmentsDetailsFragment instance,
      AppointmentsViewModelFactory appointmentsViewModelFactory) {
    instance.appointmentsViewModelFactory = appointmentsViewModelFactory;
  }
}
