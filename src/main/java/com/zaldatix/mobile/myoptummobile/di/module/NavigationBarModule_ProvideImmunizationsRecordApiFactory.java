/*
 * Hands out an ImmunizationsApi that NavigationBarModule.provideImmunizationsRecordApi builds from
 * a Retrofit instance. get() fetches Retrofit from its provider every time and runs the module
 * method again, with nothing cached in between.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.data.api.ImmunizationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationBarModule_ProvideImmunizationsRecordApiFactory implements Factory<ImmunizationsApi> {
  private final NavigationBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationBarModule_ProvideImmunizationsRecordApiFactory(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImmunizationsApi get() {
    // Retrofit is requested at this point, never in the constructor, so building the factory does
    // not resolve it.
    return provideImmunizationsRecordApi(module, retrofitProvider.get());
  }

  public static NavigationBarModule_ProvideImmunizationsRecordApiFactory create(
      NavigationBarModule module, Provider<Retrofit> retrofitProvider) {
    return new NavigationBarModule_ProvideImmunizationsRecordApiFactory(module, retrofitProvider);
  }

  /**
   * Callable directly with a ready Retrofit instance; it applies the same non-null rule as get().
   */
  public static ImmunizationsApi provideImmunizationsRecordApi(NavigationBarModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideImmunizationsRecordApi(retrofit));
  }
}
