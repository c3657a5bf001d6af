/*
 * Builds CareFragmentViewModel instances from a ConfigApi provider. Each get call reads the
 * provider once and hands the value to newInstance.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care;

import com.zaldatix.mobile.myoptummobile.data.api.ConfigApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CareFragmentViewModel_Factory implements Factory<CareFragmentViewModel> {
  private final Provider<ConfigApi> configApiProvider;

  public CareFragmentViewModel_Factory(Provider<ConfigApi> configApiProvider) {
    this.configApiProvider = configApiProvider;
  }

  @Override
  public CareFragmentViewModel get() {
    // If the ConfigApi provider throws, no view model is created.
    return newInstance(configApiProvider.get());
  }

  public static CareFragmentViewModel_Factory create(Provider<ConfigApi> configApiProvider) {
    return new CareFragmentViewModel_Factory(configApiProvider);
  }

  public static CareFragmentViewModel newInstance(ConfigApi configApi) {
    // Always constructs a new view model; nothing is cached here.
    return new CareFragmentViewModel(configApi);
  }
}
