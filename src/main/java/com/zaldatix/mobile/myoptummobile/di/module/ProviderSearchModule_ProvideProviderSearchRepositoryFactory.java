/*
 * Binds the ProviderSearchRepository type by passing a ProviderSearchRepositoryImpl from the held
 * provider to ProviderSearchModule.provideProviderSearchRepository. It follows the same shape as
 * the LocationRepository factory in this package: the implementation comes from one provider, and
 * the module decides what is returned under the repository type.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.data.repository.ProviderSearchRepository;
import com.zaldatix.mobile.myoptummobile.data.repository.ProviderSearchRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderSearchModule_ProvideProviderSearchRepositoryFactory implements Factory<ProviderSearchRepository> {
  private final ProviderSearchModule module;

  private final Provider<ProviderSearchRepositoryImpl> implProvider;

  public ProviderSearchModule_ProvideProviderSearchRepositoryFactory(ProviderSearchModule module,
      Provider<ProviderSearchRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ProviderSearchRepository get() {
    // The implementation is resolved on every call, so repeated get() calls share one repository
    // only if implProvider is scoped to do so.
    return provideProviderSearchRepository(module, implProvider.get());
  }

  public static ProviderSearchModule_ProvideProviderSearchRepositoryFactory create(
      ProviderSearchModule module, Provider<ProviderSearchRepositoryImpl> implProvider) {
    return new ProviderSearchModule_ProvideProviderSearchRepositoryFactory(module, implProvider);
  }

  public static ProviderSearchRepository provideProviderSearchRepository(
      ProviderSearchModule instance, ProviderSearchRepositoryImpl impl) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideProviderSearchRepository(impl));
  }
}
