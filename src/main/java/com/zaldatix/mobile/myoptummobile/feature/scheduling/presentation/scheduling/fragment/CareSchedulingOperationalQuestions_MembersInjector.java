/*
 * Supplies CareSchedulingOperationalQuestions with a ConfigRepository by field injection.
 * injectMembers obtains the value from the stored provider and delegates to
 * injectConfigRepository, which performs the single field write and can also be called with a
 * ready value.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CareSchedulingOperationalQuestions_MembersInjector implements MembersInjector<CareSchedulingOperationalQuestions> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public CareSchedulingOperationalQuestions_MembersInjector(
      Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<CareSchedulingOperationalQuestions> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CareSchedulingOperationalQuestions_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(CareSchedulingOperationalQuestions instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(CareSchedulingOperationalQuestions instance,
      ConfigRepository configRepository) {
    // The value is stored as given, with no null check, and each new injection overwrites any
    // earlier one.
    instance.configRepository = configRepository;
  }
}
