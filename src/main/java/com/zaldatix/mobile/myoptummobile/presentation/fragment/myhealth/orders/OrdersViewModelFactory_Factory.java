/*
 * Builds OrdersViewModelFactory objects from an OrdersApi: get reads the api from its Provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.orders;

import com.zaldatix.mobile.myoptummobile.data.api.OrdersApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersViewModelFactory_Factory implements Factory<OrdersViewModelFactory> {
  private final Provider<OrdersApi> ordersApiProvider;

  public OrdersViewModelFactory_Factory(Provider<OrdersApi> ordersApiProvider) {
    this.ordersApiProvider = ordersApiProvider;
  }

  @Override
  public OrdersViewModelFactory get() {
    // Calls the constructor each time, so repeated get calls return distinct factory objects.
    return newInstance(ordersApiProvider.get());
  }

  public static OrdersViewModelFactory_Factory create(Provider<OrdersApi> ordersApiProvider) {
    return new OrdersViewModelFactory_Factory(ordersApiProvider);
  }

  public static OrdersViewModelFactory newInstance(OrdersApi ordersApi) {
    return new OrdersViewModelFactory(ordersApi);
  }
}
