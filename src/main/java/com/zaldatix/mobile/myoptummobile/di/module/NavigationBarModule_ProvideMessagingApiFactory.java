/*
 * Delivers a MessagingApi by passing a provider-supplied Retrofit instance to
 * NavigationBarModule.provideMessagingApi. Each get() repeats the lookup and the module call, and
 * a null result is rejected.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationBarModule_ProvideMessagingApiFactory implements Factory<MessagingApi> {
  private final NavigationBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationBarModule_ProvideMessagingApiFactory(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessagingApi get() {
    // The provider is consulted at call time, so constructing this factory never requests
    // Retrofit.
    return provideMessagingApi(module, retrofitProvider.get());
  }

  public static NavigationBarModule_ProvideMessagingApiFactory create(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NavigationBarModule_ProvideMessagingApiFactory(module, retrofitProvider);
  }

  /**
   * Lets a caller with a Retrofit instance in hand get a MessagingApi without a provider.
   */
  public static MessagingApi provideMessagingApi(NavigationBarModule instance, Retrofit retrofit) {
    // A null from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingApi(retrofit));
  }
}
