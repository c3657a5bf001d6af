/*
 * Builds ReferralsViewModel instances from a ReferralsApi provider. get reads the provider once
 * per call and delegates to newInstance.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation;

import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.api.ReferralsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralsViewModel_Factory implements Factory<ReferralsViewModel> {
  private final Provider<ReferralsApi> referralsApiProvider;

  public ReferralsViewModel_Factory(Provider<ReferralsApi> referralsApiProvider) {
    this.referralsApiProvider = referralsApiProvider;
  }

  @Override
  public ReferralsViewModel get() {
    // If the provider throws, the exception propagates and no view model exists.
    return newInstance(referralsApiProvider.get());
  }

  public static ReferralsViewModel_Factory create(Provider<ReferralsApi> referralsApiProvider) {
    return new ReferralsViewModel_Factory(referralsApiProvider);
  }

  public static ReferralsViewModel newInstance(ReferralsApi referralsApi) {
    // Each call creates a separate view model, even when given the same ReferralsApi.
    return new ReferralsViewModel(referralsApi);
  }
}
