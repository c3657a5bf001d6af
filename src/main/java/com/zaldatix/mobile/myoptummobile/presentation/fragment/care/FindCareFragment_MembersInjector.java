/*
 * Sets the sharedPreferenceDataStore field of a FindCareFragment from a stored Provider. Each
 * injectMembers call reads that provider once and writes the result through the static inject
 * method.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindCareFragment_MembersInjector implements MembersInjector<FindCareFragment> {
  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  public FindCareFragment_MembersInjector(
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
  }

  public static MembersInjector<FindCareFragment> create(
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    return new FindCareFragment_MembersInjector(sharedPreferenceDataStoreProvider);
  }

  @Override
  public void injectMembers(FindCareFragment instance) {
    // The value is not cached, so every fragment injected triggers a new provider lookup.
    injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
  }

  public static void injectSharedPreferenceDataStore(FindCareFragment instance,
      SharedPreferenceDataStore sharedPreferenceDataStore) {
    // A direct write that needs a non-private field in this package; a null instance fails here
    // with NullPointerException.
    instance.sharedPreferenceDataStore = sharedPreferenceDataStore;
  }
}
