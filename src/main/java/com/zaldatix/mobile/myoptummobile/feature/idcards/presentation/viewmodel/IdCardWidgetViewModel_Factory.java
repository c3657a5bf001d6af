/*
 * Creates IdCardWidgetViewModel instances from an IdCardRepository, RxSchedulers and a
 * SharedPreferenceDataStore, each obtained from a Provider held in a final field. get fetches the
 * three values freshly and delegates to newInstance, which invokes the constructor. The static
 * create binds providers, while newInstance serves callers that already have concrete values.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel;

import com.zaldatix.mobile.cleanarchitecturehelper.executors.RxSchedulers;
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.repository.IdCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdCardWidgetViewModel_Factory implements Factory<IdCardWidgetViewModel> {
  private final Provider<IdCardRepository> idCardRepositoryProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  public IdCardWidgetViewModel_Factory(Provider<IdCardRepository> idCardRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    this.idCardRepositoryProvider = idCardRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
  }

  @Override
  public IdCardWidgetViewModel get() {
    // Repository, schedulers, then data store: the same order newInstance and the constructor
    // expect. Each value is fetched again on every call.
    return newInstance(idCardRepositoryProvider.get(), rxSchedulersProvider.get(), sharedPreferenceDataStoreProvider.get());
  }

  public static IdCardWidgetViewModel_Factory create(
      Provider<IdCardRepository> idCardRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    return new IdCardWidgetViewModel_Factory(idCardRepositoryProvider, rxSchedulersProvider, sharedPreferenceDataStoreProvider);
  }

  /**
   * Bypasses the providers entirely. Whatever objects are passed in go straight to the view
   * model's constructor.
   */
  public static IdCardWidgetViewModel newInstance(IdCardRepository idCardRepository,
      RxSchedulers rxSchedulers, SharedPreferenceDataStore sharedPreferenceDataStore) {
    return new IdCardWidgetViewModel(idCardRepository, rxSchedulers, sharedPreferenceDataStore);
  }
}
