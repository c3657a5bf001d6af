/*
 * Creates MentalHealthClaimsViewModel instances from a MentalHealthClaimsApi. It follows the same
 * path as the view-model factory's Factory: get resolves the API, then newInstance constructs the
 * view model.
 */
package com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.presentation.viewmodel;

import com.zaldatix.mobile.myoptummobile.feature.mentalHealthClaims.data.api.MentalHealthClaimsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MentalHealthClaimsViewModel_Factory implements Factory<MentalHealthClaimsViewModel> {
  private final Provider<MentalHealthClaimsApi> mentalHealthClaimsApiProvider;

  public MentalHealthClaimsViewModel_Factory(
      Provider<MentalHealthClaimsApi> mentalHealthClaimsApiProvider) {
    this.mentalHealthClaimsApiProvider = mentalHealthClaimsApiProvider;
  }

  @Override
  public MentalHealthClaimsViewModel get() {
    // Nothing is cached here, so each call builds a new view model around whatever API the
    // provider returns.
    return newInstance(mentalHealthClaimsApiProvider.get());
  }

  public static MentalHealthClaimsViewModel_Factory create(
      Provider<MentalHealthClaimsApi> mentalHealthClaimsApiProvider) {
    return new MentalHealthClaimsViewModel_Factory(mentalHealthClaimsApiProvider);
  }

  /**
   * Adds no checks of its own. Any validation of the API argument is left to the view model's
   * constructor.
   */
  public static MentalHealthClaimsViewModel newInstance(MentalHealthClaimsApi mentalHealthClaimsApi) {
    return new MentalHealthClaimsViewModel(mentalHealthClaimsApi);
  }
}
