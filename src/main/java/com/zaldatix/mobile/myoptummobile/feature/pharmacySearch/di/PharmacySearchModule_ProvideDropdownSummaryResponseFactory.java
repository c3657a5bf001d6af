/*
 * Turns a Retrofit into a DropDownSummaryApi through
 * PharmacySearchModule.provideDropdownSummaryResponse. get() pulls a Retrofit from the provider
 * and hands it to the static method, which rejects a null module result with a
 * NullPointerException. Callers that already hold a Retrofit can use the static method directly
 * and skip the provider.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.di;

import com.zaldatix.mobile.myoptummobile.feature.more.data.api.DropDownSummaryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PharmacySearchModule_ProvideDropdownSummaryResponseFactory implements Factory<DropDownSummaryApi> {
  private final PharmacySearchModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PharmacySearchModule_ProvideDropdownSummaryResponseFactory(PharmacySearchModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DropDownSummaryApi get() {
    // The module stays fixed from construction onward; only the Retrofit is resolved again on each
    // get().
    return provideDropdownSummaryResponse(module, retrofitProvider.get());
  }

  public static PharmacySearchModule_ProvideDropdownSummaryResponseFactory create(
      PharmacySearchModule module, Provider<Retrofit> retrofitProvider) {
    return new PharmacySearchModule_ProvideDropdownSummaryResponseFactory(module, retrofitProvider);
  }

  public static DropDownSummaryApi provideDropdownSummaryResponse(PharmacySearchModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDropdownSummaryResponse(retrofit));
  }
}
