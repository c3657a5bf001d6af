/*
 * A Dagger factory for Retrofit. The constructor and create only store the module and the two
 * providers. Nothing is built until get(), and nothing is kept between calls.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit through RetrofitModule.provideRetrofit, combining an OkHttpClient and
 * a GsonConverterFactory drawn from their own providers.
 */
public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Each call asks both providers again and has the module build a new Retrofit. Whether calls
    // share one OkHttpClient depends only on what okHttpClientProvider returns.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    // This does the same work as the constructor: it wires the providers without calling them.
    return new RetrofitModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideRetrofit(RetrofitModule instance, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    // This throws when the module's provideRetrofit returns null, so no injected caller ever
    // receives a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gsonConverterFactory));
  }
}
