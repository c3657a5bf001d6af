/*
 * Injects a ConfigRepository into PharmacyDataRecyclerViewFragment: injectMembers asks the single
 * provider for a value, and injectConfigRepository writes it into the fragment's field, which
 * therefore cannot be private.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.fragment;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PharmacyDataRecyclerViewFragment_MembersInjector implements MembersInjector<PharmacyDataRecyclerViewFragment> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public PharmacyDataRecyclerViewFragment_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<PharmacyDataRecyclerViewFragment> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new PharmacyDataRecyclerViewFragment_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(PharmacyDataRecyclerViewFragment instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(PharmacyDataRecyclerViewFragment instance,
      ConfigRepository configRepository) {
    // This is a plain field assignment with no check, so a null passed here is stored as is and
    // only surfaces when the fragment uses the repository.
    instance.configRepository = configRepository;
  }
}
