/*
 * Creates PrescriptionUseCase objects. Each get() takes a PrescriptionsApi from the provider and
 * constructs a new use case, so this factory never hands out the same instance twice.
 */
package com.zaldatix.mobile.myoptummobile.domain.usecase;

import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.data.api.PrescriptionsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionUseCase_Factory implements Factory<PrescriptionUseCase> {
  private final Provider<PrescriptionsApi> prescriptionsApiProvider;

  public PrescriptionUseCase_Factory(Provider<PrescriptionsApi> prescriptionsApiProvider) {
    this.prescriptionsApiProvider = prescriptionsApiProvider;
  }

  @Override
  public PrescriptionUseCase get() {
    return newInstance(prescriptionsApiProvider.get());
  }

  public static PrescriptionUseCase_Factory create(Provider<PrescriptionsApi> prescriptionsApiProvider) {
    return new PrescriptionUseCase_Factory(prescriptionsApiProvider);
  }

  /**
   * Plain constructor call with no null check on the argument, for callers that already have the
   * API in hand.
   */
  public static PrescriptionUseCase newInstance(PrescriptionsApi prescriptionsApi) {
    return new PrescriptionUseCase(prescriptionsApi);
  }
}
