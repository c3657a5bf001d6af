/*
 * Builds an ImmunizationsViewModel from an ImmunizationsApi. get() resolves the API through the
 * stored provider and hands it to newInstance, which calls the view model's constructor. create is
 * the static way to wrap a provider.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.immunizations;

import com.zaldatix.mobile.myoptummobile.data.api.ImmunizationsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImmunizationsViewModel_Factory implements Factory<ImmunizationsViewModel> {
  private final Provider<ImmunizationsApi> immunizationsApiProvider;

  public ImmunizationsViewModel_Factory(Provider<ImmunizationsApi> immunizationsApiProvider) {
    this.immunizationsApiProvider = immunizationsApiProvider;
  }

  @Override
  public ImmunizationsViewModel get() {
    // A new view model is built on every call. Only the API instance may be shared, depending on
    // the provider's scope.
    return newInstance(immunizationsApiProvider.get());
  }

  public static ImmunizationsViewModel_Factory create(
      Provider<ImmunizationsApi> immunizationsApiProvider) {
    return new ImmunizationsViewModel_Factory(immunizationsApiProvider);
  }

  public static ImmunizationsViewModel newInstance(ImmunizationsApi immunizationsApi) {
    return new ImmunizationsViewModel(immunizationsApi);
  }
}
