/*
 * Supplies Retrofit's GsonConverterFactory from GsonConverterModule.provideGsonConverterFactory,
 * and rejects a null result with NullPointerException.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final GsonConverterModule module;

  public GsonConverterModule_ProvideGsonConverterFactoryFactory(GsonConverterModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    // Calls the module every time, so one shared converter factory exists only if the module or an
    // outer scope keeps it.
    return provideGsonConverterFactory(module);
  }

  public static GsonConverterModule_ProvideGsonConverterFactoryFactory create(
      GsonConverterModule module) {
    // Creating this factory does not call the module.
    return new GsonConverterModule_ProvideGsonConverterFactoryFactory(module);
  }

  public static GsonConverterFactory provideGsonConverterFactory(GsonConverterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConverterFactory());
  }
}
