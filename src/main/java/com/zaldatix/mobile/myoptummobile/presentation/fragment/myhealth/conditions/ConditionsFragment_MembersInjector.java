/*
 * Sets the two dependency fields of a ConditionsFragment from providers held by this injector. The
 * constructor, or create, keeps one provider per dependency; injectMembers asks each for a value
 * when it runs and hands it to the matching static setter. That setter assigns the fragment's
 * field directly, so the field cannot be private. Either setter can also be called by itself to
 * set one field without a provider.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConditionsFragment_MembersInjector implements MembersInjector<ConditionsFragment> {
  private final Provider<ConditionsViewModelFactory> conditionsViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ConditionsFragment_MembersInjector(
      Provider<ConditionsViewModelFactory> conditionsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.conditionsViewModelFactoryProvider = conditionsViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<ConditionsFragment> create(
      Provider<ConditionsViewModelFactory> conditionsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ConditionsFragment_MembersInjector(conditionsViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(ConditionsFragment instance) {
    // Providers are read on each injectMembers call, so their scoping decides whether fragments
    // share a factory; the view-model factory is assigned before the config repository.
    injectConditionsViewModelFactory(instance, conditionsViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConditionsViewModelFactory(ConditionsFragment instance,
      ConditionsViewModelFactory conditionsViewModelFactory) {
    instance.conditionsViewModelFactory = conditionsViewModelFactory;
  }

  public static void injectConfigRepository(ConditionsFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
