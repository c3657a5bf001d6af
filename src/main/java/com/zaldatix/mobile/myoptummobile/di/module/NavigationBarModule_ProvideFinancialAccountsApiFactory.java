/*
 * Supplies the FinancialAccountsApi, the type that FinancialAccountsViewModelFactory_Factory and
 * FinancialAccountsViewModel_Factory take, built by NavigationBarModule from a provided Retrofit.
 * Each get() call pulls Retrofit from its provider and passes it to the static
 * provideFinancialAccountsApi.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.feature.financialAccounts.data.FinancialAccountsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationBarModule_ProvideFinancialAccountsApiFactory implements Factory<FinancialAccountsApi> {
  private final NavigationBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationBarModule_ProvideFinancialAccountsApiFactory(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FinancialAccountsApi get() {
    // Retrofit is resolved only here, at request time, not when the factory is created.
    return provideFinancialAccountsApi(module, retrofitProvider.get());
  }

  public static NavigationBarModule_ProvideFinancialAccountsApiFactory create(
      NavigationBarModule module, Provider<Retrofit> retrofitProvider) {
    return new NavigationBarModule_ProvideFinancialAccountsApiFactory(module, retrofitProvider);
  }

  public static FinancialAccountsApi provideFinancialAccountsApi(NavigationBarModule instance,
      Retrofit retrofit) {
    // A null from the module method throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFinancialAccountsApi(retrofit));
  }
}
