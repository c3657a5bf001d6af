/*
 * Sets the two dependency fields of an AllergiesFragment from providers held by this injector. The
 * constructor, or create, keeps one provider per dependency; injectMembers then asks each provider
 * for a value at call time and passes it to the matching static setter. That setter assigns the
 * fragment's field directly, so the field cannot be private. The setters can also be called on
 * their own to set one field without any provider.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.allergies;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllergiesFragment_MembersInjector implements MembersInjector<AllergiesFragment> {
  private final Provider<AllergiesViewModelFactory> allergiesViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public AllergiesFragment_MembersInjector(
      Provider<AllergiesViewModelFactory> allergiesViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.allergiesViewModelFactoryProvider = allergiesViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<AllergiesFragment> create(
      Provider<AllergiesViewModelFactory> allergiesViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new AllergiesFragment_MembersInjector(allergiesViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(AllergiesFragment instance) {
    // Both providers are read again on every injectMembers call, so the provider's own scoping
    // decides whether two fragments share one factory; the view-model factory is set first, then
    // the config repository.
    injectAllergiesViewModelFactory(instance, allergiesViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectAllergiesViewModelFactory(AllergiesFragment instance,
      AllergiesViewModelFactory allergiesViewModelFactory) {
    instance.allergiesViewModelFactory = allergiesViewModelFactory;
  }

  public static void injectConfigRepository(AllergiesFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
