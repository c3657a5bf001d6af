/*
 * Produces the ConfigApi through ConfigModule.provideConfigApi, feeding it the Retrofit instance
 * from the stored provider.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.data.api.ConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigModule_ProvideConfigApiFactory implements Factory<ConfigApi> {
  private final ConfigModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigModule_ProvideConfigApiFactory(ConfigModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigApi get() {
    // Retrofit is resolved first on every call, and then the module builds the API from it.
    return provideConfigApi(module, retrofitProvider.get());
  }

  public static ConfigModule_ProvideConfigApiFactory create(ConfigModule module,
      Provider<Retrofit> retrofitProvider) {
    // Nothing is resolved when the factory is created; the Retrofit provider is used only inside
    // get().
    return new ConfigModule_ProvideConfigApiFactory(module, retrofitProvider);
  }

  public static ConfigApi provideConfigApi(ConfigModule instance, Retrofit retrofit) {
    // A null ConfigApi ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigApi(retrofit));
  }
}
