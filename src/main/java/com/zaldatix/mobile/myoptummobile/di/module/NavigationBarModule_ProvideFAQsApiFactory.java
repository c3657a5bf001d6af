/*
 * Hands out a FAQsApi built by NavigationBarModule.provideFAQsApi from the Retrofit instance its
 * provider supplies. Each get() goes through provider, module call and null check in that order.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.feature.more.data.api.FAQsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationBarModule_ProvideFAQsApiFactory implements Factory<FAQsApi> {
  private final NavigationBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationBarModule_ProvideFAQsApiFactory(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FAQsApi get() {
    // No result is held by the factory, so each call triggers a fresh module invocation.
    return provideFAQsApi(module, retrofitProvider.get());
  }

  public static NavigationBarModule_ProvideFAQsApiFactory create(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NavigationBarModule_ProvideFAQsApiFactory(module, retrofitProvider);
  }

  public static FAQsApi provideFAQsApi(NavigationBarModule instance, Retrofit retrofit) {
    // A null return from the module ends in a NullPointerException, never a null FAQsApi.
    return Preconditions.checkNotNullFromProvides(instance.provideFAQsApi(retrofit));
  }
}
