/*
 * Builds an ImmunizationsViewModelFactory on demand from an ImmunizationsApi. get() resolves the
 * API from its provider and passes it to newInstance, which runs the constructor. create wraps a
 * provider into this factory.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.immunizations;

import com.zaldatix.mobile.myoptummobile.data.api.ImmunizationsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImmunizationsViewModelFactory_Factory implements Factory<ImmunizationsViewModelFactory> {
  private final Provider<ImmunizationsApi> immunizationsApiProvider;

  public ImmunizationsViewModelFactory_Factory(Provider<ImmunizationsApi> immunizationsApiProvider) {
    this.immunizationsApiProvider = immunizationsApiProvider;
  }

  @Override
  public ImmunizationsViewModelFactory get() {
    // The API is resolved on each get(), and newInstance always calls the constructor. Every call
    // therefore returns a new ImmunizationsViewModelFactory.
    return newInstance(immunizationsApiProvider.get());
  }

  public static ImmunizationsViewModelFactory_Factory create(
      Provider<ImmunizationsApi> immunizationsApiProvider) {
    return new ImmunizationsViewModelFactory_Factory(immunizationsApiProvider);
  }

  /**
   * This can be called with an API the caller already holds, with no provider involved.
   */
  public static ImmunizationsViewModelFactory newInstance(ImmunizationsApi immunizationsApi) {
    return new ImmunizationsViewModelFactory(immunizationsApi);
  }
}
