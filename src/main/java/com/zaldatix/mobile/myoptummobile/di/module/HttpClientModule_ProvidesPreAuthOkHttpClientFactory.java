/*
 * Supplies the OkHttpClient from HttpClientModule.providesPreAuthOkHttpClient, as a Dagger
 * Factory. Its only input is an HttpLoggingInterceptor. Unlike the post-auth client factory, it
 * passes the module no Context, authenticator or cache storage.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientModule_ProvidesPreAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpClientModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public HttpClientModule_ProvidesPreAuthOkHttpClientFactory(HttpClientModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Reads the interceptor provider anew on every call and keeps nothing, so each get() reaches
    // the module method once.
    return providesPreAuthOkHttpClient(module, httpLoggingInterceptorProvider.get());
  }

  public static HttpClientModule_ProvidesPreAuthOkHttpClientFactory create(
      HttpClientModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new HttpClientModule_ProvidesPreAuthOkHttpClientFactory(module, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient providesPreAuthOkHttpClient(HttpClientModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // A null return from the module becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesPreAuthOkHttpClient(httpLoggingInterceptor));
  }
}
