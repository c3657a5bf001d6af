/*
 * Sets the configRepository field of a CareTeamCardView from a stored ConfigRepository Provider.
 * Each injectMembers call asks the provider once.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareTeamCardView_MembersInjector implements MembersInjector<CareTeamCardView> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public CareTeamCardView_MembersInjector(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<CareTeamCardView> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CareTeamCardView_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(CareTeamCardView instance) {
    // Nothing is remembered between calls; each call fetches the repository again.
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(CareTeamCardView instance,
      ConfigRepository configRepository) {
    // The field is written directly, so it must remain reachable from this package.
    instance.configRepository = configRepository;
  }
}
