/*
 * Provides a ProviderSearchOptionsApi by handing a Retrofit from the held provider to
 * ProviderSearchModule.provideProviderSearchOptionsApi. get() delegates to the static helper,
 * which calls the module and rejects a null result. The two final fields are the only state, so
 * repeated get() calls repeat the module call.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.data.api.ProviderSearchOptionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProviderSearchModule_ProvideProviderSearchOptionsApiFactory implements Factory<ProviderSearchOptionsApi> {
  private final ProviderSearchModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProviderSearchModule_ProvideProviderSearchOptionsApiFactory(ProviderSearchModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProviderSearchOptionsApi get() {
    return provideProviderSearchOptionsApi(module, retrofitProvider.get());
  }

  public static ProviderSearchModule_ProvideProviderSearchOptionsApiFactory create(
      ProviderSearchModule module, Provider<Retrofit> retrofitProvider) {
    // create builds a new factory on every call and stores the given module and provider without
    // checking them.
    return new ProviderSearchModule_ProvideProviderSearchOptionsApiFactory(module, retrofitProvider);
  }

  public static ProviderSearchOptionsApi provideProviderSearchOptionsApi(
      ProviderSearchModule instance, Retrofit retrofit) {
    // If the module returns null, this throws a NullPointerException instead of handing null to
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideProviderSearchOptionsApi(retrofit));
  }
}
