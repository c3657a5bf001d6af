/*
 * Builds an RxJava Scheduler from a ThreadExecutor by handing the executor to
 * AppModule.provideScheduler. The executor comes from the stored provider at the moment of each
 * request.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.cleanarchitecturehelper.executors.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AppModule_ProvideSchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public AppModule_ProvideSchedulerFactory(AppModule module,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public Scheduler get() {
    // The ThreadExecutor is fetched first and only then given to the module. A new Scheduler per
    // call is possible unless the module or an outer scope reuses one.
    return provideScheduler(module, threadExecutorProvider.get());
  }

  public static AppModule_ProvideSchedulerFactory create(AppModule module,
      Provider<ThreadExecutor> threadExecutorProvider) {
    // Keeps references only; neither the module nor the provider is used until get().
    return new AppModule_ProvideSchedulerFactory(module, threadExecutorProvider);
  }

  public static Scheduler provideScheduler(AppModule instance, ThreadExecutor threadExecutor) {
    // A null Scheduler from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduler(threadExecutor));
  }
}
