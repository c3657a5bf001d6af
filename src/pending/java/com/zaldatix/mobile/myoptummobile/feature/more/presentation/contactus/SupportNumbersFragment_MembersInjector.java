/*
 * Supplies a SupportNumbersFragment with its MoreViewModelFactory. injectMembers reads one value
 * from the stored provider and passes it to the static helper, which writes it straight into the
 * fragment's field.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactus;

import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportNumbersFragment_MembersInjector implements
    MembersInjector<SupportNumbersFragment> {
  private final Provider<MoreViewModelFactory> moreViewModelFactoryProvider;

  public SupportNumbersFragment_MembersInjector(
      Provider<MoreViewModelFactory> moreViewModelFactoryProvider) {
    this.moreViewModelFactoryProvider = moreViewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<SupportNumbersFragment> create(
      Provider<MoreViewModelFactory> moreViewModelFactoryProvider) {
    return new SupportNumbersFragment_MembersInjector(moreViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SupportNumbersFragment instance) {
    injectMoreViewModelFactory(instance, moreViewModelFactoryProvider.get());
  }

  public static void injectMoreViewModelFactory(SupportNumbersFragment instance,
      MoreViewModelFactory moreViewModelFactory) {
    // This is a direct field write with no checks, so the field cannot be private, and each call
    // replaces the earlier value.
    instance.moreViewModelFactory = moreViewModelFactory;
  }
}
