/*
 * Fills a MyHealthFragment with a MyHealthViewModelFactory and a ConfigRepository. Both providers
 * are stored at construction. Each injectMembers call reads each provider once and passes the
 * value to a static setter that writes the matching field directly. Either setter may be called
 * alone.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyHealthFragment_MembersInjector implements MembersInjector<MyHealthFragment> {
  /**
   * The fragment field this feeds is named viewModelFactory, not referralsViewModelFactory, and
   * the static setter is named to match.
   */
  private final Provider<MyHealthViewModelFactory> viewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public MyHealthFragment_MembersInjector(
      Provider<MyHealthViewModelFactory> viewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<MyHealthFragment> create(
      Provider<MyHealthViewModelFactory> viewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new MyHealthFragment_MembersInjector(viewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(MyHealthFragment instance) {
    // The view model factory is set first and the config repository second. A failure in the
    // second provider leaves the first already assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectViewModelFactory(MyHealthFragment instance,
      MyHealthViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConfigRepository(MyHealthFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
