/*
 * Supplies Android Resources through AppModule.provideResources, and turns a null result into
 * NullPointerException.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_ProvideResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    // Delegates to the static method so that callers holding only a module can get Resources
    // without a factory object.
    return provideResources(module);
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module) {
    return new AppModule_ProvideResourcesFactory(module);
  }

  public static Resources provideResources(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
