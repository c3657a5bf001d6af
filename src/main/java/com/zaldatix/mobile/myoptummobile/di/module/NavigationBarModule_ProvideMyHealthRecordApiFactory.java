/*
 * Supplies a MyHealthRecordApi by passing a Retrofit from the held provider to
 * NavigationBarModule.provideMyHealthRecordApi. The module and the provider are fixed at
 * construction and are the only state. No result is kept, so each get() call reaches the module
 * method again.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.data.api.MyHealthRecordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationBarModule_ProvideMyHealthRecordApiFactory implements Factory<MyHealthRecordApi> {
  private final NavigationBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationBarModule_ProvideMyHealthRecordApiFactory(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyHealthRecordApi get() {
    // The Retrofit is fetched when get() runs, not at construction, so the provider's own scoping
    // decides whether one Retrofit is shared between calls.
    return provideMyHealthRecordApi(module, retrofitProvider.get());
  }

  public static NavigationBarModule_ProvideMyHealthRecordApiFactory create(
      NavigationBarModule module, Provider<Retrofit> retrofitProvider) {
    return new NavigationBarModule_ProvideMyHealthRecordApiFactory(module, retrofitProvider);
  }

  public static MyHealthRecordApi provideMyHealthRecordApi(NavigationBarModule instance,
      Retrofit retrofit) {
    // If the module method returns null, this check throws a NullPointerException instead of
    // handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMyHealthRecordApi(retrofit));
  }
}
