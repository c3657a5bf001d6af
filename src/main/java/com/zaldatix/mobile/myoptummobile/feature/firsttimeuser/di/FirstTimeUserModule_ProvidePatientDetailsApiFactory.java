/*
 * Supplies a PatientDetailsApi by passing a Retrofit to
 * FirstTimeUserModule.providePatientDetailsApi. get() draws a Retrofit from the provider on every
 * call, while the static method lets a component supply the Retrofit itself without a provider.
 */
package com.zaldatix.mobile.myoptummobile.feature.firsttimeuser.di;

import com.zaldatix.mobile.myoptummobile.feature.more.data.api.PatientDetailsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FirstTimeUserModule_ProvidePatientDetailsApiFactory implements Factory<PatientDetailsApi> {
  private final FirstTimeUserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FirstTimeUserModule_ProvidePatientDetailsApiFactory(FirstTimeUserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PatientDetailsApi get() {
    // A fresh provider value is used each time. No API instance is kept between calls.
    return providePatientDetailsApi(module, retrofitProvider.get());
  }

  public static FirstTimeUserModule_ProvidePatientDetailsApiFactory create(
      FirstTimeUserModule module, Provider<Retrofit> retrofitProvider) {
    return new FirstTimeUserModule_ProvidePatientDetailsApiFactory(module, retrofitProvider);
  }

  public static PatientDetailsApi providePatientDetailsApi(FirstTimeUserModule instance,
      Retrofit retrofit) {
    // A null return from the module is turned into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePatientDetailsApi(retrofit));
  }
}
