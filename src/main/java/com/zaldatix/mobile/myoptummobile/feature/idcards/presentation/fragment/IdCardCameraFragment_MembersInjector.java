/*
 * Fills two fields of an IdCardCameraFragment: its AddIdCardViewModelFactory and its
 * SharedPreferenceDataStore. injectMembers asks each provider once per call, factory first, then
 * store. The static setters let DaggerIdCardComponent assign values it builds itself.
 */
package com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.fragment;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.feature.idcards.presentation.viewmodel.AddIdCardViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdCardCameraFragment_MembersInjector implements MembersInjector<IdCardCameraFragment> {
  private final Provider<AddIdCardViewModelFactory> viewModelFactoryProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  public IdCardCameraFragment_MembersInjector(
      Provider<AddIdCardViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
  }

  public static MembersInjector<IdCardCameraFragment> create(
      Provider<AddIdCardViewModelFactory> viewModelFactoryProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    return new IdCardCameraFragment_MembersInjector(viewModelFactoryProvider, sharedPreferenceDataStoreProvider);
  }

  @Override
  public void injectMembers(IdCardCameraFragment instance) {
    // Each call draws new values, so injecting the same fragment twice replaces both fields with
    // whatever the providers return at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
  }

  public static void injectViewModelFactory(IdCardCameraFragment instance,
      AddIdCardViewModelFactory viewModelFactory) {
    // Direct assignment, which requires the field to be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPreferenceDataStore(IdCardCameraFragment instance,
      SharedPreferenceDataStore sharedPreferenceDataStore) {
    // Also a direct write; sharedPreferenceDataStore in IdCardCameraFragment must likewise be
    // non-private.
    instance.sharedPreferenceDataStore = sharedPreferenceDataStore;
  }
}
