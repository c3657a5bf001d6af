/*
 * Builds ExampleViewModelFactory objects that each need an ExampleApi. The provider is kept at
 * construction, and get pulls an ExampleApi from it on each call. newExampleViewModelFactory takes
 * the api directly instead.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.example;

import com.zaldatix.mobile.myoptummobile.data.api.ExampleApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExampleViewModelFactory_Factory implements Factory<ExampleViewModelFactory> {
  private final Provider<ExampleApi> exampleApiProvider;

  public ExampleViewModelFactory_Factory(Provider<ExampleApi> exampleApiProvider) {
    this.exampleApiProvider = exampleApiProvider;
  }

  @Override
  public ExampleViewModelFactory get() {
    // A new factory is created on every get, and the provider is asked for its ExampleApi at that
    // moment rather than once up front.
    return new ExampleViewModelFactory(exampleApiProvider.get());
  }

  public static ExampleViewModelFactory_Factory create(Provider<ExampleApi> exampleApiProvider) {
    return new ExampleViewModelFactory_Factory(exampleApiProvider);
  }

  public static ExampleViewModelFactory newExampleViewModelFactory(ExampleApi exampleApi) {
    return new ExampleViewModelFactory(exampleApi);
  }
}
