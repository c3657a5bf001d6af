/*
 * Fills the BillPayViewModelFactory and ConfigRepository fields of an existing BillingFragment.
 * injectMembers pulls one value from each provider and routes it through the static setters, which
 * write the fields directly, so those fields must be accessible from this package. The setters are
 * also usable on their own by code that already holds the values.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.viewmodel.BillPayViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingFragment_MembersInjector implements MembersInjector<BillingFragment> {
  private final Provider<BillPayViewModelFactory> billPayViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public BillingFragment_MembersInjector(
      Provider<BillPayViewModelFactory> billPayViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.billPayViewModelFactoryProvider = billPayViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<BillingFragment> create(
      Provider<BillPayViewModelFactory> billPayViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new BillingFragment_MembersInjector(billPayViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(BillingFragment instance) {
    // Factory first, repository second. Each provider is asked once per call, so repeated
    // injection may hand the fragment new objects if the providers create them.
    injectBillPayViewModelFactory(instance, billPayViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectBillPayViewModelFactory(BillingFragment instance,
      BillPayViewModelFactory billPayViewModelFactory) {
    instance.billPayViewModelFactory = billPayViewModelFactory;
  }

  /**
   * Assigns the field unconditionally, with no null check.
   */
  public static void injectConfigRepository(BillingFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
