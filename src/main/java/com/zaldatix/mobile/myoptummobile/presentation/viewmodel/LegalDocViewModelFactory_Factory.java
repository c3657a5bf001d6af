/*
 * Builds LegalDocViewModelFactory instances for Dagger from a LegalDocApi provider. get resolves
 * the API, and newInstance calls the factory's constructor with it.
 */
package com.zaldatix.mobile.myoptummobile.presentation.viewmodel;

import com.zaldatix.mobile.myoptummobile.data.api.LegalDocApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalDocViewModelFactory_Factory implements Factory<LegalDocViewModelFactory> {
  private final Provider<LegalDocApi> legalDocApiProvider;

  public LegalDocViewModelFactory_Factory(Provider<LegalDocApi> legalDocApiProvider) {
    this.legalDocApiProvider = legalDocApiProvider;
  }

  @Override
  public LegalDocViewModelFactory get() {
    return newInstance(legalDocApiProvider.get());
  }

  public static LegalDocViewModelFactory_Factory create(
      Provider<LegalDocApi> legalDocApiProvider) {
    return new LegalDocViewModelFactory_Factory(legalDocApiProvider);
  }

  /**
   * This can be used without a provider when a LegalDocApi is already at hand, and every call
   * makes a new factory.
   */
  public static LegalDocViewModelFactory newInstance(LegalDocApi legalDocApi) {
    return new LegalDocViewModelFactory(legalDocApi);
  }
}
