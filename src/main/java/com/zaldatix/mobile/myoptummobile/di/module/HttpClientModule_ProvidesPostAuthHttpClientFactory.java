/*
 * Supplies the OkHttpClient that HttpClientModule.providesPostAuthHttpClient builds, as a Dagger
 * Factory. Each get() pulls a Context, an HttpLoggingInterceptor, a TokenAuthenticator and a
 * CacheStorage from their providers. It passes them, with the module, to the static helper and
 * returns the module's client once it is known to be non-null. The factory stores no client, so
 * every get() asks the module again.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import android.content.Context;

import com.zaldatix.mobile.myoptummobile.core.TokenAuthenticator;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientModule_ProvidesPostAuthHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The module instance whose method builds the client; this factory only forwards to it.
   */
  private final HttpClientModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<CacheStorage> cacheStorageProvider;

  public HttpClientModule_ProvidesPostAuthHttpClientFactory(
      HttpClientModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<CacheStorage> cacheStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.cacheStorageProvider = cacheStorageProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the four provider calls left to right: context, logger, authenticator, then
    // cache storage. If any of them throws, the module method is never reached.
    return providesPostAuthHttpClient(module, contextProvider.get(), httpLoggingInterceptorProvider.get(), tokenAuthenticatorProvider.get(), cacheStorageProvider.get());
  }

  /**
   * Only wraps the constructor, which checks none of its arguments. A null module or provider
   * therefore fails on the first get(), not here.
   */
  public static HttpClientModule_ProvidesPostAuthHttpClientFactory create(
      HttpClientModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<CacheStorage> cacheStorageProvider) {
    return new HttpClientModule_ProvidesPostAuthHttpClientFactory(module, contextProvider, httpLoggingInterceptorProvider, tokenAuthenticatorProvider, cacheStorageProvider);
  }

  /**
   * Lets a caller that already has the four dependencies build the client without going through
   * providers; the same null check still applies.
   */
  public static OkHttpClient providesPostAuthHttpClient(HttpClientModule instance,
      Context context, HttpLoggingInterceptor httpLoggingInterceptor,
      TokenAuthenticator tokenAuthenticator, CacheStorage cacheStorage) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // caller ever receives a null client from here.
    return Preconditions.checkNotNullFromProvides(instance.providesPostAuthHttpClient(context, httpLoggingInterceptor, tokenAuthenticator, cacheStorage));
  }
}
