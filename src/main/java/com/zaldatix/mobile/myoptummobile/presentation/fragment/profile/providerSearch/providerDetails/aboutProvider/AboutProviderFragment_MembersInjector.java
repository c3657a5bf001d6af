/*
 * Fills the providerDetailsViewModelFactory field of an AboutProviderFragment that already exists.
 * injectMembers fetches the value from the stored provider and hands it to the static setter,
 * which writes the field directly.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.aboutProvider;

import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.providerDetails.ProviderDetailsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutProviderFragment_MembersInjector implements MembersInjector<AboutProviderFragment> {
  private final Provider<ProviderDetailsViewModelFactory> providerDetailsViewModelFactoryProvider;

  public AboutProviderFragment_MembersInjector(
      Provider<ProviderDetailsViewModelFactory> providerDetailsViewModelFactoryProvider) {
    this.providerDetailsViewModelFactoryProvider = providerDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<AboutProviderFragment> create(
      Provider<ProviderDetailsViewModelFactory> providerDetailsViewModelFactoryProvider) {
    return new AboutProviderFragment_MembersInjector(providerDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutProviderFragment instance) {
    // The provider is queried on every call, so injecting the same fragment twice replaces the
    // field with whatever the provider returns the second time.
    injectProviderDetailsViewModelFactory(instance, providerDetailsViewModelFactoryProvider.get());
  }

  public static void injectProviderDetailsViewModelFactory(AboutProviderFragment instance,
      ProviderDetailsViewModelFactory providerDetailsViewModelFactory) {
    // This is a plain field write, so the fragment's field must be visible to this package.
    instance.providerDetailsViewModelFactory = providerDetailsViewModelFactory;
  }
}
