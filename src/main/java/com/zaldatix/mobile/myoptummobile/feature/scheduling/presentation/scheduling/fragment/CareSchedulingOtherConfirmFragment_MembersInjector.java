/*
 * Injects two fields into a CareSchedulingOtherConfirmFragment: an OtherViewModelFactory and a
 * ConfigRepository, each from its own provider. create and the constructor take the providers in
 * that order, and injectMembers resolves and assigns them one after the other through the two
 * static setters. Either setter can also be called alone with a resolved value.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.OtherViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CareSchedulingOtherConfirmFragment_MembersInjector implements MembersInjector<CareSchedulingOtherConfirmFragment> {
  private final Provider<OtherViewModelFactory> otherViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public CareSchedulingOtherConfirmFragment_MembersInjector(
      Provider<OtherViewModelFactory> otherViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.otherViewModelFactoryProvider = otherViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<CareSchedulingOtherConfirmFragment> create(
      Provider<OtherViewModelFactory> otherViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new CareSchedulingOtherConfirmFragment_MembersInjector(otherViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(CareSchedulingOtherConfirmFragment instance) {
    // Order matters when a provider fails. If configRepositoryProvider.get throws,
    // otherViewModelFactory is already set while configRepository keeps its old value.
    injectOtherViewModelFactory(instance, otherViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectOtherViewModelFactory(CareSchedulingOtherConfirmFragment instance,
      OtherViewModelFactory otherViewModelFactory) {
    instance.otherViewModelFactory = otherViewModelFactory;
  }

  public static void injectConfigRepository(CareSchedulingOtherConfirmFragment instance,
      ConfigRepository configRepository) {
    // Like the setter above, this is a bare field write, so both fields must stay visible from
    // this package and a null instance throws NullPointerException.
    instance.configRepository = configRepository;
  }
}
