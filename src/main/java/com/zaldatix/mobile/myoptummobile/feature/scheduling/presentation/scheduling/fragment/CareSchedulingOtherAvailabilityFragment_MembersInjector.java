/*
 * Gives a CareSchedulingOtherAvailabilityFragment its OtherViewModelFactory instead of a
 * ConfigRepository. The injector holds a provider of that factory, and injectMembers resolves it
 * and assigns it to the fragment's otherViewModelFactory field through the static setter.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.fragment;

import com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling.OtherViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CareSchedulingOtherAvailabilityFragment_MembersInjector implements MembersInjector<CareSchedulingOtherAvailabilityFragment> {
  private final Provider<OtherViewModelFactory> otherViewModelFactoryProvider;

  public CareSchedulingOtherAvailabilityFragment_MembersInjector(
      Provider<OtherViewModelFactory> otherViewModelFactoryProvider) {
    this.otherViewModelFactoryProvider = otherViewModelFactoryProvider;
  }

  public static MembersInjector<CareSchedulingOtherAvailabilityFragment> create(
      Provider<OtherViewModelFactory> otherViewModelFactoryProvider) {
    return new CareSchedulingOtherAvailabilityFragment_MembersInjector(otherViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CareSchedulingOtherAvailabilityFragment instance) {
    // The provider is queried on every call. Whether the fragment gets a shared or a fresh factory
    // depends on how the binding behind this provider is set up.
    injectOtherViewModelFactory(instance, otherViewModelFactoryProvider.get());
  }

  public static void injectOtherViewModelFactory(
      CareSchedulingOtherAvailabilityFragment instance,
      OtherViewModelFactory otherViewModelFactory) {
    instance.otherViewModelFactory = otherViewModelFactory;
  }
}
