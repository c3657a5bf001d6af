/*
 * Supplies CareViewModel objects with no dependencies. create returns the single static INSTANCE,
 * whereas get and newCareViewModel each construct a fresh CareViewModel every time.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care;

import dagger.internal.Factory;

public final class CareViewModel_Factory implements Factory<CareViewModel> {
  private static final CareViewModel_Factory INSTANCE = new CareViewModel_Factory();

  @Override
  public CareViewModel get() {
    return new CareViewModel();
  }

  public static CareViewModel_Factory create() {
    return INSTANCE;
  }

  public static CareViewModel newCareViewModel() {
    return new CareViewModel();
  }
}
