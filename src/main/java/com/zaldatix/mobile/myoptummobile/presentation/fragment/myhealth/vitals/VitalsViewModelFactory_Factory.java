/*
 * Builds VitalsViewModelFactory objects: get takes a VitalsApi from the held Provider and passes
 * it to newInstance, which calls the constructor.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals;

import com.zaldatix.mobile.myoptummobile.data.api.VitalsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VitalsViewModelFactory_Factory implements Factory<VitalsViewModelFactory> {
  private final Provider<VitalsApi> vitalsApiProvider;

  public VitalsViewModelFactory_Factory(Provider<VitalsApi> vitalsApiProvider) {
    this.vitalsApiProvider = vitalsApiProvider;
  }

  @Override
  public VitalsViewModelFactory get() {
    // Each call constructs a new factory, even if the Provider hands back the same api.
    return newInstance(vitalsApiProvider.get());
  }

  public static VitalsViewModelFactory_Factory create(Provider<VitalsApi> vitalsApiProvider) {
    return new VitalsViewModelFactory_Factory(vitalsApiProvider);
  }

  public static VitalsViewModelFactory newInstance(VitalsApi vitalsApi) {
    return new VitalsViewModelFactory(vitalsApi);
  }
}
