/*
 * Injects the single dependency of BaseTabsAppointmentsFragment: injectMembers reads an
 * AppointmentsViewModelFactory from the provider and assigns it through the static
 * injectAppointmentsViewModelFactory, which writes the fragment field directly. Unlike the
 * AppointmentsFragment injector, it sets no ConfigRepository.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.appointments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTabsAppointmentsFragment_MembersInjector implements MembersInjector<BaseTabsAppointmentsFragment> {
  private final Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider;

  public BaseTabsAppointmentsFragment_MembersInjector(
      Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider) {
    this.appointmentsViewModelFactoryProvider = appointmentsViewModelFactoryProvider;
  }

  public static MembersInjector<BaseTabsAppointmentsFragment> create(
      Provider<AppointmentsViewModelFactory> appointmentsViewModelFactoryProvider) {
    return new BaseTabsAppointmentsFragment_MembersInjector(appointmentsViewModelFactoryProvider);
  }

  /**
   * Works on an already constructed fragment; until this runs, the appointmentsViewModelFactory
   * field keeps whatever value the fragment gave it itself.
   */
  @Override
  public void injectMembers(BaseTabsAppointmentsFragment instance) {
    injectAppointmentsViewModelFactory(instance, appointmentsViewModelFactoryProvider.get());
  }

  public static void injectAppointmentsViewModelFactory(BaseTabsAppointmentsFragment instance,
      AppointmentsViewModelFactory appointmentsViewModelFactory) {
    instance.appointmentsViewModelFactory = appointmentsViewModelFactory;
  }
}
