/*
 * Builds SharedPreferenceDataStore objects for Dagger from a single Context provider: get resolves
 * the context, and newInstance constructs a new store on each call, while create wraps the
 * constructor.
 */
package com.zaldatix.mobile.myoptummobile.core.datastore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SharedPreferenceDataStore_Factory implements Factory<SharedPreferenceDataStore> {
  private final Provider<Context> contextProvider;

  public SharedPreferenceDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferenceDataStore get() {
    return newInstance(contextProvider.get());
  }

  public static SharedPreferenceDataStore_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferenceDataStore_Factory(contextProvider);
  }

  /**
   * Skips the provider when a Context is already in hand.
   */
  public static SharedPreferenceDataStore newInstance(Context context) {
    return new SharedPreferenceDataStore(context);
  }
}
