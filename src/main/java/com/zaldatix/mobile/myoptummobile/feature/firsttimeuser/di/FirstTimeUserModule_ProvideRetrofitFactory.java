/*
 * Produces the Retrofit handed to first-time-user screens by letting
 * FirstTimeUserModule.provideRetrofit transform an incoming Retrofit. get() fetches the input from
 * the provider each time, and the static method serves callers that already hold one.
 */
package com.zaldatix.mobile.myoptummobile.feature.firsttimeuser.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FirstTimeUserModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final FirstTimeUserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FirstTimeUserModule_ProvideRetrofitFactory(FirstTimeUserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, retrofitProvider.get());
  }

  public static FirstTimeUserModule_ProvideRetrofitFactory create(FirstTimeUserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FirstTimeUserModule_ProvideRetrofitFactory(module, retrofitProvider);
  }

  public static Retrofit provideRetrofit(FirstTimeUserModule instance, Retrofit retrofit) {
    // The module's result is null-checked. Whether it returns the same Retrofit or a derived one
    // depends only on FirstTimeUserModule.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(retrofit));
  }
}
