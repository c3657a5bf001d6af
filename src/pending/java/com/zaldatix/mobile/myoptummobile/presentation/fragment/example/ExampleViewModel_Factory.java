/*
 * Creates ExampleViewModel objects around an ExampleApi. get asks the stored provider for the api
 * and builds a fresh view model each time, while newExampleViewModel skips the provider and uses
 * the api passed in.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.example;

import com.zaldatix.mobile.myoptummobile.data.api.ExampleApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExampleViewModel_Factory implements Factory<ExampleViewModel> {
  private final Provider<ExampleApi> exampleApiProvider;

  public ExampleViewModel_Factory(Provider<ExampleApi> exampleApiProvider) {
    this.exampleApiProvider = exampleApiProvider;
  }

  @Override
  public ExampleViewModel get() {
    return new ExampleViewModel(exampleApiProvider.get());
  }

  public static ExampleViewModel_Factory create(Provider<ExampleApi> exampleApiProvider) {
    return new ExampleViewModel_Factory(exampleApiProvider);
  }

  public static ExampleViewModel newExampleViewModel(ExampleApi exampleApi) {
    return new ExampleViewModel(exampleApi);
  }
}
