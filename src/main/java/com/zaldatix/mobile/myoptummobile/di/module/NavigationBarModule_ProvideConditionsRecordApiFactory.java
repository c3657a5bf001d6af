/*
 * Produces a ConditionsApi via NavigationBarModule.provideConditionsRecordApi from a Retrofit
 * instance. get() reads the provider each time and keeps nothing between calls.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.data.api.ConditionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationBarModule_ProvideConditionsRecordApiFactory implements Factory<ConditionsApi> {
  private final NavigationBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationBarModule_ProvideConditionsRecordApiFactory(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConditionsApi get() {
    // Each call requests Retrofit afresh; whether that yields the same instance depends on the
    // provider, not on this factory.
    return provideConditionsRecordApi(module, retrofitProvider.get());
  }

  public static NavigationBarModule_ProvideConditionsRecordApiFactory create(
      NavigationBarModule module, Provider<Retrofit> retrofitProvider) {
    return new NavigationBarModule_ProvideConditionsRecordApiFactory(module, retrofitProvider);
  }

  /**
   * Takes Retrofit directly, so callers outside provider wiring can reuse the same null-checked
   * path.
   */
  public static ConditionsApi provideConditionsRecordApi(NavigationBarModule instance,
      Retrofit retrofit) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConditionsRecordApi(retrofit));
  }
}
