/*
 * Sets the providerDetailsViewModelFactory field of a LocationsAndAccessibilityFragment after the
 * fragment is built. injectMembers pulls one value from the provider held since construction and
 * routes it through the static setter.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.locationsAndAccessibility;

import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.ProviderDetailsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationsAndAccessibilityFragment_MembersInjector implements MembersInjector<LocationsAndAccessibilityFragment> {
  private final Provider<ProviderDetailsViewModelFactory> providerDetailsViewModelFactoryProvider;

  public LocationsAndAccessibilityFragment_MembersInjector(
      Provider<ProviderDetailsViewModelFactory> providerDetailsViewModelFactoryProvider) {
    this.providerDetailsViewModelFactoryProvider = providerDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<LocationsAndAccessibilityFragment> create(
      Provider<ProviderDetailsViewModelFactory> providerDetailsViewModelFactoryProvider) {
    return new LocationsAndAccessibilityFragment_MembersInjector(providerDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationsAndAccessibilityFragment instance) {
    // Until this runs, the fragment's field keeps whatever value it had. Each call fetches a fresh
    // value from the provider rather than reusing an earlier one.
    injectProviderDetailsViewModelFactory(instance, providerDetailsViewModelFactoryProvider.get());
  }

  /**
   * Being static, this lets a caller that already holds a factory set the field without a
   * provider. The field must be non-private for this write to compile.
   */
  public static void injectProviderDetailsViewModelFactory(
      LocationsAndAccessibilityFragment instance,
      ProviderDetailsViewModelFactory providerDetailsViewModelFactory) {
    instance.providerDetailsViewModelFactory = providerDetailsViewModelFactory;
  }
}
