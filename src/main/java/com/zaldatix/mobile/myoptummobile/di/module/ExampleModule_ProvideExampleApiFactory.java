/*
 * Supplies ExampleApi to the Dagger graph: get pulls a Retrofit from the injected provider, passes
 * it to the module's provideExampleApi, and throws a NullPointerException if that method returns
 * null.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.data.api.ExampleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ExampleModule_ProvideExampleApiFactory implements Factory<ExampleApi> {
  private final ExampleModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ExampleModule_ProvideExampleApiFactory(ExampleModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExampleApi get() {
    // A Retrofit is requested from the provider on every call, so whether one instance is shared
    // depends on how that provider is scoped.
    return proxyProvideExampleApi(module, retrofitProvider.get());
  }

  public static ExampleModule_ProvideExampleApiFactory create(ExampleModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ExampleModule_ProvideExampleApiFactory(module, retrofitProvider);
  }

  public static ExampleApi proxyProvideExampleApi(ExampleModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideExampleApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
