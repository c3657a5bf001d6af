// Stands in for the Dagger factory that the library com.zaldatix.mobile.cleanarchitecturehelper ships.
package com.zaldatix.mobile.cleanarchitecturehelper.executors;

import dagger.internal.Factory;

/**
 * Each get builds a new UIThread; create shares one factory.
 */
public final class UIThread_Factory implements Factory<UIThread> {
  @Override
  public UIThread get() {
    return newInstance();
  }

  public static UIThread_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UIThread newInstance() {
    return new UIThread();
  }

  private static final class InstanceHolder {
    private static final UIThread_Factory INSTANCE = new UIThread_Factory();
  }
}
