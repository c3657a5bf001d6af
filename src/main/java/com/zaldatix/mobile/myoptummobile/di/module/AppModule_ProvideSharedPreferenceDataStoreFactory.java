/*
 * Builds the SharedPreferenceDataStore by passing an Android Context, taken from its provider, to
 * AppModule.provideSharedPreferenceDataStore. The store depends on nothing but that Context.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import android.content.Context;

import com.zaldatix.mobile.myoptummobile.core.datastore.SharedPreferenceDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferenceDataStoreFactory implements Factory<SharedPreferenceDataStore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPreferenceDataStoreFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferenceDataStore get() {
    // A Context is requested on every call before the module runs, so the store is always built
    // against whatever Context the provider yields at that moment.
    return provideSharedPreferenceDataStore(module, contextProvider.get());
  }

  public static AppModule_ProvideSharedPreferenceDataStoreFactory create(AppModule module,
      Provider<Context> contextProvider) {
    // Only stores its inputs; no Context is read at creation time.
    return new AppModule_ProvideSharedPreferenceDataStoreFactory(module, contextProvider);
  }

  public static SharedPreferenceDataStore provideSharedPreferenceDataStore(AppModule instance,
      Context context) {
    // A null store from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferenceDataStore(context));
  }
}
