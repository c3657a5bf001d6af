/*
 * Builds a MedicationsViewModel from a MedicationsApi. get() resolves the API through the provider
 * and hands it to newInstance, which calls the view model's constructor. create wraps a provider.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.medications;

import com.zaldatix.mobile.myoptummobile.data.api.MedicationsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicationsViewModel_Factory implements Factory<MedicationsViewModel> {
  private final Provider<MedicationsApi> medicationsApiProvider;

  public MedicationsViewModel_Factory(Provider<MedicationsApi> medicationsApiProvider) {
    this.medicationsApiProvider = medicationsApiProvider;
  }

  @Override
  public MedicationsViewModel get() {
    // A new view model is constructed on every call. Only the API may be shared, depending on the
    // provider.
    return newInstance(medicationsApiProvider.get());
  }

  public static MedicationsViewModel_Factory create(
      Provider<MedicationsApi> medicationsApiProvider) {
    return new MedicationsViewModel_Factory(medicationsApiProvider);
  }

  public static MedicationsViewModel newInstance(MedicationsApi medicationsApi) {
    return new MedicationsViewModel(medicationsApi);
  }
}
