/*
 * Provides an AppointmentsApi through NavigationBarModule.provideUpcomingAppointmentsApi, so the
 * factory's type is AppointmentsApi whatever the module method is called. get() fetches a Retrofit
 * from the provider, then calls the static helper, which calls the module and checks the result.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AppointmentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationBarModule_ProvideUpcomingAppointmentsApiFactory implements Factory<AppointmentsApi> {
  private final NavigationBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationBarModule_ProvideUpcomingAppointmentsApiFactory(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppointmentsApi get() {
    // The Retrofit is obtained first and then passed on, so each call may see a different Retrofit
    // if the provider is unscoped.
    return provideUpcomingAppointmentsApi(module, retrofitProvider.get());
  }

  public static NavigationBarModule_ProvideUpcomingAppointmentsApiFactory create(
      NavigationBarModule module, Provider<Retrofit> retrofitProvider) {
    return new NavigationBarModule_ProvideUpcomingAppointmentsApiFactory(module, retrofitProvider);
  }

  public static AppointmentsApi provideUpcomingAppointmentsApi(NavigationBarModule instance,
      Retrofit retrofit) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUpcomingAppointmentsApi(retrofit));
  }
}
