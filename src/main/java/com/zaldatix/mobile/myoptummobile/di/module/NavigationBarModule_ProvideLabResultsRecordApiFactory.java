/*
 * Hands out a LabResultsApi made by NavigationBarModule.provideLabResultsRecordApi from a Retrofit
 * instance. Each get() reads the provider, invokes the module and checks that the result is not
 * null before returning it.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.data.api.LabResultsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationBarModule_ProvideLabResultsRecordApiFactory implements Factory<LabResultsApi> {
  private final NavigationBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationBarModule_ProvideLabResultsRecordApiFactory(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LabResultsApi get() {
    // No caching here: two get() calls mean two provider reads and two module calls.
    return provideLabResultsRecordApi(module, retrofitProvider.get());
  }

  public static NavigationBarModule_ProvideLabResultsRecordApiFactory create(
      NavigationBarModule module, Provider<Retrofit> retrofitProvider) {
    return new NavigationBarModule_ProvideLabResultsRecordApiFactory(module, retrofitProvider);
  }

  /**
   * Skips the provider when Retrofit is passed in directly; the null check still runs.
   */
  public static LabResultsApi provideLabResultsRecordApi(NavigationBarModule instance,
      Retrofit retrofit) {
    // A null module result is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLabResultsRecordApi(retrofit));
  }
}
