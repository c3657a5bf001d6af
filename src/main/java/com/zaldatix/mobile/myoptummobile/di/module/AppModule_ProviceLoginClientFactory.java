/*
 * Supplies the login client to the Dagger graph by calling the module's proviceLoginClient and
 * rejecting a null result, so callers get either a non-null HSIDLoginClient or a
 * NullPointerException.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mcoe.login.authentication.HSIDLoginClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProviceLoginClientFactory implements Factory<HSIDLoginClient> {
  private final AppModule module;

  public AppModule_ProviceLoginClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HSIDLoginClient get() {
    // Each call invokes the module method again, and nothing is cached in this factory.
    return proxyProviceLoginClient(module);
  }

  public static AppModule_ProviceLoginClientFactory create(AppModule module) {
    return new AppModule_ProviceLoginClientFactory(module);
  }

  public static HSIDLoginClient proxyProviceLoginClient(AppModule instance) {
    return Preconditions.checkNotNull(instance.proviceLoginClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
