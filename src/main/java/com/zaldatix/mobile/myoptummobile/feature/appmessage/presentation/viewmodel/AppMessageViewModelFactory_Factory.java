/*
 * Produces AppMessageViewModelFactory instances, each built around an AppMessageApi pulled from
 * the provider on every get(). No result is kept, so each call yields a new object.
 */
package com.zaldatix.mobile.myoptummobile.feature.appmessage.presentation.viewmodel;

import com.zaldatix.mobile.myoptummobile.feature.appmessage.data.api.AppMessageApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppMessageViewModelFactory_Factory implements Factory<AppMessageViewModelFactory> {
  private final Provider<AppMessageApi> appMessageApiProvider;

  public AppMessageViewModelFactory_Factory(Provider<AppMessageApi> appMessageApiProvider) {
    this.appMessageApiProvider = appMessageApiProvider;
  }

  @Override
  public AppMessageViewModelFactory get() {
    return newInstance(appMessageApiProvider.get());
  }

  public static AppMessageViewModelFactory_Factory create(
      Provider<AppMessageApi> appMessageApiProvider) {
    return new AppMessageViewModelFactory_Factory(appMessageApiProvider);
  }

  /**
   * Direct constructor call for callers that already hold an API; the argument is not checked for
   * null.
   */
  public static AppMessageViewModelFactory newInstance(AppMessageApi appMessageApi) {
    return new AppMessageViewModelFactory(appMessageApi);
  }
}
