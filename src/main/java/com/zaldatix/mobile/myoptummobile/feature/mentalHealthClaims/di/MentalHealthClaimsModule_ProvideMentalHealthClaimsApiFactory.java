/*
 * Supplies MentalHealthClaimsApi objects by passing a Retrofit from its provider to the module's
 * provideMentalHealthClaimsApi. The static provideMentalHealthClaimsApi wraps that module call in
 * a null check. The check therefore applies whether callers use get or call the static method
 * directly, as the component's mentalHealthClaimsApi method does.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.di;

import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.api.MentalHealthClaimsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MentalHealthClaimsModule_ProvideMentalHealthClaimsApiFactory implements Factory<MentalHealthClaimsApi> {
  private final MentalHealthClaimsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MentalHealthClaimsModule_ProvideMentalHealthClaimsApiFactory(
      MentalHealthClaimsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MentalHealthClaimsApi get() {
    return provideMentalHealthClaimsApi(module, retrofitProvider.get());
  }

  public static MentalHealthClaimsModule_ProvideMentalHealthClaimsApiFactory create(
      MentalHealthClaimsModule module, Provider<Retrofit> retrofitProvider) {
    return new MentalHealthClaimsModule_ProvideMentalHealthClaimsApiFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null API never reaches
   * a caller.
   */
  public static MentalHealthClaimsApi provideMentalHealthClaimsApi(MentalHealthClaimsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMentalHealthClaimsApi(retrofit));
  }
}
