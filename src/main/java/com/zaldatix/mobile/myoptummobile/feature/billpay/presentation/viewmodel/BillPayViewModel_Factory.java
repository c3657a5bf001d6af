/*
 * Supplies BillPayViewModel objects built from a BillPayApi. get() takes a fresh API value from
 * the provider on every call and returns a new view model through newInstance.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.viewmodel;

import com.zaldatix.mobile.myoptummobile.data.api.BillPayApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillPayViewModel_Factory implements Factory<BillPayViewModel> {
  private final Provider<BillPayApi> billPayApiProvider;

  public BillPayViewModel_Factory(Provider<BillPayApi> billPayApiProvider) {
    this.billPayApiProvider = billPayApiProvider;
  }

  @Override
  public BillPayViewModel get() {
    return newInstance(billPayApiProvider.get());
  }

  public static BillPayViewModel_Factory create(Provider<BillPayApi> billPayApiProvider) {
    return new BillPayViewModel_Factory(billPayApiProvider);
  }

  public static BillPayViewModel newInstance(BillPayApi billPayApi) {
    return new BillPayViewModel(billPayApi);
  }
}
