/*
 * Supplies the Gson instance from AppModule.provideSerializer, and throws NullPointerException if
 * the module gives null.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSerializerFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvideSerializerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Each request goes back to the module; sharing one Gson depends on the module or a scope
    // around this factory.
    return provideSerializer(module);
  }

  public static AppModule_ProvideSerializerFactory create(AppModule module) {
    return new AppModule_ProvideSerializerFactory(module);
  }

  public static Gson provideSerializer(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSerializer());
  }
}
