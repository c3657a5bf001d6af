/*
 * Creates OtherViewModel instances directly from an OtherApi provider, in the same way that
 * OtherViewModelFactory_Factory builds the factory. get resolves the provider and calls
 * newInstance, which invokes the constructor.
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
public final class OtherViewModel_Factory implements Factory<OtherViewModel> {
  private final Provider<OtherApi> otherApiProvider;

  public OtherViewModel_Factory(Provider<OtherApi> otherApiProvider) {
    this.otherApiProvider = otherApiProvider;
  }

  @Override
  public OtherViewModel get() {
    // No instance is kept between calls, so every get yields a new OtherViewModel.
    return newInstance(otherApiProvider.get());
  }

  public static OtherViewModel_Factory create(Provider<OtherApi> otherApiProvider) {
    return new OtherViewModel_Factory(otherApiProvider);
  }

  public static OtherViewModel newInstance(OtherApi otherApi) {
    return new OtherViewModel(otherApi);
  }
}
