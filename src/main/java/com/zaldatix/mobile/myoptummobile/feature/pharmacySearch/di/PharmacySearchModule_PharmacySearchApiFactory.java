/*
 * Produces a PharmacySearchApi from a PharmacySearchModule and a Retrofit. get() resolves a
 * Retrofit from the held provider and calls the static pharmacySearchApi, which delegates to the
 * module. That static method throws a NullPointerException if the module returns null.
 * DaggerPharmacySearchComponent calls it directly with a Retrofit it has already built.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.di;

import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.api.PharmacySearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PharmacySearchModule_PharmacySearchApiFactory implements Factory<PharmacySearchApi> {
  private final PharmacySearchModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PharmacySearchModule_PharmacySearchApiFactory(PharmacySearchModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PharmacySearchApi get() {
    return pharmacySearchApi(module, retrofitProvider.get());
  }

  public static PharmacySearchModule_PharmacySearchApiFactory create(PharmacySearchModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PharmacySearchModule_PharmacySearchApiFactory(module, retrofitProvider);
  }

  public static PharmacySearchApi pharmacySearchApi(PharmacySearchModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.pharmacySearchApi(retrofit));
  }
}
