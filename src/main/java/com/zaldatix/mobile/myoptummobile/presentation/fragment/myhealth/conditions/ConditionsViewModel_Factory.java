/*
 * Builds a ConditionsViewModel from a ConditionsApi that comes through a provider. The create
 * method wraps the provider, get asks it for the API, and newInstance alone calls the view model's
 * constructor, so callers that already hold an API can skip the provider.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions;

import com.zaldatix.mobile.myoptummobile.data.api.ConditionsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConditionsViewModel_Factory implements Factory<ConditionsViewModel> {
  private final Provider<ConditionsApi> conditionsApiProvider;

  public ConditionsViewModel_Factory(Provider<ConditionsApi> conditionsApiProvider) {
    this.conditionsApiProvider = conditionsApiProvider;
  }

  @Override
  public ConditionsViewModel get() {
    // Each get call returns a new view model; nothing is stored between calls, so sharing one view
    // model is left to the caller.
    return newInstance(conditionsApiProvider.get());
  }

  public static ConditionsViewModel_Factory create(Provider<ConditionsApi> conditionsApiProvider) {
    return new ConditionsViewModel_Factory(conditionsApiProvider);
  }

  public static ConditionsViewModel newInstance(ConditionsApi conditionsApi) {
    return new ConditionsViewModel(conditionsApi);
  }
}
