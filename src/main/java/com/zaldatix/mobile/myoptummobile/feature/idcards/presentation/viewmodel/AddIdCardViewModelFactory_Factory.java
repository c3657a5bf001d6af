/*
 * Builds AddIdCardViewModelFactory objects from an IdCardRepository and RxSchedulers supplied
 * through Providers. get resolves both providers on each call and forwards the values to
 * newInstance, so nothing is cached at this level. create wraps providers into a factory, and
 * newInstance takes ready values.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel;

import com.zaldatix.mobile.cleanarchitecturehelper.executors.RxSchedulers;
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.repository.IdCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddIdCardViewModelFactory_Factory implements Factory<AddIdCardViewModelFactory> {
  private final Provider<IdCardRepository> idCardRepositoryProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public AddIdCardViewModelFactory_Factory(Provider<IdCardRepository> idCardRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.idCardRepositoryProvider = idCardRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public AddIdCardViewModelFactory get() {
    // The argument order must match the constructor: repository first, schedulers second.
    return newInstance(idCardRepositoryProvider.get(), rxSchedulersProvider.get());
  }

  public static AddIdCardViewModelFactory_Factory create(
      Provider<IdCardRepository> idCardRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new AddIdCardViewModelFactory_Factory(idCardRepositoryProvider, rxSchedulersProvider);
  }

  public static AddIdCardViewModelFactory newInstance(IdCardRepository idCardRepository,
      RxSchedulers rxSchedulers) {
    return new AddIdCardViewModelFactory(idCardRepository, rxSchedulers);
  }
}
