/*
 * Supplies a DropDownSummaryApi by asking a FirstTimeUserModule to turn a Retrofit into that API.
 * get() takes a Retrofit from the provider on every call and delegates to the static method. That
 * static method is what components without providers, such as DaggerFirstTimeUserComponent, call
 * directly.
 */
package com.zaldatix.mobile.myoptummobile.feature.firsttimeuser.di;

import com.zaldatix.mobile.myoptummobile.feature.more.data.api.DropDownSummaryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FirstTimeUserModule_ProvideDropdownSummaryResponseFactory implements Factory<DropDownSummaryApi> {
  private final FirstTimeUserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FirstTimeUserModule_ProvideDropdownSummaryResponseFactory(FirstTimeUserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DropDownSummaryApi get() {
    // The provider is queried on every get(), so each API comes from whichever Retrofit the
    // provider returns at that time.
    return provideDropdownSummaryResponse(module, retrofitProvider.get());
  }

  public static FirstTimeUserModule_ProvideDropdownSummaryResponseFactory create(
      FirstTimeUserModule module, Provider<Retrofit> retrofitProvider) {
    return new FirstTimeUserModule_ProvideDropdownSummaryResponseFactory(module, retrofitProvider);
  }

  public static DropDownSummaryApi provideDropdownSummaryResponse(FirstTimeUserModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. No
    // null API can reach an injected field this way.
    return Preconditions.checkNotNullFromProvides(instance.provideDropdownSummaryResponse(retrofit));
  }
}
