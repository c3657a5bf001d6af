/*
 * Supplies BillPayViewModelFactory objects built from a BillPayApi. get() asks the provider for an
 * API each time and passes it to newInstance, so every call returns a new factory.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.viewmodel;

import com.zaldatix.mobile.myoptummobile.data.api.BillPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillPayViewModelFactory_Factory implements Factory<BillPayViewModelFactory> {
  private final Provider<BillPayApi> billPayApiProvider;

  public BillPayViewModelFactory_Factory(Provider<BillPayApi> billPayApiProvider) {
    this.billPayApiProvider = billPayApiProvider;
  }

  @Override
  public BillPayViewModelFactory get() {
    return newInstance(billPayApiProvider.get());
  }

  public static BillPayViewModelFactory_Factory create(Provider<BillPayApi> billPayApiProvider) {
    return new BillPayViewModelFactory_Factory(billPayApiProvider);
  }

  /**
   * Direct construction path for callers that already hold the API.
   */
  public static BillPayViewModelFactory newInstance(BillPayApi billPayApi) {
    return new BillPayViewModelFactory(billPayApi);
  }
}
