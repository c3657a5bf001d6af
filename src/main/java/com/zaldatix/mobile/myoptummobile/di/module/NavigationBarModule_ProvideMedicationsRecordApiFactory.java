/*
 * Delivers a MedicationsApi from NavigationBarModule.provideMedicationsRecordApi, built from the
 * Retrofit instance its provider returns. The factory keeps no value, so each get() repeats the
 * provider read and the module call.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.data.api.MedicationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationBarModule_ProvideMedicationsRecordApiFactory implements Factory<MedicationsApi> {
  private final NavigationBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationBarModule_ProvideMedicationsRecordApiFactory(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MedicationsApi get() {
    // Retrofit is looked up per call, so any failure in supplying it shows up here.
    return provideMedicationsRecordApi(module, retrofitProvider.get());
  }

  /**
   * Wraps the constructor only; neither the module nor the provider is checked for null.
   */
  public static NavigationBarModule_ProvideMedicationsRecordApiFactory create(
      NavigationBarModule module, Provider<Retrofit> retrofitProvider) {
    return new NavigationBarModule_ProvideMedicationsRecordApiFactory(module, retrofitProvider);
  }

  public static MedicationsApi provideMedicationsRecordApi(NavigationBarModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMedicationsRecordApi(retrofit));
  }
}
