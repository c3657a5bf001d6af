/*
 * Creates OrdersViewModel objects: get takes an OrdersApi from the held Provider and passes it to
 * newInstance, which calls the view model's constructor.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.orders;

import com.zaldatix.mobile.myoptummobile.data.api.OrdersApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  private final Provider<OrdersApi> ordersApiProvider;

  public OrdersViewModel_Factory(Provider<OrdersApi> ordersApiProvider) {
    this.ordersApiProvider = ordersApiProvider;
  }

  @Override
  public OrdersViewModel get() {
    return newInstance(ordersApiProvider.get());
  }

  public static OrdersViewModel_Factory create(Provider<OrdersApi> ordersApiProvider) {
    return new OrdersViewModel_Factory(ordersApiProvider);
  }

  /**
   * Usable without a Provider when the caller already holds an OrdersApi.
   */
  public static OrdersViewModel newInstance(OrdersApi ordersApi) {
    return new OrdersViewModel(ordersApi);
  }
}
