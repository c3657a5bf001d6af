/*
 * Fills the sharedPreferenceDataStore field of a BottomSheetAllFilterSelectionFragment through
 * Dagger's MembersInjector contract. injectMembers asks the stored Provider for a value and passes
 * it to the static injectSharedPreferenceDataStore. That static method does the actual assignment
 * and can also be called on its own with a value the caller already has.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.fragment;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomSheetAllFilterSelectionFragment_MembersInjector implements MembersInjector<BottomSheetAllFilterSelectionFragment> {
  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  public BottomSheetAllFilterSelectionFragment_MembersInjector(
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
  }

  public static MembersInjector<BottomSheetAllFilterSelectionFragment> create(
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    return new BottomSheetAllFilterSelectionFragment_MembersInjector(sharedPreferenceDataStoreProvider);
  }

  @Override
  public void injectMembers(BottomSheetAllFilterSelectionFragment instance) {
    // The provider is asked for a value here, on each injection, not when the injector is built,
    // so one injector can serve many fragments.
    injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
  }

  public static void injectSharedPreferenceDataStore(
      BottomSheetAllFilterSelectionFragment instance,
      SharedPreferenceDataStore sharedPreferenceDataStore) {
    instance.sharedPreferenceDataStore = sharedPreferenceDataStore;
  }
}
