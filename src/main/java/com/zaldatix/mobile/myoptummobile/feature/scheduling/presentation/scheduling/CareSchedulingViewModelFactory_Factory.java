/*
 * Builds CareSchedulingViewModelFactory objects for the Dagger graph from two providers, one for
 * CareSchedulingApi and one for AEMApi. get resolves both providers and hands the results to
 * newInstance, which only calls the constructor. Both static entry points exist so that a caller
 * can either wrap providers with create or pass already resolved values to newInstance.
 */
package com.zaldatix.mobile.myoptummobile.feature.scheduling.presentation.scheduling;

import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.AEMApi;
import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.api.CareSchedulingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CareSchedulingViewModelFactory_Factory implements Factory<CareSchedulingViewModelFactory> {
  private final Provider<CareSchedulingApi> careSchedulingApiProvider;

  private final Provider<AEMApi> aemApiProvider;

  public CareSchedulingViewModelFactory_Factory(
      Provider<CareSchedulingApi> careSchedulingApiProvider, Provider<AEMApi> aemApiProvider) {
    this.careSchedulingApiProvider = careSchedulingApiProvider;
    this.aemApiProvider = aemApiProvider;
  }

  @Override
  public CareSchedulingViewModelFactory get() {
    // Nothing is cached here. Each get resolves both providers in argument order,
    // CareSchedulingApi first, and returns a new factory object.
    return newInstance(careSchedulingApiProvider.get(), aemApiProvider.get());
  }

  public static CareSchedulingViewModelFactory_Factory create(
      Provider<CareSchedulingApi> careSchedulingApiProvider, Provider<AEMApi> aemApiProvider) {
    return new CareSchedulingViewModelFactory_Factory(careSchedulingApiProvider, aemApiProvider);
  }

  // The argument order must match the CareSchedulingViewModelFactory constructor, because both
  // parameters are passed straight through.
  public static CareSchedulingViewModelFactory newInstance(CareSchedulingApi careSchedulingApi,
      AEMApi aemApi) {
    return new CareSchedulingViewModelFactory(careSchedulingApi, aemApi);
  }
}
