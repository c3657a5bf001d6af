/*
 * Fills the three injected fields of a ComposeReplyFragment (a ComposeReplyViewModelFactory, a
 * SharedPreferenceDataStore and a ConfigRepository) under Dagger's MembersInjector contract. The
 * constructor, or create, keeps one Provider per field. injectMembers then pulls a value from each
 * provider and passes it to the matching static setter, which writes the fragment's field
 * directly. The static setters can also be called on their own to set a single field without
 * building an injector.
 */
package com.zaldatix.mobile.myoptummobile.feature.messaging.presentation.compose.reply;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;
import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposeReplyFragment_MembersInjector implements MembersInjector<ComposeReplyFragment> {
  private final Provider<ComposeReplyViewModelFactory> composeReplyViewModelFactoryProvider;

  private final Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ComposeReplyFragment_MembersInjector(
      Provider<ComposeReplyViewModelFactory> composeReplyViewModelFactoryProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.composeReplyViewModelFactoryProvider = composeReplyViewModelFactoryProvider;
    this.sharedPreferenceDataStoreProvider = sharedPreferenceDataStoreProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<ComposeReplyFragment> create(
      Provider<ComposeReplyViewModelFactory> composeReplyViewModelFactoryProvider,
      Provider<SharedPreferenceDataStore> sharedPreferenceDataStoreProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ComposeReplyFragment_MembersInjector(composeReplyViewModelFactoryProvider, sharedPreferenceDataStoreProvider, configRepositoryProvider);
  }

  /**
   * Asks every provider for a value on each call, so whether fragments share instances is up to
   * each provider's own binding. Fields are set in the order shown, so if one get() throws, the
   * fields after it stay unset.
   */
  @Override
  public void injectMembers(ComposeReplyFragment instance) {
    injectComposeReplyViewModelFactory(instance, composeReplyViewModelFactoryProvider.get());
    injectSharedPreferenceDataStore(instance, sharedPreferenceDataStoreProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so the fragment's field must stay
   * visible to this package; making it private stops this assignment from compiling.
   */
  public static void injectComposeReplyViewModelFactory(ComposeReplyFragment instance,
      ComposeReplyViewModelFactory composeReplyViewModelFactory) {
    instance.composeReplyViewModelFactory = composeReplyViewModelFactory;
  }

  public static void injectSharedPreferenceDataStore(ComposeReplyFragment instance,
      SharedPreferenceDataStore sharedPreferenceDataStore) {
    instance.sharedPreferenceDataStore = sharedPreferenceDataStore;
  }

  /**
   * Like the other two setters, this does no null check and simply overwrites whatever the field
   * held before.
   */
  public static void injectConfigRepository(ComposeReplyFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
