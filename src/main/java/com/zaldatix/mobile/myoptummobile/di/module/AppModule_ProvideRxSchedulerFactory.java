/*
 * Supplies the RxSchedulers bundle from AppModule.provideRxScheduler, and throws
 * NullPointerException if the module returns null.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.cleanarchitecturehelper.executors.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRxSchedulerFactory implements Factory<RxSchedulers> {
  private final AppModule module;

  public AppModule_ProvideRxSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxSchedulers get() {
    // No memoisation here: each get() calls the module method again.
    return provideRxScheduler(module);
  }

  public static AppModule_ProvideRxSchedulerFactory create(AppModule module) {
    return new AppModule_ProvideRxSchedulerFactory(module);
  }

  public static RxSchedulers provideRxScheduler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxScheduler());
  }
}
