/*
 * Fills the BillPayViewModelFactory and ConfigRepository fields of an existing
 * BillingDetailsFragment. injectMembers gets one value from each provider and writes it through
 * the static setters below, which assign the fields directly and so need those fields to be
 * visible to this package. The setters can also be used alone when the values are already in hand.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.viewmodel.BillPayViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingDetailsFragment_MembersInjector implements MembersInjector<BillingDetailsFragment> {
  private final Provider<BillPayViewModelFactory> billPayViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public BillingDetailsFragment_MembersInjector(
      Provider<BillPayViewModelFactory> billPayViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.billPayViewModelFactoryProvider = billPayViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<BillingDetailsFragment> create(
      Provider<BillPayViewModelFactory> billPayViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new BillingDetailsFragment_MembersInjector(billPayViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(BillingDetailsFragment instance) {
    // The factory is injected first, then the repository. Both are plain assignments, and each
    // provider is queried once per injectMembers call.
    injectBillPayViewModelFactory(instance, billPayViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  /**
   * No null check is made. A null value from the caller is stored in the fragment unchanged.
   */
  public static void injectBillPayViewModelFactory(BillingDetailsFragment instance,
      BillPayViewModelFactory billPayViewModelFactory) {
    instance.billPayViewModelFactory = billPayViewModelFactory;
  }

  public static void injectConfigRepository(BillingDetailsFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
