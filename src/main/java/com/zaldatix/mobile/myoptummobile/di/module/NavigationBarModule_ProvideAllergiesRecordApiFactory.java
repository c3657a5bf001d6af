/*
 * Yields the AllergiesApi that NavigationBarModule.provideAllergiesRecordApi builds from a
 * Retrofit instance. Every get() reads the Retrofit provider and calls the module again, since the
 * factory caches nothing.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.data.api.AllergiesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationBarModule_ProvideAllergiesRecordApiFactory implements Factory<AllergiesApi> {
  private final NavigationBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationBarModule_ProvideAllergiesRecordApiFactory(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AllergiesApi get() {
    // Resolves Retrofit lazily here; constructing the factory does not touch the provider.
    return provideAllergiesRecordApi(module, retrofitProvider.get());
  }

  public static NavigationBarModule_ProvideAllergiesRecordApiFactory create(
      NavigationBarModule module, Provider<Retrofit> retrofitProvider) {
    return new NavigationBarModule_ProvideAllergiesRecordApiFactory(module, retrofitProvider);
  }

  /**
   * Usable directly when a Retrofit instance is already at hand. The non-null check below still
   * applies.
   */
  public static AllergiesApi provideAllergiesRecordApi(NavigationBarModule instance,
      Retrofit retrofit) {
    // A null from the module turns into a NullPointerException rather than a null AllergiesApi.
    return Preconditions.checkNotNullFromProvides(instance.provideAllergiesRecordApi(retrofit));
  }
}
