/*
 * Sets the referralsViewModelFactory field of a CareReferralsCardView from a stored Provider. The
 * ReferralsViewModelFactory type comes from this same package, so no import is needed for it.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareReferralsCardView_MembersInjector implements MembersInjector<CareReferralsCardView> {
  private final Provider<ReferralsViewModelFactory> referralsViewModelFactoryProvider;

  public CareReferralsCardView_MembersInjector(
      Provider<ReferralsViewModelFactory> referralsViewModelFactoryProvider) {
    this.referralsViewModelFactoryProvider = referralsViewModelFactoryProvider;
  }

  public static MembersInjector<CareReferralsCardView> create(
      Provider<ReferralsViewModelFactory> referralsViewModelFactoryProvider) {
    return new CareReferralsCardView_MembersInjector(referralsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CareReferralsCardView instance) {
    // The provider is asked once per call, and its result goes straight into the field.
    injectReferralsViewModelFactory(instance, referralsViewModelFactoryProvider.get());
  }

  public static void injectReferralsViewModelFactory(CareReferralsCardView instance,
      ReferralsViewModelFactory referralsViewModelFactory) {
    // Overwrites the field without checking it; the field must stay visible from this package.
    instance.referralsViewModelFactory = referralsViewModelFactory;
  }
}
