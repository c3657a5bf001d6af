/*
 * Exposes a JobExecutor as the ThreadExecutor abstraction by passing it through
 * AppModule.provideThreadExecutor. Consumers see only ThreadExecutor, and the concrete JobExecutor
 * comes from the stored provider.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.cleanarchitecturehelper.executors.JobExecutor;
import com.zaldatix.mobile.cleanarchitecturehelper.executors.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final AppModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  public AppModule_ProvideThreadExecutorFactory(AppModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // The JobExecutor is obtained on each request; whether it is shared depends on how its
    // provider is bound.
    return provideThreadExecutor(module, jobExecutorProvider.get());
  }

  public static AppModule_ProvideThreadExecutorFactory create(AppModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    // Building the factory does not touch the module or the provider.
    return new AppModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }

  public static ThreadExecutor provideThreadExecutor(AppModule instance, JobExecutor jobExecutor) {
    // A null from the module method is turned into NullPointerException and is not returned.
    return Preconditions.checkNotNullFromProvides(instance.provideThreadExecutor(jobExecutor));
  }
}
