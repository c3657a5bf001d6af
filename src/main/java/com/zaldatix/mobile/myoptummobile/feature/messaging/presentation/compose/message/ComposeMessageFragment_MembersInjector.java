/*
 * Fills three fields of a ComposeMessageFragment: its message view-model factory, a
 * ConfigRepository and a SharedPreferenceDataStore. injectMembers resolves each Provider once, in
 * that order, and passes each result to a static method that assigns the matching field. Each
 * static method stands alone, so one field can be set without the others.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.message;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposeMessageFragment_MembersInjector implements MembersInjector<ComposeMessageFragment> {
  /**
   * Supplies the factory assigned to composeMessageViewModelFactory.
   */
  private final Provider<ComposeMessageViewModelFactory> composeMessageViewModelFactoryProvider;

  /**
   * Supplies the repository assigned to configRepository.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Supplies the data store assigned to sharedPreferenceDataStore.
   */
  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  public ComposeMessageFragment_MembersInjector(
      Provider<ComposeMessageViewModelFactory> composeMessageViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    this.composeMessageViewModelFactoryProvider = composeMessageViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
  }

  public static MembersInjector<ComposeMessageFragment> create(
      Provider<ComposeMessageViewModelFactory> composeMessageViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider) {
    return new ComposeMessageFragment_MembersInjector(composeMessageViewModelFactoryProvider, configRepositoryProvider, sharedPreferenceDataStoreProvider);
  }

  @Override
  public void injectMembers(ComposeMessageFragment instance) {
    // Each call performs three separate get calls. Whether instances are shared across fragments
    // depends on each provider's scope.
    injectComposeMessageViewModelFactory(instance, composeMessageViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    // Runs last, so a failure here leaves the factory and repository already assigned.
    injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
  }

  /**
   * Plain assignment with no null check.
   */
  public static void injectComposeMessageViewModelFactory(ComposeMessageFragment instance,
      ComposeMessageViewModelFactory composeMessageViewModelFactory) {
    instance.composeMessageViewModelFactory = composeMessageViewModelFactory;
  }

  /**
   * Plain assignment with no null check.
   */
  public static void injectConfigRepository(ComposeMessageFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  /**
   * Plain assignment with no null check.
   */
  public static void injectSharedPreferenceDataStore(ComposeMessageFragment instance,
      SharedPreferenceDataStore sharedPreferenceDataStore) {
    instance.sharedPreferenceDataStore = sharedPreferenceDataStore;
  }
}
