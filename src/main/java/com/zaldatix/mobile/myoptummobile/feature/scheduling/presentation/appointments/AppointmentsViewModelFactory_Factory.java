/*
 * Creates AppointmentsViewModelFactory instances for the graph, passing each one an
 * AppointmentsApi taken from the provider at that moment. newInstance is the plain constructor
 * call shared by get and by any direct caller.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments;

import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AppointmentsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentsViewModelFactory_Factory implements Factory<AppointmentsViewModelFactory> {
  private final Provider<AppointmentsApi> appointmentsApiProvider;

  public AppointmentsViewModelFactory_Factory(
      Provider<AppointmentsApi> appointmentsApiProvider) {
    this.appointmentsApiProvider = appointmentsApiProvider;
  }

  /**
   * No caching happens here: every get builds a new AppointmentsViewModelFactory and reads the
   * AppointmentsApi provider again.
   */
  @Override
  public AppointmentsViewModelFactory get() {
    return newInstance(appointmentsApiProvider.get());
  }

  public static AppointmentsViewModelFactory_Factory create(
      Provider<AppointmentsApi> appointmentsApiProvider) {
    return new AppointmentsViewModelFactory_Factory(appointmentsApiProvider);
  }

  public static AppointmentsViewModelFactory newInstance(AppointmentsApi appointmentsApi) {
    return new AppointmentsViewModelFactory(appointmentsApi);
  }
}
