/*
 * Builds a MedicationsViewModelFactory from a MedicationsApi. get() resolves the API from the
 * stored provider and passes it to newInstance, which calls the constructor. create wraps a
 * provider into this factory.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications;

import com.zaldatix.mobile.myoptummobile.data.api.MedicationsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicationsViewModelFactory_Factory implements Factory<MedicationsViewModelFactory> {
  private final Provider<MedicationsApi> medicationsApiProvider;

  public MedicationsViewModelFactory_Factory(Provider<MedicationsApi> medicationsApiProvider) {
    this.medicationsApiProvider = medicationsApiProvider;
  }

  @Override
  public MedicationsViewModelFactory get() {
    // newInstance always constructs, so each get() returns a new MedicationsViewModelFactory.
    return newInstance(medicationsApiProvider.get());
  }

  public static MedicationsViewModelFactory_Factory create(
      Provider<MedicationsApi> medicationsApiProvider) {
    return new MedicationsViewModelFactory_Factory(medicationsApiProvider);
  }

  /**
   * This can be called directly with an API the caller already has.
   */
  public static MedicationsViewModelFactory newInstance(MedicationsApi medicationsApi) {
    return new MedicationsViewModelFactory(medicationsApi);
  }
}
