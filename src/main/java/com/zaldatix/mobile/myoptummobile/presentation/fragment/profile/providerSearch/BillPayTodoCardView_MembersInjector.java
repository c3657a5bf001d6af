/*
 * Sets the one injected dependency of a BillPayTodoCardView, a CareFragmentViewModelFactory, which
 * the view does not receive through a constructor. create wraps the provider, and injectMembers
 * fills the field on each view passed to it.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch;

import com.zaldatix.mobile.myoptummobile.presentation.fragment.care.CareFragmentViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillPayTodoCardView_MembersInjector
    implements MembersInjector<BillPayTodoCardView> {
  private final Provider<CareFragmentViewModelFactory> careFragmentViewModelFactoryProvider;

  public BillPayTodoCardView_MembersInjector(
      Provider<CareFragmentViewModelFactory> careFragmentViewModelFactoryProvider) {
    this.careFragmentViewModelFactoryProvider = careFragmentViewModelFactoryProvider;
  }

  public static MembersInjector<BillPayTodoCardView> create(
      Provider<CareFragmentViewModelFactory> careFragmentViewModelFactoryProvider) {
    return new BillPayTodoCardView_MembersInjector(careFragmentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BillPayTodoCardView instance) {
    injectCareFragmentViewModelFactory(instance, careFragmentViewModelFactoryProvider.get());
  }

  public static void injectCareFragmentViewModelFactory(BillPayTodoCardView instance,
      CareFragmentViewModelFactory careFragmentViewModelFactory) {
    instance.careFragmentViewModelFactory = careFragmentViewModelFactory;
  }
}
