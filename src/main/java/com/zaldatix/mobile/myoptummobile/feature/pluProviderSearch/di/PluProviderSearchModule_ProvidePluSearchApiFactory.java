/*
 * Dagger factory that turns a Retrofit instance into a PluProviderSearchApi through
 * PluProviderSearchModule. The instance form pulls Retrofit from its provider on each get(), while
 * the static form takes Retrofit directly, as DaggerPluProviderSearchComponent uses it.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.di;

import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.api.PluProviderSearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PluProviderSearchModule_ProvidePluSearchApiFactory implements Factory<PluProviderSearchApi> {
  private final PluProviderSearchModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PluProviderSearchModule_ProvidePluSearchApiFactory(PluProviderSearchModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // No caching: each call asks retrofitProvider again and creates a new API.
  @Override
  public PluProviderSearchApi get() {
    return providePluSearchApi(module, retrofitProvider.get());
  }

  public static PluProviderSearchModule_ProvidePluSearchApiFactory create(
      PluProviderSearchModule module, Provider<Retrofit> retrofitProvider) {
    return new PluProviderSearchModule_ProvidePluSearchApiFactory(module, retrofitProvider);
  }

  // Throws NullPointerException if the module method returns null, so callers never receive a null
  // API.
  public static PluProviderSearchApi providePluSearchApi(PluProviderSearchModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePluSearchApi(retrofit));
  }
}
