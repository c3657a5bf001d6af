/*
 * Supplies IdCardWidgetViewModelFactory objects built from three dependencies: the ID card
 * repository, the Rx schedulers and the shared-preference data store. get reads all three
 * providers in that order and passes them to newInstance, which calls the constructor. Nothing is
 * stored apart from the providers, so every get constructs a new factory. create is the static way
 * to bind the three providers.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel;

import com.zaldatix.mobile.cleanarchitecturehelper.executors.RxSchedulers;
import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.feature.idcards.data.repository.IdCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdCardWidgetViewModelFactory_Factory implements Factory<IdCardWidgetViewModelFactory> {
  private final Provider<IdCardRepository> idCardRepositoryProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  public IdCardWidgetViewModelFactory_Factory(Provider<IdCardRepository> idCardRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    this.idCardRepositoryProvider = idCardRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
  }

  @Override
  public IdCardWidgetViewModelFactory get() {
    // All three providers are read on every call. A provider that creates new objects therefore
    // gives each factory its own repository, schedulers or data store.
    return newInstance(idCardRepositoryProvider.get(), rxSchedulersProvider.get(), sharedPreferenceDataStoreProvider.get());
  }

  public static IdCardWidgetViewModelFactory_Factory create(
      Provider<IdCardRepository> idCardRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    return new IdCardWidgetViewModelFactory_Factory(idCardRepositoryProvider, rxSchedulersProvider, sharedPreferenceDataStoreProvider);
  }

  /**
   * The parameter order mirrors the constructor. Swapping arguments of different types would not
   * compile, so only adding or removing a dependency needs changes here and in get.
   */
  public static IdCardWidgetViewModelFactory newInstance(IdCardRepository idCardRepository,
      RxSchedulers rxSchedulers, SharedPreferenceDataStore sharedPreferenceDataStore) {
    return new IdCardWidgetViewModelFactory(idCardRepository, rxSchedulers, sharedPreferenceDataStore);
  }
}
