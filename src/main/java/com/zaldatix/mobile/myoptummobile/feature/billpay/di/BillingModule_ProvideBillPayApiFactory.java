/*
 * Turns a Retrofit into a BillPayApi through BillingModule.provideBillPayApi. get() fetches the
 * Retrofit from its provider on each call, while DaggerBillingComponent calls the static
 * provideBillPayApi directly with its own post-auth Retrofit.
 */
package com.zaldatix.mobile.myoptummobile.feature.billpay.di;

import com.zaldatix.mobile.myoptummobile.data.api.BillPayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BillingModule_ProvideBillPayApiFactory implements Factory<BillPayApi> {
  private final BillingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BillingModule_ProvideBillPayApiFactory(BillingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillPayApi get() {
    return provideBillPayApi(module, retrofitProvider.get());
  }

  public static BillingModule_ProvideBillPayApiFactory create(BillingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BillingModule_ProvideBillPayApiFactory(module, retrofitProvider);
  }

  /**
   * A null from the module is rejected with an exception, so fields injected from here never hold
   * a null API.
   */
  public static BillPayApi provideBillPayApi(BillingModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillPayApi(retrofit));
  }
}
