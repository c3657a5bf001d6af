/*
 * Fills the one ReferralsViewModelFactory field of a ReferralDetailsFragment. injectMembers pulls
 * one value from the provider kept since construction and hands it to the static setter. The
 * setter can also be used alone with a value already in hand.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referraldetails;

import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.ReferralsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralDetailsFragment_MembersInjector implements MembersInjector<ReferralDetailsFragment> {
  private final Provider<ReferralsViewModelFactory> referralsViewModelFactoryProvider;

  public ReferralDetailsFragment_MembersInjector(
      Provider<ReferralsViewModelFactory> referralsViewModelFactoryProvider) {
    this.referralsViewModelFactoryProvider = referralsViewModelFactoryProvider;
  }

  public static MembersInjector<ReferralDetailsFragment> create(
      Provider<ReferralsViewModelFactory> referralsViewModelFactoryProvider) {
    return new ReferralDetailsFragment_MembersInjector(referralsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReferralDetailsFragment instance) {
    // The provider is asked again on each call, so filling two fragments makes two get() calls.
    injectReferralsViewModelFactory(instance, referralsViewModelFactoryProvider.get());
  }

  public static void injectReferralsViewModelFactory(ReferralDetailsFragment instance,
      ReferralsViewModelFactory referralsViewModelFactory) {
    // The value is stored as given, with no check, and replaces whatever the field held before.
    instance.referralsViewModelFactory = referralsViewModelFactory;
  }
}
