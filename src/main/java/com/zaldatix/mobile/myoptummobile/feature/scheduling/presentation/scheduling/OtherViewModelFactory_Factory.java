/*
 * Produces OtherViewModelFactory objects from an OtherApi provider. get resolves the provider and
 * delegates to newInstance, which calls the one-argument constructor. create is what the Dagger
 * graph uses to wrap the provider.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling;

import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.OtherApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class OtherViewModelFactory_Factory implements Factory<OtherViewModelFactory> {
  private final Provider<OtherApi> otherApiProvider;

  public OtherViewModelFactory_Factory(Provider<OtherApi> otherApiProvider) {
    this.otherApiProvider = otherApiProvider;
  }

  @Override
  public OtherViewModelFactory get() {
    // A fresh OtherViewModelFactory is built on each call, and the provider is consulted each
    // time.
    return newInstance(otherApiProvider.get());
  }

  public static OtherViewModelFactory_Factory create(Provider<OtherApi> otherApiProvider) {
    return new OtherViewModelFactory_Factory(otherApiProvider);
  }

  public static OtherViewModelFactory newInstance(OtherApi otherApi) {
    return new OtherViewModelFactory(otherApi);
  }
}
