/*
 * Creates FinancialAccountsViewModel objects around a FinancialAccountsApi taken from a provider.
 * It has the same shape as FinancialAccountsViewModelFactory_Factory: get() resolves the API, and
 * newInstance runs the constructor.
 */
package com.zaldatix.mobile.myoptummobile.feature.financialAccounts.presentation;

import com.zaldatix.mobile.myoptummobile.feature.financialAccounts.data.FinancialAccountsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinancialAccountsViewModel_Factory implements Factory<FinancialAccountsViewModel> {
  private final Provider<FinancialAccountsApi> financialAccountsApiProvider;

  public FinancialAccountsViewModel_Factory(
      Provider<FinancialAccountsApi> financialAccountsApiProvider) {
    this.financialAccountsApiProvider = financialAccountsApiProvider;
  }

  @Override
  public FinancialAccountsViewModel get() {
    // A new view model is constructed on every call, so callers that need one shared instance must
    // keep it themselves.
    return newInstance(financialAccountsApiProvider.get());
  }

  public static FinancialAccountsViewModel_Factory create(
      Provider<FinancialAccountsApi> financialAccountsApiProvider) {
    return new FinancialAccountsViewModel_Factory(financialAccountsApiProvider);
  }

  public static FinancialAccountsViewModel newInstance(
      FinancialAccountsApi financialAccountsApi) {
    return new FinancialAccountsViewModel(financialAccountsApi);
  }
}
