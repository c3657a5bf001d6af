/*
 * Fills the two injectable fields of an existing ImmunizationsFragment. It is built with one
 * Provider per field, and injectMembers asks each provider for a value at call time. Each value is
 * handed to a static setter that writes the fragment's field directly. The view-model factory is
 * set first and the config repository second. The static setters can also be called on their own
 * with values the caller already has.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.immunizations;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImmunizationsFragment_MembersInjector implements MembersInjector<ImmunizationsFragment> {
  /**
   * The provider is only asked for a value when injectMembers runs, not when this injector is
   * built.
   */
  private final Provider<ImmunizationsViewModelFactory> immunizationsViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ImmunizationsFragment_MembersInjector(
      Provider<ImmunizationsViewModelFactory> immunizationsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.immunizationsViewModelFactoryProvider = immunizationsViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<ImmunizationsFragment> create(
      Provider<ImmunizationsViewModelFactory> immunizationsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ImmunizationsFragment_MembersInjector(immunizationsViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(ImmunizationsFragment instance) {
    // Each call to injectMembers calls get() again. Whether the fragment receives the same factory
    // object each time depends on the provider passed in.
    injectImmunizationsViewModelFactory(instance, immunizationsViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectImmunizationsViewModelFactory(ImmunizationsFragment instance,
      ImmunizationsViewModelFactory immunizationsViewModelFactory) {
    // This is a plain field write from another class, so the fragment's field must be visible
    // within this package and cannot be private.
    instance.immunizationsViewModelFactory = immunizationsViewModelFactory;
  }

  public static void injectConfigRepository(ImmunizationsFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
