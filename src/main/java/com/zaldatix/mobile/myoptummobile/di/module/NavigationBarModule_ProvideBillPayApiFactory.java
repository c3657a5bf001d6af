/*
 * Produces a BillPayApi by handing a Retrofit instance from its provider to
 * NavigationBarModule.provideBillPayApi. The result is checked for null before it is returned.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.data.api.BillPayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationBarModule_ProvideBillPayApiFactory implements Factory<BillPayApi> {
  private final NavigationBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationBarModule_ProvideBillPayApiFactory(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillPayApi get() {
    // Retrofit is fetched per call, and the module method runs again on each get(), since no
    // result is stored.
    return provideBillPayApi(module, retrofitProvider.get());
  }

  public static NavigationBarModule_ProvideBillPayApiFactory create(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NavigationBarModule_ProvideBillPayApiFactory(module, retrofitProvider);
  }

  /**
   * Also callable without a provider when Retrofit is supplied directly.
   */
  public static BillPayApi provideBillPayApi(NavigationBarModule instance, Retrofit retrofit) {
    // A null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBillPayApi(retrofit));
  }
}
