/*
 * Builds AppMessageViewModel objects: every get() takes an AppMessageApi from the provider and
 * constructs a fresh view model, with no caching or null check at this level.
 */
package com.zaldatix.mobile.myoptummobile.feature.appmessage.presentation.viewmodel;

import com.zaldatix.mobile.myoptummobile.feature.appmessage.data.api.AppMessageApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppMessageViewModel_Factory implements Factory<AppMessageViewModel> {
  private final Provider<AppMessageApi> appMessageApiProvider;

  public AppMessageViewModel_Factory(Provider<AppMessageApi> appMessageApiProvider) {
    this.appMessageApiProvider = appMessageApiProvider;
  }

  @Override
  public AppMessageViewModel get() {
    return newInstance(appMessageApiProvider.get());
  }

  public static AppMessageViewModel_Factory create(
      Provider<AppMessageApi> appMessageApiProvider) {
    return new AppMessageViewModel_Factory(appMessageApiProvider);
  }

  /**
   * Skips the Provider when the caller already holds an AppMessageApi.
   */
  public static AppMessageViewModel newInstance(AppMessageApi appMessageApi) {
    return new AppMessageViewModel(appMessageApi);
  }
}
