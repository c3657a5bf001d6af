/*
 * Fills two fields on a BillingConfirmationFragment that already exists: its ConfigRepository and
 * its BillPayViewModelFactory. injectMembers draws one value from each stored provider and passes
 * it to the matching static setter, which assigns the field directly. Because of that, the fields
 * must be reachable from this package rather than private. The static setters can also be called
 * on their own by a component that resolves the values itself.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.fragment;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import com.zaldatix.mobile.myoptummobile.feature.billpay.presentation.viewmodel.BillPayViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingConfirmationFragment_MembersInjector implements MembersInjector<BillingConfirmationFragment> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<BillPayViewModelFactory> billPayViewModelFactoryProvider;

  public BillingConfirmationFragment_MembersInjector(Provider<ConfigRepository> configRepositoryProvider,
      Provider<BillPayViewModelFactory> billPayViewModelFactoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.billPayViewModelFactoryProvider = billPayViewModelFactoryProvider;
  }

  public static MembersInjector<BillingConfirmationFragment> create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<BillPayViewModelFactory> billPayViewModelFactoryProvider) {
    return new BillingConfirmationFragment_MembersInjector(configRepositoryProvider, billPayViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BillingConfirmationFragment instance) {
    // The repository is set before the view-model factory. Each setter only assigns its own field,
    // so swapping the two calls changes nothing but the order in which the providers are queried.
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectBillPayViewModelFactory(instance, billPayViewModelFactoryProvider.get());
  }

  /**
   * Plain field write with no null check. Whatever value is passed, null included, is stored as
   * is.
   */
  public static void injectConfigRepository(BillingConfirmationFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectBillPayViewModelFactory(BillingConfirmationFragment instance,
      BillPayViewModelFactory billPayViewModelFactory) {
    instance.billPayViewModelFactory = billPayViewModelFactory;
  }
}
