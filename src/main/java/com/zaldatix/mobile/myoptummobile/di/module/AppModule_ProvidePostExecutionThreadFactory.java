/*
 * Turns a UIThread into the PostExecutionThread abstraction by passing it to
 * AppModule.providePostExecutionThread. Consumers receive only the abstract type, while the
 * concrete UIThread comes from the provider held here.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.cleanarchitecturehelper.executors.PostExecutionThread;
import com.zaldatix.mobile.cleanarchitecturehelper.executors.UIThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final AppModule module;

  private final Provider<UIThread> uiThreadProvider;

  public AppModule_ProvidePostExecutionThreadFactory(AppModule module,
      Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    // A UIThread is requested on every call; whether it is new or shared depends on how that
    // provider is bound.
    return providePostExecutionThread(module, uiThreadProvider.get());
  }

  public static AppModule_ProvidePostExecutionThreadFactory create(AppModule module,
      Provider<UIThread> uiThreadProvider) {
    // Stores the module and provider without using them, so building the factory has no side
    // effects.
    return new AppModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

  public static PostExecutionThread providePostExecutionThread(AppModule instance,
      UIThread uiThread) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePostExecutionThread(uiThread));
  }
}
