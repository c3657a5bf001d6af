/*
 * Builds a LegalDocApi by passing a Retrofit to TermsAndConditionsModule.provideLegalDocApi. The
 * module is fixed when the factory is built, but the Retrofit is pulled from its Provider on every
 * get(), so whether calls share one Retrofit depends on that provider.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.data.api.LegalDocApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TermsAndConditionsModule_ProvideLegalDocApiFactory implements Factory<LegalDocApi> {
  private final TermsAndConditionsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TermsAndConditionsModule_ProvideLegalDocApiFactory(TermsAndConditionsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LegalDocApi get() {
    return provideLegalDocApi(module, retrofitProvider.get());
  }

  public static TermsAndConditionsModule_ProvideLegalDocApiFactory create(TermsAndConditionsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TermsAndConditionsModule_ProvideLegalDocApiFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Retrofit and want to skip the Provider; a null
   * result from the module throws instead of being returned.
   */
  public static LegalDocApi provideLegalDocApi(TermsAndConditionsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegalDocApi(retrofit));
  }
}
