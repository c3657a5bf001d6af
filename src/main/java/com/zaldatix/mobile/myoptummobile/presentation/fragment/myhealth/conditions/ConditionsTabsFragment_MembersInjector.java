/*
 * Sets the two dependency fields of a ConditionsTabsFragment from stored providers. It needs the
 * same two types as the ConditionsFragment injector, a ConditionsViewModelFactory and a
 * ConfigRepository. The constructor, or create, keeps the providers; injectMembers pulls a value
 * from each at call time and passes it to a static setter. That setter writes the fragment's field
 * directly, so the field cannot be private.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConditionsTabsFragment_MembersInjector implements MembersInjector<ConditionsTabsFragment> {
  private final Provider<ConditionsViewModelFactory> conditionsViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ConditionsTabsFragment_MembersInjector(
      Provider<ConditionsViewModelFactory> conditionsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.conditionsViewModelFactoryProvider = conditionsViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<ConditionsTabsFragment> create(
      Provider<ConditionsViewModelFactory> conditionsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ConditionsTabsFragment_MembersInjector(conditionsViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(ConditionsTabsFragment instance) {
    // Whether this tab fragment and a ConditionsFragment get the same factory object depends only
    // on the provider passed in; each injectMembers call asks it again, factory before repository.
    injectConditionsViewModelFactory(instance, conditionsViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConditionsViewModelFactory(ConditionsTabsFragment instance,
      ConditionsViewModelFactory conditionsViewModelFactory) {
    instance.conditionsViewModelFactory = conditionsViewModelFactory;
  }

  public static void injectConfigRepository(ConditionsTabsFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
