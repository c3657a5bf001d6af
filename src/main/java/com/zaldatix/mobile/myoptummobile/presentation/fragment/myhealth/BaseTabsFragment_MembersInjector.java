/*
 * Fills the ConditionsViewModelFactory field of a BaseTabsFragment. On each injectMembers call,
 * the provider kept from construction is read once, and the result is passed to a static setter
 * that assigns the field. The setter can also be called alone with an existing factory.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth;

import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions.ConditionsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTabsFragment_MembersInjector implements MembersInjector<BaseTabsFragment> {
  private final Provider<ConditionsViewModelFactory> conditionsViewModelFactoryProvider;

  public BaseTabsFragment_MembersInjector(
      Provider<ConditionsViewModelFactory> conditionsViewModelFactoryProvider) {
    this.conditionsViewModelFactoryProvider = conditionsViewModelFactoryProvider;
  }

  public static MembersInjector<BaseTabsFragment> create(
      Provider<ConditionsViewModelFactory> conditionsViewModelFactoryProvider) {
    return new BaseTabsFragment_MembersInjector(conditionsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseTabsFragment instance) {
    injectConditionsViewModelFactory(instance, conditionsViewModelFactoryProvider.get());
  }

  public static void injectConditionsViewModelFactory(BaseTabsFragment instance,
      ConditionsViewModelFactory conditionsViewModelFactory) {
    // The field must be visible from this package for this assignment. Null is stored as is.
    instance.conditionsViewModelFactory = conditionsViewModelFactory;
  }
}
