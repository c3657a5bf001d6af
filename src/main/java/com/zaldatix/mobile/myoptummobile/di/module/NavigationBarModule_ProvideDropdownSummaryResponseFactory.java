/*
 * Returns the DropDownSummaryApi made by NavigationBarModule.provideDropdownSummaryResponse from a
 * Retrofit instance. Despite the "Response" in the method name, the value handed out is the
 * DropDownSummaryApi type declared by Factory. Each get() calls the module again after reading the
 * provider.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.feature.more.data.api.DropDownSummaryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationBarModule_ProvideDropdownSummaryResponseFactory implements Factory<DropDownSummaryApi> {
  private final NavigationBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationBarModule_ProvideDropdownSummaryResponseFactory(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DropDownSummaryApi get() {
    // Retrofit is obtained at call time, so the provider is untouched until a DropDownSummaryApi
    // is needed.
    return provideDropdownSummaryResponse(module, retrofitProvider.get());
  }

  public static NavigationBarModule_ProvideDropdownSummaryResponseFactory create(
      NavigationBarModule module, Provider<Retrofit> retrofitProvider) {
    return new NavigationBarModule_ProvideDropdownSummaryResponseFactory(module, retrofitProvider);
  }

  public static DropDownSummaryApi provideDropdownSummaryResponse(NavigationBarModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideDropdownSummaryResponse(retrofit));
  }
}
