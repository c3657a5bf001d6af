/*
 * Supplies CareFragmentViewModelFactory objects that are built around a ConfigApi. Each get call
 * reads the ConfigApi provider and passes the result to newInstance, which constructs a new
 * factory object.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care;

import com.zaldatix.mobile.myoptummobile.data.api.ConfigApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CareFragmentViewModelFactory_Factory implements Factory<CareFragmentViewModelFactory> {
  private final Provider<ConfigApi> configApiProvider;

  public CareFragmentViewModelFactory_Factory(Provider<ConfigApi> configApiProvider) {
    this.configApiProvider = configApiProvider;
  }

  @Override
  public CareFragmentViewModelFactory get() {
    // The ConfigApi is fetched only when get runs, not when this object is built.
    return newInstance(configApiProvider.get());
  }

  public static CareFragmentViewModelFactory_Factory create(Provider<ConfigApi> configApiProvider) {
    return new CareFragmentViewModelFactory_Factory(configApiProvider);
  }

  public static CareFragmentViewModelFactory newInstance(ConfigApi configApi) {
    // Returns a new object on every call, even for the same ConfigApi.
    return new CareFragmentViewModelFactory(configApi);
  }
}
