/*
 * Fills the ReferralsViewModelFactory field of a SpecialtyBottomSheetFragment. A provider stored
 * at construction is read once on each injectMembers call, and the value goes through a static
 * setter. That setter can also be used alone.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referralrequest;

import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.ReferralsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialtyBottomSheetFragment_MembersInjector implements MembersInjector<SpecialtyBottomSheetFragment> {
  private final Provider<ReferralsViewModelFactory> referralsViewModelFactoryProvider;

  public SpecialtyBottomSheetFragment_MembersInjector(
      Provider<ReferralsViewModelFactory> referralsViewModelFactoryProvider) {
    this.referralsViewModelFactoryProvider = referralsViewModelFactoryProvider;
  }

  public static MembersInjector<SpecialtyBottomSheetFragment> create(
      Provider<ReferralsViewModelFactory> referralsViewModelFactoryProvider) {
    return new SpecialtyBottomSheetFragment_MembersInjector(referralsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SpecialtyBottomSheetFragment instance) {
    // Each call makes one fresh get() request, so repeated injection may hand the sheet a
    // different object, depending on the provider.
    injectReferralsViewModelFactory(instance, referralsViewModelFactoryProvider.get());
  }

  public static void injectReferralsViewModelFactory(SpecialtyBottomSheetFragment instance,
      ReferralsViewModelFactory referralsViewModelFactory) {
    // This is a direct field write that replaces any earlier value, with no check on the argument.
    instance.referralsViewModelFactory = referralsViewModelFactory;
  }
}
