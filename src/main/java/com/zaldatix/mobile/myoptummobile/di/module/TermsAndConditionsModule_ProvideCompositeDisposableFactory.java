/*
 * Supplies a CompositeDisposable from a TermsAndConditionsModule. get() hands its stored module to
 * the static provideCompositeDisposable, so each call returns whatever the module method returns,
 * and nothing is cached at this level.
 */
package com.zaldatix.mobile.myoptummobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class TermsAndConditionsModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final TermsAndConditionsModule module;

  public TermsAndConditionsModule_ProvideCompositeDisposableFactory(TermsAndConditionsModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static TermsAndConditionsModule_ProvideCompositeDisposableFactory create(TermsAndConditionsModule module) {
    return new TermsAndConditionsModule_ProvideCompositeDisposableFactory(module);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a caller never receives a null
   * container from this path.
   */
  public static CompositeDisposable provideCompositeDisposable(TermsAndConditionsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable());
  }
}
