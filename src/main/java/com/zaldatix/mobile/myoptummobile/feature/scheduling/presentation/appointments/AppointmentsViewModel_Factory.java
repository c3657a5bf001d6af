/*
 * Creates AppointmentsViewModel instances in the same way as the view model factory's provider:
 * get reads an AppointmentsApi from its provider and hands it to newInstance, which only invokes
 * the AppointmentsViewModel constructor.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments;

import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AppointmentsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentsViewModel_Factory implements Factory<AppointmentsViewModel> {
  private final Provider<AppointmentsApi> appointmentsApiProvider;

  public AppointmentsViewModel_Factory(Provider<AppointmentsApi> appointmentsApiProvider) {
    this.appointmentsApiProvider = appointmentsApiProvider;
  }

  /**
   * Returns a new view model on each call; any reuse is up to the caller or a wrapping provider.
   */
  @Override
  public AppointmentsViewModel get() {
    return newInstance(appointmentsApiProvider.get());
  }

  public static AppointmentsViewModel_Factory create(
      Provider<AppointmentsApi> appointmentsApiProvider) {
    return new AppointmentsViewModel_Factory(appointmentsApiProvider);
  }

  public static AppointmentsViewModel newInstance(AppointmentsApi appointmentsApi) {
    return new AppointmentsViewModel(appointmentsApi);
  }
}
