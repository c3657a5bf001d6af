/*
 * Builds BillingConfirmationAdapter instances for Dagger from three providers: a Context, an
 * ArrayList of CategoryListItemData and a BigDecimal amount. get() takes one value from each
 * provider and hands them to newInstance, which calls the adapter constructor in context, list,
 * amount order.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment;

import android.content.Context;

import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData;

import dagger.internal.Factory;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.inject.Provider;

public final class BillingConfirmationAdapter_Factory implements Factory<BillingConfirmationAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<CategoryListItemData>> dataListProvider;

  private final Provider<BigDecimal> amountProvider;

  public BillingConfirmationAdapter_Factory(Provider<Context> contextProvider,
      Provider<ArrayList<CategoryListItemData>> dataListProvider,
      Provider<BigDecimal> amountProvider) {
    this.contextProvider = contextProvider;
    this.dataListProvider = dataListProvider;
    this.amountProvider = amountProvider;
  }

  @Override
  public BillingConfirmationAdapter get() {
    // Every call asks each provider again, so each adapter is a new object built from whatever the
    // providers return at that moment. Nothing is cached here.
    return newInstance(contextProvider.get(), dataListProvider.get(), amountProvider.get());
  }

  public static BillingConfirmationAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ArrayList<CategoryListItemData>> dataListProvider,
      Provider<BigDecimal> amountProvider) {
    return new BillingConfirmationAdapter_Factory(contextProvider, dataListProvider, amountProvider);
  }

  /**
   * Static path that skips the providers. Callers that already hold the three values can construct
   * the adapter directly, with the same argument order.
   */
  public static BillingConfirmationAdapter newInstance(Context context,
      ArrayList<CategoryListItemData> dataList, BigDecimal amount) {
    return new BillingConfirmationAdapter(context, dataList, amount);
  }
}
