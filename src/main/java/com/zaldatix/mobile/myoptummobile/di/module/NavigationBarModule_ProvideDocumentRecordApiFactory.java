/*
 * Returns the DocumentsApi that NavigationBarModule.provideDocumentRecordApi makes from a Retrofit
 * instance. get() pulls Retrofit from its provider, calls the module, and hands back the non-null
 * result. It stores nothing between calls.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions.DocumentsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NavigationBarModule_ProvideDocumentRecordApiFactory implements Factory<DocumentsApi> {
  private final NavigationBarModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NavigationBarModule_ProvideDocumentRecordApiFactory(NavigationBarModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DocumentsApi get() {
    // Each get() reaches the module once; repeated calls are not deduplicated here.
    return provideDocumentRecordApi(module, retrofitProvider.get());
  }

  /**
   * Simple constructor wrapper with no argument checks; a null provider fails only when get()
   * runs.
   */
  public static NavigationBarModule_ProvideDocumentRecordApiFactory create(
      NavigationBarModule module, Provider<Retrofit> retrofitProvider) {
    return new NavigationBarModule_ProvideDocumentRecordApiFactory(module, retrofitProvider);
  }

  public static DocumentsApi provideDocumentRecordApi(NavigationBarModule instance,
      Retrofit retrofit) {
    // If the module returns null, a NullPointerException is thrown instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentRecordApi(retrofit));
  }
}
