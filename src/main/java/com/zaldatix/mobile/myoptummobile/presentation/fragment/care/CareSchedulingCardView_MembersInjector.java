/*
 * Sets the configRepository field of a CareSchedulingCardView from a ConfigRepository Provider
 * each time injectMembers is called. create and the constructor only store that provider.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareSchedulingCardView_MembersInjector implements MembersInjector<CareSchedulingCardView> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public CareSchedulingCardView_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<CareSchedulingCardView> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CareSchedulingCardView_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(CareSchedulingCardView instance) {
    // The provider is queried again on each call, so injecting two views may give each one a
    // different or the same repository, depending on the provider.
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(CareSchedulingCardView instance,
      ConfigRepository configRepository) {
    // Overwrites any value the field already holds; a null instance throws NullPointerException.
    instance.configRepository = configRepository;
  }
}
