/*
 * Produces PluProviderSearchSharedViewModelFactory objects that take no dependencies. create hands
 * back one shared instance of this class, while get() and newInstance build a new target object on
 * each call.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.viewmodel;

import dagger.internal.Factory;

public final class PluProviderSearchSharedViewModelFactory_Factory implements Factory<PluProviderSearchSharedViewModelFactory> {
  @Override
  public PluProviderSearchSharedViewModelFactory get() {
    return newInstance();
  }

  public static PluProviderSearchSharedViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PluProviderSearchSharedViewModelFactory newInstance() {
    return new PluProviderSearchSharedViewModelFactory();
  }

  /**
   * The nested holder class delays creating INSTANCE until create first touches it, and class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final PluProviderSearchSharedViewModelFactory_Factory INSTANCE = new PluProviderSearchSharedViewModelFactory_Factory();
  }
}
