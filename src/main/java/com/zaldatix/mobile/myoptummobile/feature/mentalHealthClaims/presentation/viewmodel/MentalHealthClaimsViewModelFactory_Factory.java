/*
 * Builds MentalHealthClaimsViewModelFactory objects on demand. get asks the stored Provider for a
 * MentalHealthClaimsApi and passes it to newInstance, which calls the factory's constructor.
 * create wraps a provider so the dependency graph can hand this class out as a Factory.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.viewmodel;

import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.api.MentalHealthClaimsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MentalHealthClaimsViewModelFactory_Factory implements Factory<MentalHealthClaimsViewModelFactory> {
  private final Provider<MentalHealthClaimsApi> mentalHealthClaimsApiProvider;

  public MentalHealthClaimsViewModelFactory_Factory(
      Provider<MentalHealthClaimsApi> mentalHealthClaimsApiProvider) {
    this.mentalHealthClaimsApiProvider = mentalHealthClaimsApiProvider;
  }

  @Override
  public MentalHealthClaimsViewModelFactory get() {
    // Resolves the API at each call, so no API object is obtained until a factory is actually
    // requested.
    return newInstance(mentalHealthClaimsApiProvider.get());
  }

  public static MentalHealthClaimsViewModelFactory_Factory create(
      Provider<MentalHealthClaimsApi> mentalHealthClaimsApiProvider) {
    return new MentalHealthClaimsViewModelFactory_Factory(mentalHealthClaimsApiProvider);
  }

  /**
   * Static, so a factory can be built from an API already in hand without going through a
   * provider.
   */
  public static MentalHealthClaimsViewModelFactory newInstance(
      MentalHealthClaimsApi mentalHealthClaimsApi) {
    return new MentalHealthClaimsViewModelFactory(mentalHealthClaimsApi);
  }
}
