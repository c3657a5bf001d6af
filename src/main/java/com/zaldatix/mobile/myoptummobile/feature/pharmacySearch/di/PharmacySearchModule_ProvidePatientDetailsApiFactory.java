/*
 * Yields a PatientDetailsApi by passing a Retrofit to
 * PharmacySearchModule.providePatientDetailsApi. get() resolves that Retrofit through the held
 * provider on each call, while the static method serves callers that already have one. Either way,
 * a null module result ends in a NullPointerException instead of being returned.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.di;

import com.zaldatix.mobile.myoptummobile.feature.more.data.api.PatientDetailsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PharmacySearchModule_ProvidePatientDetailsApiFactory implements Factory<PatientDetailsApi> {
  private final PharmacySearchModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PharmacySearchModule_ProvidePatientDetailsApiFactory(PharmacySearchModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PatientDetailsApi get() {
    return providePatientDetailsApi(module, retrofitProvider.get());
  }

  public static PharmacySearchModule_ProvidePatientDetailsApiFactory create(
      PharmacySearchModule module, Provider<Retrofit> retrofitProvider) {
    return new PharmacySearchModule_ProvidePatientDetailsApiFactory(module, retrofitProvider);
  }

  public static PatientDetailsApi providePatientDetailsApi(PharmacySearchModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module returns null, so callers can rely on getting
    // a non-null api.
    return Preconditions.checkNotNullFromProvides(instance.providePatientDetailsApi(retrofit));
  }
}
