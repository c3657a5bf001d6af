/*
 * Builds a NewsMessageApi for injection. get() pulls a Retrofit from the held provider and passes
 * it, with the stored NavigationBarModule, to the static helper, which calls the module method.
 * Nothing is cached here, so repeated get() calls repeat the module call.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.feature.newsMessage.data.api.NewsMessageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationBarModule_ProvideNewsMessageApiFactory implements Factory<NewsMessageApi> {
  private final NavigationBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationBarModule_ProvideNewsMessageApiFactory(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsMessageApi get() {
    return provideNewsMessageApi(module, retrofitProvider.get());
  }

  public static NavigationBarModule_ProvideNewsMessageApiFactory create(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    // create and the public constructor do the same thing, and neither checks its arguments for
    // null.
    return new NavigationBarModule_ProvideNewsMessageApiFactory(module, retrofitProvider);
  }

  /**
   * This method is static, so a caller that already has a module and a Retrofit can get the API
   * without a factory instance. A null result still ends in a NullPointerException.
   */
  public static NewsMessageApi provideNewsMessageApi(NavigationBarModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsMessageApi(retrofit));
  }
}
