/*
 * Produces an OrdersApi from NavigationBarModule.provideOrdersRecordApi, giving it the Retrofit
 * the held provider returns when get() runs. The module and provider are set once at construction,
 * and no result is kept between calls.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.data.api.OrdersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationBarModule_ProvideOrdersRecordApiFactory implements Factory<OrdersApi> {
  private final NavigationBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationBarModule_ProvideOrdersRecordApiFactory(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrdersApi get() {
    return provideOrdersRecordApi(module, retrofitProvider.get());
  }

  public static NavigationBarModule_ProvideOrdersRecordApiFactory create(
      NavigationBarModule module, Provider<Retrofit> retrofitProvider) {
    return new NavigationBarModule_ProvideOrdersRecordApiFactory(module, retrofitProvider);
  }

  public static OrdersApi provideOrdersRecordApi(NavigationBarModule instance, Retrofit retrofit) {
    // A null from the module fails here with a NullPointerException, so a missing OrdersApi shows
    // up when it is requested rather than later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersRecordApi(retrofit));
  }
}
