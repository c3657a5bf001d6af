/*
 * Fills the two injectable fields of an existing LabResultsFragment. Providers for a
 * LabResultsViewModelFactory and a ConfigRepository are stored at construction. injectMembers
 * resolves each provider and passes the value to a static setter that assigns the fragment field
 * directly. The factory is assigned before the repository, and either setter can be used alone
 * with a ready value.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabResultsFragment_MembersInjector implements MembersInjector<LabResultsFragment> {
  private final Provider<LabResultsViewModelFactory> labResultsViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public LabResultsFragment_MembersInjector(
      Provider<LabResultsViewModelFactory> labResultsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.labResultsViewModelFactoryProvider = labResultsViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<LabResultsFragment> create(
      Provider<LabResultsViewModelFactory> labResultsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new LabResultsFragment_MembersInjector(labResultsViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(LabResultsFragment instance) {
    // get() runs on every injectMembers call. Injecting the same fragment twice overwrites both
    // fields with whatever the providers return then.
    injectLabResultsViewModelFactory(instance, labResultsViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectLabResultsViewModelFactory(LabResultsFragment instance,
      LabResultsViewModelFactory labResultsViewModelFactory) {
    // This direct assignment requires the fragment's field to be visible within this package.
    instance.labResultsViewModelFactory = labResultsViewModelFactory;
  }

  public static void injectConfigRepository(LabResultsFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
