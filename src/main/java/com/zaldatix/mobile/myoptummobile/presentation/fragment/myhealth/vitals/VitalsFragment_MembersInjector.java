/*
 * Fills the view-model factory and configuration repository fields of an existing VitalsFragment.
 * The Providers captured by the constructor or by create are read inside injectMembers. Each value
 * goes through a static setter that assigns the field directly, so neither field can be private.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VitalsFragment_MembersInjector implements MembersInjector<VitalsFragment> {
  private final Provider<VitalsViewModelFactory> vitalsViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Holds the two Providers without calling them, so no dependency is created here.
   */
  public VitalsFragment_MembersInjector(
      Provider<VitalsViewModelFactory> vitalsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.vitalsViewModelFactoryProvider = vitalsViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<VitalsFragment> create(
      Provider<VitalsViewModelFactory> vitalsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new VitalsFragment_MembersInjector(vitalsViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(VitalsFragment instance) {
    // The factory is set before the repository, so if the repository Provider throws, only the
    // factory field is filled.
    injectVitalsViewModelFactory(instance, vitalsViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectVitalsViewModelFactory(VitalsFragment instance,
      VitalsViewModelFactory vitalsViewModelFactory) {
    instance.vitalsViewModelFactory = vitalsViewModelFactory;
  }

  /**
   * Overwrites any earlier value in the field.
   */
  public static void injectConfigRepository(VitalsFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
