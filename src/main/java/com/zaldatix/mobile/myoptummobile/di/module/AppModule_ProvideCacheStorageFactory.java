/*
 * Supplies a CacheStorage by calling provideCacheStorage on the AppModule it holds, and throws if
 * that returns null.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.data.repository.CacheStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCacheStorageFactory implements Factory<CacheStorage> {
  private final AppModule module;

  public AppModule_ProvideCacheStorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CacheStorage get() {
    // Each call asks the module again, so any sharing of one CacheStorage is left to the module or
    // to a scoped wrapper around this factory.
    return provideCacheStorage(module);
  }

  public static AppModule_ProvideCacheStorageFactory create(AppModule module) {
    return new AppModule_ProvideCacheStorageFactory(module);
  }

  public static CacheStorage provideCacheStorage(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheStorage());
  }
}
