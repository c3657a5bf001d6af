/*
 * Returns a ReferralsApi made by NavigationBarModule.provideReferralsApi from the Retrofit its
 * provider yields. The only state is the module and the provider set at construction. Each get()
 * goes through the static helper and repeats the module call.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.api.ReferralsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationBarModule_ProvideReferralsApiFactory implements Factory<ReferralsApi> {
  private final NavigationBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationBarModule_ProvideReferralsApiFactory(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferralsApi get() {
    return provideReferralsApi(module, retrofitProvider.get());
  }

  public static NavigationBarModule_ProvideReferralsApiFactory create(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NavigationBarModule_ProvideReferralsApiFactory(module, retrofitProvider);
  }

  public static ReferralsApi provideReferralsApi(NavigationBarModule instance, Retrofit retrofit) {
    // This check throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReferralsApi(retrofit));
  }
}
