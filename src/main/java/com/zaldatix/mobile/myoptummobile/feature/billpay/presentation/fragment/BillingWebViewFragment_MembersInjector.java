/*
 * Fills the single BillPayViewModelFactory field of an existing BillingWebViewFragment.
 * injectMembers reads the stored provider once and assigns the result through the static setter,
 * which writes the field directly.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment;

import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.viewmodel.BillPayViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingWebViewFragment_MembersInjector implements MembersInjector<BillingWebViewFragment> {
  private final Provider<BillPayViewModelFactory> billPayViewModelFactoryProvider;

  public BillingWebViewFragment_MembersInjector(
      Provider<BillPayViewModelFactory> billPayViewModelFactoryProvider) {
    this.billPayViewModelFactoryProvider = billPayViewModelFactoryProvider;
  }

  public static MembersInjector<BillingWebViewFragment> create(
      Provider<BillPayViewModelFactory> billPayViewModelFactoryProvider) {
    return new BillingWebViewFragment_MembersInjector(billPayViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BillingWebViewFragment instance) {
    injectBillPayViewModelFactory(instance, billPayViewModelFactoryProvider.get());
  }

  /**
   * Direct assignment with no null check. It can also be called without a provider by code that
   * already holds the factory.
   */
  public static void injectBillPayViewModelFactory(BillingWebViewFragment instance,
      BillPayViewModelFactory billPayViewModelFactory) {
    instance.billPayViewModelFactory = billPayViewModelFactory;
  }
}
