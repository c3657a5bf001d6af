/*
 * Supplies a ConfigRepository that AppModule builds from a ConfigApi. The factory keeps only the
 * module and the ConfigApi provider, and it pulls a ConfigApi from that provider on each request.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.data.api.ConfigApi;
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final AppModule module;

  private final Provider<ConfigApi> configurationApiProvider;

  public AppModule_ProvideConfigRepositoryFactory(AppModule module,
      Provider<ConfigApi> configurationApiProvider) {
    this.module = module;
    this.configurationApiProvider = configurationApiProvider;
  }

  @Override
  public ConfigRepository get() {
    // The ConfigApi is fetched before the module method runs, so an error in building the API
    // appears before any repository exists.
    return provideConfigRepository(module, configurationApiProvider.get());
  }

  public static AppModule_ProvideConfigRepositoryFactory create(AppModule module,
      Provider<ConfigApi> configurationApiProvider) {
    // Creating the factory touches neither the module nor the provider; no work is done until
    // get().
    return new AppModule_ProvideConfigRepositoryFactory(module, configurationApiProvider);
  }

  public static ConfigRepository provideConfigRepository(AppModule instance, ConfigApi api) {
    // A null repository from the module ends in NullPointerException and is not passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigRepository(api));
  }
}
