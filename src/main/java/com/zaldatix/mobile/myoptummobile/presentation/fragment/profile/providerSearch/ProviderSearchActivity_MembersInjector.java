/*
 * Fills four injected fields of a ProviderSearchActivity: a cache store, a shared-preference data
 * store, and two view-model factories, one for location lookup and one for provider search. The
 * first two are written through BaseActivitySessions_MembersInjector's static setters instead of
 * setters of its own, so their assignment is reused from that injector. injectMembers runs the
 * four steps in a fixed order. The two static setters declared here write the activity's own
 * fields and can be used independently.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.filters.ProviderSearchViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProviderSearchActivity_MembersInjector implements MembersInjector<ProviderSearchActivity> {
  private final Provider<CacheStorage> cacheStorageProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  private final Provider<LocationLookupViewModelFactory> locationLookupViewModelFactoryProvider;

  private final Provider<ProviderSearchViewModelFactory> providerSearchViewModelFactoryProvider;

  /**
   * The parameter order must match create. All four provider types differ, so the compiler rejects
   * any mix-up in argument order.
   */
  public ProviderSearchActivity_MembersInjector(Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<LocationLookupViewModelFactory> locationLookupViewModelFactoryProvider,
      Provider<ProviderSearchViewModelFactory> providerSearchViewModelFactoryProvider) {
    this.cacheStorageProvider = cacheStorageProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
    this.locationLookupViewModelFactoryProvider = locationLookupViewModelFactoryProvider;
    this.providerSearchViewModelFactoryProvider = providerSearchViewModelFactoryProvider;
  }

  public static MembersInjector<ProviderSearchActivity> create(
      Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<LocationLookupViewModelFactory> locationLookupViewModelFactoryProvider,
      Provider<ProviderSearchViewModelFactory> providerSearchViewModelFactoryProvider) {
    return new ProviderSearchActivity_MembersInjector(cacheStorageProvider, sharedPreferenceDataStoreProvider, locationLookupViewModelFactoryProvider, providerSearchViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProviderSearchActivity instance) {
    BaseActivitySessions_MembersInjector.injectCacheStorage(instance, cacheStorageProvider.get());
    BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
    injectLocationLookupViewModelFactory(instance, locationLookupViewModelFactoryProvider.get());
    injectProviderSearchViewModelFactory(instance, providerSearchViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so that field on the activity must be visible within this package.
   */
  public static void injectLocationLookupViewModelFactory(ProviderSearchActivity instance,
      LocationLookupViewModelFactory locationLookupViewModelFactory) {
    instance.locationLookupViewModelFactory = locationLookupViewModelFactory;
  }

  public static void injectProviderSearchViewModelFactory(ProviderSearchActivity instance,
      ProviderSearchViewModelFactory providerSearchViewModelFactory) {
    instance.providerSearchViewModelFactory = providerSearchViewModelFactory;
  }
}
