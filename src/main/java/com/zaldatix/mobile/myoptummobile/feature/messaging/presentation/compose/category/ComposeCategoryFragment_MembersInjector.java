/*
 * Fills two fields of a ComposeCategoryFragment: its compose view-model factory and its
 * ConfigRepository. injectMembers takes one value from each stored Provider and passes it to the
 * matching static method, which assigns the field. The static methods can also be called one at a
 * time to set just one dependency.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.category;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.ComposeViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposeCategoryFragment_MembersInjector implements MembersInjector<ComposeCategoryFragment> {
  /**
   * Supplies the factory assigned to composeViewModelFactory.
   */
  private final Provider<ComposeViewModelFactory> composeViewModelFactoryProvider;

  /**
   * Supplies the repository assigned to configRepository.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  public ComposeCategoryFragment_MembersInjector(
      Provider<ComposeViewModelFactory> composeViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.composeViewModelFactoryProvider = composeViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<ComposeCategoryFragment> create(
      Provider<ComposeViewModelFactory> composeViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ComposeCategoryFragment_MembersInjector(composeViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(ComposeCategoryFragment instance) {
    // Injects the factory before the repository. Each provider is queried exactly once per
    // injectMembers call.
    injectComposeViewModelFactory(instance, composeViewModelFactoryProvider.get());
    // If this get throws, the factory has already been assigned and the fragment is left partly
    // injected.
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  /**
   * Writes the field with no null check.
   */
  public static void injectComposeViewModelFactory(ComposeCategoryFragment instance,
      ComposeViewModelFactory composeViewModelFactory) {
    instance.composeViewModelFactory = composeViewModelFactory;
  }

  /**
   * Writes the field with no null check. It does not depend on the factory having been set.
   */
  public static void injectConfigRepository(ComposeCategoryFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
