/*
 * Supplies ProfileViewModelFactory instances, which need no dependencies.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile;

import dagger.internal.Factory;

public final class ProfileViewModelFactory_Factory implements Factory<ProfileViewModelFactory> {
  @Override
  public ProfileViewModelFactory get() {
    return newInstance();
  }

  public static ProfileViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileViewModelFactory newInstance() {
    return new ProfileViewModelFactory();
  }

  /**
   * The holder class delays creating the shared Factory until create first reads INSTANCE. The
   * JVM's class-initialisation rules then create it once.
   */
  private static final class InstanceHolder {
    private static final ProfileViewModelFactory_Factory INSTANCE = new ProfileViewModelFactory_Factory();
  }
}
