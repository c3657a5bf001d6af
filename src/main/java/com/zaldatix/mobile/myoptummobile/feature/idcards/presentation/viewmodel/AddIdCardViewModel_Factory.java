/*
 * Produces AddIdCardViewModel instances. Each get pulls the current IdCardRepository and
 * RxSchedulers from its providers and hands them to newInstance, which calls the constructor
 * directly. No instance is kept, so every get yields a separate view model object.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel;

import com.zaldatix.mobile.cleanarchitecturehelper.executors.RxSchedulers;
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.repository.IdCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddIdCardViewModel_Factory implements Factory<AddIdCardViewModel> {
  private final Provider<IdCardRepository> idCardRepositoryProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public AddIdCardViewModel_Factory(Provider<IdCardRepository> idCardRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.idCardRepositoryProvider = idCardRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public AddIdCardViewModel get() {
    return newInstance(idCardRepositoryProvider.get(), rxSchedulersProvider.get());
  }

  public static AddIdCardViewModel_Factory create(
      Provider<IdCardRepository> idCardRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new AddIdCardViewModel_Factory(idCardRepositoryProvider, rxSchedulersProvider);
  }

  /**
   * Needs no providers, so code that already holds a repository and schedulers can build the view
   * model without wrapping them first.
   */
  public static AddIdCardViewModel newInstance(IdCardRepository idCardRepository,
      RxSchedulers rxSchedulers) {
    return new AddIdCardViewModel(idCardRepository, rxSchedulers);
  }
}
