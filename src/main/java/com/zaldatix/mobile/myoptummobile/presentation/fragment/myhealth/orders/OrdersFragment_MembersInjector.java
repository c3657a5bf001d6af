/*
 * Copies an OrdersViewModelFactory and a ConfigRepository into an OrdersFragment's fields.
 * injectMembers reads one value from each Provider held since construction and passes it to a
 * static setter that assigns the field, so the fields must be reachable from this package.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.orders;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the injectable fields of an existing OrdersFragment.
 */
public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  /**
   * Queried once per injectMembers call.
   */
  private final Provider<OrdersViewModelFactory> ordersViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public OrdersFragment_MembersInjector(
      Provider<OrdersViewModelFactory> ordersViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.ordersViewModelFactoryProvider = ordersViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<OrdersFragment> create(
      Provider<OrdersViewModelFactory> ordersViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new OrdersFragment_MembersInjector(ordersViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    // The order matters only on failure: if the repository Provider throws, the factory field has
    // already been set.
    injectOrdersViewModelFactory(instance, ordersViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectOrdersViewModelFactory(OrdersFragment instance,
      OrdersViewModelFactory ordersViewModelFactory) {
    instance.ordersViewModelFactory = ordersViewModelFactory;
  }

  /**
   * Replaces whatever the field held before.
   */
  public static void injectConfigRepository(OrdersFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
