/*
 * Fills the configRepository field of a CareSchedulingDateAndTimePickerFragment. The Dagger graph
 * creates this injector via create with a ConfigRepository provider, and injectMembers resolves
 * that provider on each call and writes the value through the static setter.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CareSchedulingDateAndTimePickerFragment_MembersInjector implements MembersInjector<CareSchedulingDateAndTimePickerFragment> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public CareSchedulingDateAndTimePickerFragment_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<CareSchedulingDateAndTimePickerFragment> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CareSchedulingDateAndTimePickerFragment_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(CareSchedulingDateAndTimePickerFragment instance) {
    // get runs before the assignment, so an exception from the provider leaves the fragment's
    // field untouched.
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(CareSchedulingDateAndTimePickerFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
