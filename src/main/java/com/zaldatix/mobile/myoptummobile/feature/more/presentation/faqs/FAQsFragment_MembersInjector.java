/*
 * Gives an FAQsFragment its MoreViewModelFactory, the only field this injector sets. The
 * injectMembers method takes one value from the held Provider and assigns it straight to the
 * fragment's field, so that field must be visible from this package.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.faqs;

import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FAQsFragment_MembersInjector implements MembersInjector<FAQsFragment> {
  private final Provider<MoreViewModelFactory> moreViewModelFactoryProvider;

  public FAQsFragment_MembersInjector(Provider<MoreViewModelFactory> moreViewModelFactoryProvider) {
    this.moreViewModelFactoryProvider = moreViewModelFactoryProvider;
  }

  public static MembersInjector<FAQsFragment> create(
      Provider<MoreViewModelFactory> moreViewModelFactoryProvider) {
    return new FAQsFragment_MembersInjector(moreViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FAQsFragment instance) {
    injectMoreViewModelFactory(instance, moreViewModelFactoryProvider.get());
  }

  public static void injectMoreViewModelFactory(FAQsFragment instance,
      MoreViewModelFactory moreViewModelFactory) {
    instance.moreViewModelFactory = moreViewModelFactory;
  }
}
