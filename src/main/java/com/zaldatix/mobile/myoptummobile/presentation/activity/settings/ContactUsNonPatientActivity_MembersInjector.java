/*
 * Fills the two members that a ContactUsNonPatientActivity needs, a CacheStorage and a
 * SharedPreferenceDataStore. It does not write fields itself but calls the static setters of
 * BaseActivitySessions_MembersInjector. The constructor, reached directly or through create, keeps
 * one provider per dependency, and each injectMembers call asks both providers for a value.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity.settings;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsNonPatientActivity_MembersInjector implements MembersInjector<ContactUsNonPatientActivity> {
  private final Provider<CacheStorage> cacheStorageProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  public ContactUsNonPatientActivity_MembersInjector(Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    this.cacheStorageProvider = cacheStorageProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
  }

  public static MembersInjector<ContactUsNonPatientActivity> create(
      Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    return new ContactUsNonPatientActivity_MembersInjector(cacheStorageProvider, sharedPreferenceDataStoreProvider);
  }

  @Override
  public void injectMembers(ContactUsNonPatientActivity instance) {
    // The cache storage is set before the preference store. Each call asks the providers again, so
    // whether the activity gets a shared or a fresh object depends on how each provider is scoped,
    // not on this class.
    BaseActivitySessions_MembersInjector.injectCacheStorage(instance, cacheStorageProvider.get());
    BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
  }
}
