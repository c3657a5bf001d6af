/*
 * Exposes the IdCardRepository binding declared by IdCardModule. The concrete IdCardRepositoryImpl
 * comes from a provider and is handed to the module's provideIdCardRepository, whose result is
 * returned as the interface type. DaggerIdCardComponent calls the static helper directly with an
 * implementation it has built itself.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.di;

import com.zaldatix.mobile.myoptummobile.feature.idcards.data.repository.IdCardRepository;
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.repository.IdCardRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdCardModule_ProvideIdCardRepositoryFactory implements Factory<IdCardRepository> {
  private final IdCardModule module;

  private final Provider<IdCardRepositoryImpl> idCardRepositoryProvider;

  public IdCardModule_ProvideIdCardRepositoryFactory(IdCardModule module,
      Provider<IdCardRepositoryImpl> idCardRepositoryProvider) {
    this.module = module;
    this.idCardRepositoryProvider = idCardRepositoryProvider;
  }

  @Override
  public IdCardRepository get() {
    // The provider is asked once per get, so each call can yield a new repository unless that
    // provider reuses one.
    return provideIdCardRepository(module, idCardRepositoryProvider.get());
  }

  public static IdCardModule_ProvideIdCardRepositoryFactory create(IdCardModule module,
      Provider<IdCardRepositoryImpl> idCardRepositoryProvider) {
    return new IdCardModule_ProvideIdCardRepositoryFactory(module, idCardRepositoryProvider);
  }

  public static IdCardRepository provideIdCardRepository(IdCardModule instance,
      IdCardRepositoryImpl idCardRepository) {
    // A null return from the module method throws a NullPointerException here instead of reaching
    // the class being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideIdCardRepository(idCardRepository));
  }
}
