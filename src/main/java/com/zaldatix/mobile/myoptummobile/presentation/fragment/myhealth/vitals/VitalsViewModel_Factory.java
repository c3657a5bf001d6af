/*
 * Creates VitalsViewModel objects: get reads a VitalsApi from the stored Provider and passes it to
 * newInstance, which invokes the constructor.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals;

import com.zaldatix.mobile.myoptummobile.data.api.VitalsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VitalsViewModel_Factory implements Factory<VitalsViewModel> {
  private final Provider<VitalsApi> vitalsApiProvider;

  public VitalsViewModel_Factory(Provider<VitalsApi> vitalsApiProvider) {
    this.vitalsApiProvider = vitalsApiProvider;
  }

  @Override
  public VitalsViewModel get() {
    return newInstance(vitalsApiProvider.get());
  }

  public static VitalsViewModel_Factory create(Provider<VitalsApi> vitalsApiProvider) {
    return new VitalsViewModel_Factory(vitalsApiProvider);
  }

  /**
   * Lets a caller that already holds a VitalsApi build the view model without a Provider.
   */
  public static VitalsViewModel newInstance(VitalsApi vitalsApi) {
    return new VitalsViewModel(vitalsApi);
  }
}
