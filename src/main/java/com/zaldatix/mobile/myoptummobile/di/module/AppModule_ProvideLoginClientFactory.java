/*
 * Supplies the HSIDLoginClient that AppModule.provideLoginClient returns, and fails with
 * NullPointerException if that is null.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mcoe.login.authentication.HSIDLoginClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLoginClientFactory implements Factory<HSIDLoginClient> {
  private final AppModule module;

  public AppModule_ProvideLoginClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HSIDLoginClient get() {
    // Every call reaches the module again; this factory does no caching.
    return provideLoginClient(module);
  }

  public static AppModule_ProvideLoginClientFactory create(AppModule module) {
    return new AppModule_ProvideLoginClientFactory(module);
  }

  public static HSIDLoginClient provideLoginClient(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginClient());
  }
}
