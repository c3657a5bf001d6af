/*
 * Sets the configRepository field of a TermsAndConditionsActivity after construction, using
 * Dagger's MembersInjector contract. The provider given to the constructor or to create is read
 * only when injectMembers runs.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsAndConditionsActivity_MembersInjector implements MembersInjector<TermsAndConditionsActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public TermsAndConditionsActivity_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<TermsAndConditionsActivity> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new TermsAndConditionsActivity_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsActivity instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  /**
   * Static, so a value already in hand can be assigned directly. The field is written as given,
   * null included, and must be visible from this package.
   */
  public static void injectConfigRepository(TermsAndConditionsActivity instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
