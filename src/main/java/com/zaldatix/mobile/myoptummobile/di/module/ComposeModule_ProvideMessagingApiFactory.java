/*
 * Supplies the MessagingApi by passing a Retrofit instance, taken from its provider, to
 * ComposeModule.provideMessagingApi.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.feature.messaging.data.api.MessagingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ComposeModule_ProvideMessagingApiFactory implements Factory<MessagingApi> {
  private final ComposeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ComposeModule_ProvideMessagingApiFactory(ComposeModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessagingApi get() {
    // A Retrofit is requested on each call; any reuse of one MessagingApi is up to the module or
    // an outer scope.
    return provideMessagingApi(module, retrofitProvider.get());
  }

  public static ComposeModule_ProvideMessagingApiFactory create(ComposeModule module,
      Provider<Retrofit> retrofitProvider) {
    // Holds the module and provider only, so no client is built when the factory is made.
    return new ComposeModule_ProvideMessagingApiFactory(module, retrofitProvider);
  }

  public static MessagingApi provideMessagingApi(ComposeModule instance, Retrofit retrofit) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingApi(retrofit));
  }
}
