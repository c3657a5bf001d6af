/*
 * Sets the appointmentsViewModelFactory field on a CareAppointmentsCardView that already exists,
 * taking the value from a Provider stored at construction. Calling create is the same as calling
 * the constructor, and the static inject method sets the field without needing a provider.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care;

import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments.AppointmentsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareAppointmentsCardView_MembersInjector implements MembersInjector<CareAppointmentsCardView> {
  private final Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider;

  public CareAppointmentsCardView_MembersInjector(
      Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider) {
    this.appointmentsViewModelFactoryProvider = appointmentsViewModelFactoryProvider;
  }

  public static MembersInjector<CareAppointmentsCardView> create(
      Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider) {
    return new CareAppointmentsCardView_MembersInjector(appointmentsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CareAppointmentsCardView instance) {
    // The provider is asked again on every call, so each view gets whatever the provider returns
    // at that moment, whether shared or new.
    injectAppointmentsViewModelFactory(instance, appointmentsViewModelFactoryProvider.get());
  }

  public static void injectAppointmentsViewModelFactory(CareAppointmentsCardView instance,
      AppointmentsViewModelFactory appointmentsViewModelFactory) {
    // Assigns the field directly, so the field must stay non-private and visible from this
    // package; a null instance throws NullPointerException.
    instance.appointmentsViewModelFactory = appointmentsViewModelFactory;
  }
}
