/*
 * Builds the AppointmentsApi binding, the type that AppointmentsViewModel and
 * AppointmentsViewModelFactory take. get draws a Retrofit from its provider on every call and
 * hands it, with the held module, to the static provideAppointmentsRecordApi.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.di;

import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AppointmentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CareSchedulingModule_ProvideAppointmentsRecordApiFactory implements Factory<AppointmentsApi> {
  private final CareSchedulingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CareSchedulingModule_ProvideAppointmentsRecordApiFactory(CareSchedulingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppointmentsApi get() {
    return provideAppointmentsRecordApi(module, retrofitProvider.get());
  }

  public static CareSchedulingModule_ProvideAppointmentsRecordApiFactory create(
      CareSchedulingModule module, Provider<Retrofit> retrofitProvider) {
    return new CareSchedulingModule_ProvideAppointmentsRecordApiFactory(module, retrofitProvider);
  }

  public static AppointmentsApi provideAppointmentsRecordApi(CareSchedulingModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so nothing downstream
    // receives a null AppointmentsApi by this path.
    return Preconditions.checkNotNullFromProvides(instance.provideAppointmentsRecordApi(retrofit));
  }
}
