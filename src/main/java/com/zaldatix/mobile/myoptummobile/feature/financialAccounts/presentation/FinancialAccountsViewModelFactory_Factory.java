/*
 * Builds FinancialAccountsViewModelFactory objects from a FinancialAccountsApi supplied by a
 * provider. get() resolves the API and delegates to newInstance, which calls the constructor.
 * newInstance can also be used directly when the API is already at hand.
 */
package com.zaldatix.mobile.myoptummobile.feature.financialAccounts.presentation;

import com.zaldatix.mobile.myoptummobile.feature.financialAccounts.data.FinancialAccountsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancialAccountsViewModelFactory_Factory implements Factory<FinancialAccountsViewModelFactory> {
  private final Provider<FinancialAccountsApi> financialAccountsApiProvider;

  public FinancialAccountsViewModelFactory_Factory(
      Provider<FinancialAccountsApi> financialAccountsApiProvider) {
    this.financialAccountsApiProvider = financialAccountsApiProvider;
  }

  @Override
  public FinancialAccountsViewModelFactory get() {
    // Each call constructs a new factory object; only the API it wraps depends on how the provider
    // shares instances.
    return newInstance(financialAccountsApiProvider.get());
  }

  public static FinancialAccountsViewModelFactory_Factory create(
      Provider<FinancialAccountsApi> financialAccountsApiProvider) {
    return new FinancialAccountsViewModelFactory_Factory(financialAccountsApiProvider);
  }

  public static FinancialAccountsViewModelFactory newInstance(
      FinancialAccountsApi financialAccountsApi) {
    return new FinancialAccountsViewModelFactory(financialAccountsApi);
  }
}
