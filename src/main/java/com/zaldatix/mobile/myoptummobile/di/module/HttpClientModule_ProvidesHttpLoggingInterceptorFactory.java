/*
 * Supplies the OkHttp HttpLoggingInterceptor from HttpClientModule.providesHttpLoggingInterceptor,
 * and throws NullPointerException if the module returns null.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientModule_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final HttpClientModule module;

  public HttpClientModule_ProvidesHttpLoggingInterceptorFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // No caching happens here; how the interceptor is set up and whether it is shared are both
    // decided by the module.
    return providesHttpLoggingInterceptor(module);
  }

  public static HttpClientModule_ProvidesHttpLoggingInterceptorFactory create(
      HttpClientModule module) {
    // Stores the module only; no interceptor is built until get().
    return new HttpClientModule_ProvidesHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor providesHttpLoggingInterceptor(HttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesHttpLoggingInterceptor());
  }
}
