/*
 * Builds the EncryptionProvider by passing an Android Context, taken from the stored provider, to
 * EncryptionModule.provideEncryptionProvider. The Context is its only input.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import android.content.Context;

import com.zaldatix.mobile.myoptummobile.data.encryption.EncryptionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EncryptionModule_ProvideEncryptionProviderFactory implements Factory<EncryptionProvider> {
  private final EncryptionModule module;

  private final Provider<Context> contextProvider;

  public EncryptionModule_ProvideEncryptionProviderFactory(EncryptionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EncryptionProvider get() {
    // A Context is requested from its provider on every call and then handed to the module, so
    // each result is tied to the Context in use at that time.
    return provideEncryptionProvider(module, contextProvider.get());
  }

  public static EncryptionModule_ProvideEncryptionProviderFactory create(EncryptionModule module,
      Provider<Context> contextProvider) {
    // Stores the module and Context provider without reading either.
    return new EncryptionModule_ProvideEncryptionProviderFactory(module, contextProvider);
  }

  public static EncryptionProvider provideEncryptionProvider(EncryptionModule instance,
      Context context) {
    // A null EncryptionProvider from the module is turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptionProvider(context));
  }
}
