/*
 * Produces the DownloadApi by handing a Retrofit instance from its provider to
 * DownloadModule.provideDownloadApi.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.data.api.DownloadApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DownloadModule_ProvideDownloadApiFactory implements Factory<DownloadApi> {
  private final DownloadModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DownloadModule_ProvideDownloadApiFactory(DownloadModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DownloadApi get() {
    // A fresh request to the Retrofit provider precedes each module call, so the API is built from
    // whatever Retrofit that provider yields.
    return provideDownloadApi(module, retrofitProvider.get());
  }

  public static DownloadModule_ProvideDownloadApiFactory create(DownloadModule module,
      Provider<Retrofit> retrofitProvider) {
    // Building the factory stores its two inputs and does no other work.
    return new DownloadModule_ProvideDownloadApiFactory(module, retrofitProvider);
  }

  public static DownloadApi provideDownloadApi(DownloadModule instance, Retrofit retrofit) {
    // A null result from the module fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadApi(retrofit));
  }
}
