/*
 * Yields a MedicationsApi built by PharmacySearchModule.provideMedicationsRecordApi from a
 * Retrofit. get() resolves the Retrofit through the held provider, while the static method takes
 * one directly. DaggerPharmacySearchComponent uses the static method with its post-auth Retrofit
 * to feed MedicationsViewModelFactory. A null return from the module raises a NullPointerException
 * rather than reaching callers.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.di;

import com.zaldatix.mobile.myoptummobile.data.api.MedicationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PharmacySearchModule_ProvideMedicationsRecordApiFactory implements Factory<MedicationsApi> {
  private final PharmacySearchModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PharmacySearchModule_ProvideMedicationsRecordApiFactory(PharmacySearchModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MedicationsApi get() {
    return provideMedicationsRecordApi(module, retrofitProvider.get());
  }

  public static PharmacySearchModule_ProvideMedicationsRecordApiFactory create(
      PharmacySearchModule module, Provider<Retrofit> retrofitProvider) {
    return new PharmacySearchModule_ProvideMedicationsRecordApiFactory(module, retrofitProvider);
  }

  public static MedicationsApi provideMedicationsRecordApi(PharmacySearchModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMedicationsRecordApi(retrofit));
  }
}
