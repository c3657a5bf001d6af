/*
 * Supplies ReferralsViewModelFactory objects built around a ReferralsApi. Each get call reads the
 * ReferralsApi provider and passes the result to newInstance, which constructs a new factory.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation;

import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.api.ReferralsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralsViewModelFactory_Factory implements Factory<ReferralsViewModelFactory> {
  private final Provider<ReferralsApi> referralsApiProvider;

  public ReferralsViewModelFactory_Factory(Provider<ReferralsApi> referralsApiProvider) {
    this.referralsApiProvider = referralsApiProvider;
  }

  @Override
  public ReferralsViewModelFactory get() {
    // The ReferralsApi is fetched lazily, on each get call rather than when this object is built.
    return newInstance(referralsApiProvider.get());
  }

  public static ReferralsViewModelFactory_Factory create(
      Provider<ReferralsApi> referralsApiProvider) {
    return new ReferralsViewModelFactory_Factory(referralsApiProvider);
  }

  public static ReferralsViewModelFactory newInstance(ReferralsApi referralsApi) {
    // Returns a new object every time; nothing is reused across calls.
    return new ReferralsViewModelFactory(referralsApi);
  }
}
