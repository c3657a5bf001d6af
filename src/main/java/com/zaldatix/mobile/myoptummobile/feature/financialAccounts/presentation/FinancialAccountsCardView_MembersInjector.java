/*
 * Sets the viewModelFactory field of a FinancialAccountsCardView. The value comes from a provider
 * when injectMembers runs, or from the caller when the static injectViewModelFactory is used
 * directly.
 */
package com.zaldatix.mobile.myoptummobile.feature.financialAccounts.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinancialAccountsCardView_MembersInjector implements MembersInjector<FinancialAccountsCardView> {
  private final Provider<FinancialAccountsViewModelFactory> viewModelFactoryProvider;

  public FinancialAccountsCardView_MembersInjector(
      Provider<FinancialAccountsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FinancialAccountsCardView> create(
      Provider<FinancialAccountsViewModelFactory> viewModelFactoryProvider) {
    return new FinancialAccountsCardView_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FinancialAccountsCardView instance) {
    // The provider is consulted at injection time, so each injected view gets whatever the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FinancialAccountsCardView instance,
      FinancialAccountsViewModelFactory viewModelFactory) {
    // A plain field assignment with no null check; any earlier value is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
