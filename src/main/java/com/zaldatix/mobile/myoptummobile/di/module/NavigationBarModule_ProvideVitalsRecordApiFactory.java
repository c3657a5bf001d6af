/*
 * Supplies a VitalsApi by passing a Retrofit from the provider to
 * NavigationBarModule.provideVitalsRecordApi. The module and provider are final fields set once,
 * and no API instance is stored, so each get() rebuilds through the module.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.data.api.VitalsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationBarModule_ProvideVitalsRecordApiFactory implements Factory<VitalsApi> {
  private final NavigationBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationBarModule_ProvideVitalsRecordApiFactory(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VitalsApi get() {
    // Resolving the Retrofit at call time keeps construction of this factory free of
    // network-client setup.
    return provideVitalsRecordApi(module, retrofitProvider.get());
  }

  public static NavigationBarModule_ProvideVitalsRecordApiFactory create(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NavigationBarModule_ProvideVitalsRecordApiFactory(module, retrofitProvider);
  }

  public static VitalsApi provideVitalsRecordApi(NavigationBarModule instance, Retrofit retrofit) {
    // This check throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVitalsRecordApi(retrofit));
  }
}
