/*
 * Gives a BottomSheetZipSelectionFragment its SharedPreferenceDataStore. The create factory wraps
 * a Provider in a new injector. injectMembers takes one value from that Provider per call and
 * routes it through the static injectSharedPreferenceDataStore, so both paths set the field the
 * same way.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomSheetZipSelectionFragment_MembersInjector implements MembersInjector<BottomSheetZipSelectionFragment> {
  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  public BottomSheetZipSelectionFragment_MembersInjector(
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
  }

  public static MembersInjector<BottomSheetZipSelectionFragment> create(
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    return new BottomSheetZipSelectionFragment_MembersInjector(sharedPreferenceDataStoreProvider);
  }

  @Override
  public void injectMembers(BottomSheetZipSelectionFragment instance) {
    injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
  }

  public static void injectSharedPreferenceDataStore(
      BottomSheetZipSelectionFragment instance, SharedPreferenceDataStore sharedPreferenceDataStore) {
    // Assigns without a null check; the field must be non-private for this access from the same
    // package to compile, and it stays unset until injection has run.
    instance.sharedPreferenceDataStore = sharedPreferenceDataStore;
  }
}
