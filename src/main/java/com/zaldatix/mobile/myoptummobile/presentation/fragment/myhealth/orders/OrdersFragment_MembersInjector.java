package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.orders;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the single injectable field of an existing OrdersFragment.
 */
public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<OrdersViewModelFactory> ordersViewModelFactoryProvider;

  public OrdersFragment_MembersInjector(
      Provider<OrdersViewModelFactory> ordersViewModelFactoryProvider) {
    this.ordersViewModelFactoryProvider = ordersViewModelFactoryProvider;
  }

  public static MembersInjector<OrdersFragment> create(
      Provider<OrdersViewModelFactory> ordersViewModelFactoryProvider) {
    return new OrdersFragment_MembersInjector(ordersViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    // Asks the provider on every call, so injecting twice may replace the factory with a different
    // object.
    injectOrdersViewModelFactory(instance, ordersViewModelFactoryProvider.get());
  }

  public static void injectOrdersViewModelFactory(OrdersFragment instance,
      OrdersViewModelFactory ordersViewModelFactory) {
    instance.ordersViewModelFactory = ordersViewModelFactory;
  }
}
