/*
 * Supplies CareViewModelFactory objects. create always returns the one shared static INSTANCE,
 * while get and newCareViewModelFactory each build a new CareViewModelFactory on every call, with
 * no arguments.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care;

import dagger.internal.Factory;

public final class CareViewModelFactory_Factory implements Factory<CareViewModelFactory> {
  private static final CareViewModelFactory_Factory INSTANCE = new CareViewModelFactory_Factory();

  @Override
  public CareViewModelFactory get() {
    return new CareViewModelFactory();
  }

  public static CareViewModelFactory_Factory create() {
    return INSTANCE;
  }

  public static CareViewModelFactory newCareViewModelFactory() {
    return new CareViewModelFactory();
  }
}
