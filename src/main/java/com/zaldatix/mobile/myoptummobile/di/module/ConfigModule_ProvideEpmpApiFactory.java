/*
 * Supplies an EpmpApi that ConfigModule builds from a Retrofit instance obtained through a
 * provider. On every call, get() asks the provider for Retrofit and routes through the static
 * provideEpmpApi. That method can also be called directly with a ready Retrofit.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.data.api.EpmpApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigModule_ProvideEpmpApiFactory implements Factory<EpmpApi> {
  private final ConfigModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigModule_ProvideEpmpApiFactory(ConfigModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EpmpApi get() {
    return provideEpmpApi(module, retrofitProvider.get());
  }

  public static ConfigModule_ProvideEpmpApiFactory create(ConfigModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ConfigModule_ProvideEpmpApiFactory(module, retrofitProvider);
  }

  public static EpmpApi provideEpmpApi(ConfigModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, keeping null out of the dependency
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideEpmpApi(retrofit));
  }
}
