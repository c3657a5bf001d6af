/*
 * Exposes a LocationRepository by passing a LocationRepositoryImpl from the held provider to
 * ProviderSearchModule.provideLocationRepository. Consumers can therefore ask for the
 * LocationRepository type while the implementation comes from a separate provider. Nothing is
 * cached, so each get() resolves the implementation and calls the module again.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.data.repository.LocationRepository;
import com.zaldatix.mobile.myoptummobile.data.repository.LocationRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderSearchModule_ProvideLocationRepositoryFactory implements Factory<LocationRepository> {
  private final ProviderSearchModule module;

  private final Provider<LocationRepositoryImpl> implProvider;

  public ProviderSearchModule_ProvideLocationRepositoryFactory(ProviderSearchModule module,
      Provider<LocationRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LocationRepository get() {
    // The implementation is obtained anew on every call, so sharing one instance depends on the
    // scoping of implProvider.
    return provideLocationRepository(module, implProvider.get());
  }

  public static ProviderSearchModule_ProvideLocationRepositoryFactory create(
      ProviderSearchModule module, Provider<LocationRepositoryImpl> implProvider) {
    return new ProviderSearchModule_ProvideLocationRepositoryFactory(module, implProvider);
  }

  public static LocationRepository provideLocationRepository(ProviderSearchModule instance,
      LocationRepositoryImpl impl) {
    // A null repository from the module ends in a NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRepository(impl));
  }
}
