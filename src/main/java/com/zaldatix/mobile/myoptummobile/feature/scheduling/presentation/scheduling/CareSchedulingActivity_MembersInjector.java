/*
 * Injects a CareSchedulingActivity in two stages. First, the cache storage and shared-preference
 * store declared on the base type go through BaseActivitySessions_MembersInjector's static
 * helpers. Then this class's own helper writes the view-model factory straight into the activity's
 * careSchedulingViewModelFactory field. create and the constructor only store the three providers;
 * nothing is fetched until injectMembers runs.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;
import com.zaldatix.mobile.myoptummobile.presentation.activity.base.BaseActivitySessions_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareSchedulingActivity_MembersInjector implements MembersInjector<CareSchedulingActivity> {
  private final Provider<CacheStorage> cacheStorageProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  private final Provider<CareSchedulingViewModelFactory> careSchedulingViewModelFactoryProvider;

  public CareSchedulingActivity_MembersInjector(Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<CareSchedulingViewModelFactory> careSchedulingViewModelFactoryProvider) {
    this.cacheStorageProvider = cacheStorageProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
    this.careSchedulingViewModelFactoryProvider = careSchedulingViewModelFactoryProvider;
  }

  public static MembersInjector<CareSchedulingActivity> create(
      Provider<CacheStorage> cacheStorageProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<CareSchedulingViewModelFactory> careSchedulingViewModelFactoryProvider) {
    return new CareSchedulingActivity_MembersInjector(cacheStorageProvider, sharedPreferenceDataStoreProvider, careSchedulingViewModelFactoryProvider);
  }

  /**
   * Base-type members are set before the subclass's own field, so the factory is the last value
   * put in place. Each provider's get is called once per injection.
   */
  @Override
  public void injectMembers(CareSchedulingActivity instance) {
    BaseActivitySessions_MembersInjector.injectCacheStorage(instance, cacheStorageProvider.get());
    BaseActivitySessions_MembersInjector.injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
    injectCareSchedulingViewModelFactory(instance, careSchedulingViewModelFactoryProvider.get());
  }

  /**
   * Public and static, so the factory can be set on its own. It writes the field directly, which
   * the language allows only because the field is not private.
   */
  public static void injectCareSchedulingViewModelFactory(CareSchedulingActivity instance,
      CareSchedulingViewModelFactory careSchedulingViewModelFactory) {
    instance.careSchedulingViewModelFactory = careSchedulingViewModelFactory;
  }
}
