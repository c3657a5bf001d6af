/*
 * Yields an AppMessageApi from NavigationBarModule.provideAppMessageApi, taking a Retrofit
 * instance from its provider on each get(). The module's result is returned only after a non-null
 * check.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.feature.appmessage.data.api.AppMessageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationBarModule_ProvideAppMessageApiFactory implements Factory<AppMessageApi> {
  private final NavigationBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationBarModule_ProvideAppMessageApiFactory(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppMessageApi get() {
    // Nothing is cached, so repeated calls each request Retrofit and invoke the module method
    // once.
    return provideAppMessageApi(module, retrofitProvider.get());
  }

  /**
   * Wraps the constructor and checks neither argument; a null provider surfaces as an exception on
   * the first get().
   */
  public static NavigationBarModule_ProvideAppMessageApiFactory create(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NavigationBarModule_ProvideAppMessageApiFactory(module, retrofitProvider);
  }

  public static AppMessageApi provideAppMessageApi(NavigationBarModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppMessageApi(retrofit));
  }
}
