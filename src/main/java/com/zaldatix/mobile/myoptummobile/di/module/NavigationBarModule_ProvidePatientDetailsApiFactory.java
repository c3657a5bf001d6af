/*
 * Supplies a PatientDetailsApi by calling NavigationBarModule.providePatientDetailsApi with a
 * Retrofit taken from the provider on every get(). The two final fields, set by the constructor or
 * by create, are the only state. The factory does not memoize the API it returns.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.feature.more.data.api.PatientDetailsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationBarModule_ProvidePatientDetailsApiFactory implements Factory<PatientDetailsApi> {
  private final NavigationBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationBarModule_ProvidePatientDetailsApiFactory(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PatientDetailsApi get() {
    // The provider is called before the module method, so an exception while obtaining the
    // Retrofit stops here and the module is never called.
    return providePatientDetailsApi(module, retrofitProvider.get());
  }

  public static NavigationBarModule_ProvidePatientDetailsApiFactory create(
      NavigationBarModule module, Provider<Retrofit> retrofitProvider) {
    return new NavigationBarModule_ProvidePatientDetailsApiFactory(module, retrofitProvider);
  }

  public static PatientDetailsApi providePatientDetailsApi(NavigationBarModule instance,
      Retrofit retrofit) {
    // This check turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePatientDetailsApi(retrofit));
  }
}
