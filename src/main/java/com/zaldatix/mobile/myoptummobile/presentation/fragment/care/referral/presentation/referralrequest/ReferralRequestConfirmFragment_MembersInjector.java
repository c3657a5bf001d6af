/*
 * Fills a ReferralRequestConfirmFragment with a ReferralsViewModelFactory and a ConfigRepository
 * taken from two providers stored at construction. injectMembers reads each provider once and
 * routes each value through its own static setter. The setter assigns the fragment's field
 * directly, so a caller can use it on its own.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.referralrequest;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.ReferralsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralRequestConfirmFragment_MembersInjector implements MembersInjector<ReferralRequestConfirmFragment> {
  private final Provider<ReferralsViewModelFactory> referralsViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ReferralRequestConfirmFragment_MembersInjector(
      Provider<ReferralsViewModelFactory> referralsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.referralsViewModelFactoryProvider = referralsViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Gives the same result as the constructor, returned under the MembersInjector type.
   */
  public static MembersInjector<ReferralRequestConfirmFragment> create(
      Provider<ReferralsViewModelFactory> referralsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ReferralRequestConfirmFragment_MembersInjector(referralsViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(ReferralRequestConfirmFragment instance) {
    // The order is view model factory first, then config repository. An exception from the second
    // provider leaves the first field already written.
    injectReferralsViewModelFactory(instance, referralsViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectReferralsViewModelFactory(ReferralRequestConfirmFragment instance,
      ReferralsViewModelFactory referralsViewModelFactory) {
    instance.referralsViewModelFactory = referralsViewModelFactory;
  }

  public static void injectConfigRepository(ReferralRequestConfirmFragment instance,
      ConfigRepository configRepository) {
    // This direct assignment requires the field to be reachable from this package. A second call
    // overwrites the earlier value.
    instance.configRepository = configRepository;
  }
}
