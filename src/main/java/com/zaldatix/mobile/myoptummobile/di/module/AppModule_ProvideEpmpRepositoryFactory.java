/*
 * Supplies an EpmpRepository by asking AppModule to build one from an EpmpApi, which it obtains
 * lazily from a provider. On each call, get() fetches an EpmpApi from the provider and passes it
 * through the static provideEpmpRepository. That static method can also be called directly by code
 * that already holds both pieces.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.data.api.EpmpApi;
import com.zaldatix.mobile.myoptummobile.data.repository.EpmpRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEpmpRepositoryFactory implements Factory<EpmpRepository> {
  private final AppModule module;

  private final Provider<EpmpApi> epmpApiProvider;

  public AppModule_ProvideEpmpRepositoryFactory(AppModule module,
      Provider<EpmpApi> epmpApiProvider) {
    this.module = module;
    this.epmpApiProvider = epmpApiProvider;
  }

  @Override
  public EpmpRepository get() {
    // The API is resolved only here, at request time, not when the factory is created.
    return provideEpmpRepository(module, epmpApiProvider.get());
  }

  public static AppModule_ProvideEpmpRepositoryFactory create(AppModule module,
      Provider<EpmpApi> epmpApiProvider) {
    return new AppModule_ProvideEpmpRepositoryFactory(module, epmpApiProvider);
  }

  public static EpmpRepository provideEpmpRepository(AppModule instance, EpmpApi epmpApi) {
    // A null return from the module method becomes a NullPointerException here, so consumers never
    // receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideEpmpRepository(epmpApi));
  }
}
