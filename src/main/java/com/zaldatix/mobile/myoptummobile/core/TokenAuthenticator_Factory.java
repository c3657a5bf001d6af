/*
 * Builds TokenAuthenticator objects for Dagger from four providers: context, shared-preference
 * data store, cache storage and login client. get resolves each provider and hands the results to
 * newInstance, which calls the constructor, so every get call yields a new TokenAuthenticator.
 * create wraps the public constructor, and the four provider fields are set once and never
 * reassigned.
 */
package com.zaldatix.mobile.myoptummobile.core;

import android.content.Context;

import com.zaldatix.mcoe.login.authentication.HSIDLoginClient;
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  private final Provider<CacheStorage> cacheStorageProvider;

  private final Provider<HSIDLoginClient> loginClientProvider;

  public TokenAuthenticator_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<CacheStorage> cacheStorageProvider, Provider<HSIDLoginClient> loginClientProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
    this.cacheStorageProvider = cacheStorageProvider;
    this.loginClientProvider = loginClientProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Java evaluates these arguments left to right, so the providers are resolved in
    // constructor-parameter order; whether each returns a shared or a new object is up to that
    // provider.
    return newInstance(contextProvider.get(), sharedPreferenceDataStoreProvider.get(), cacheStorageProvider.get(), loginClientProvider.get());
  }

  public static TokenAuthenticator_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<CacheStorage> cacheStorageProvider, Provider<HSIDLoginClient> loginClientProvider) {
    return new TokenAuthenticator_Factory(contextProvider, sharedPreferenceDataStoreProvider, cacheStorageProvider, loginClientProvider);
  }

  /**
   * Callers that already hold all four dependencies can use this without any providers.
   */
  public static TokenAuthenticator newInstance(Context context,
      SharedPreferenceDataStore sharedPreferenceDataStore, CacheStorage cacheStorage,
      HSIDLoginClient loginClient) {
    return new TokenAuthenticator(context, sharedPreferenceDataStore, cacheStorage, loginClient);
  }
}
