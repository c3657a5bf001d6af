/*
 * Fills two fields of an AllReferralsFragment, its ReferralsViewModelFactory and its
 * ConfigRepository. The two providers are kept from construction, and each injectMembers call asks
 * each provider for one value and passes it to a static setter that writes the fragment's field
 * directly. Either static setter can also be called alone to set one field from a value already in
 * hand.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.allreferrals;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.referral.presentation.ReferralsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllReferralsFragment_MembersInjector implements MembersInjector<AllReferralsFragment> {
  /**
   * Read on every injectMembers call and never at construction, so the value is fetched only when
   * a fragment is filled.
   */
  private final Provider<ReferralsViewModelFactory> referralsViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public AllReferralsFragment_MembersInjector(
      Provider<ReferralsViewModelFactory> referralsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.referralsViewModelFactoryProvider = referralsViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<AllReferralsFragment> create(
      Provider<ReferralsViewModelFactory> referralsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new AllReferralsFragment_MembersInjector(referralsViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(AllReferralsFragment instance) {
    // The view model factory is written before the config repository. If the first provider
    // throws, neither field is set.
    injectReferralsViewModelFactory(instance, referralsViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectReferralsViewModelFactory(AllReferralsFragment instance,
      ReferralsViewModelFactory referralsViewModelFactory) {
    // This is a direct field write, so the field must be visible from this package. The value is
    // stored as given, null included.
    instance.referralsViewModelFactory = referralsViewModelFactory;
  }

  public static void injectConfigRepository(AllReferralsFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
