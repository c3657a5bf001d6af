/*
 * Builds a ConditionsViewModelFactory from a ConditionsApi that comes through a provider. The
 * create method wraps the provider, get asks it for the API, and newInstance is the only caller of
 * the constructor, so both the provider path and a direct call yield the same object type.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions;

import com.zaldatix.mobile.myoptummobile.data.api.ConditionsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConditionsViewModelFactory_Factory implements Factory<ConditionsViewModelFactory> {
  private final Provider<ConditionsApi> conditionsApiProvider;

  public ConditionsViewModelFactory_Factory(Provider<ConditionsApi> conditionsApiProvider) {
    this.conditionsApiProvider = conditionsApiProvider;
  }

  @Override
  public ConditionsViewModelFactory get() {
    // A new factory is constructed on every get call; any reuse of the API instance comes from the
    // provider, not from this class.
    return newInstance(conditionsApiProvider.get());
  }

  public static ConditionsViewModelFactory_Factory create(
      Provider<ConditionsApi> conditionsApiProvider) {
    return new ConditionsViewModelFactory_Factory(conditionsApiProvider);
  }

  public static ConditionsViewModelFactory newInstance(ConditionsApi conditionsApi) {
    return new ConditionsViewModelFactory(conditionsApi);
  }
}
