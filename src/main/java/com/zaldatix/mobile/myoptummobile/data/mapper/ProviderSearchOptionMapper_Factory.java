/*
 * Supplies the provider-search option mapper, which takes no dependencies, so callers share one
 * factory instance while each get() still builds a new mapper.
 */
package com.zaldatix.mobile.myoptummobile.data.mapper;

import dagger.internal.Factory;

public final class ProviderSearchOptionMapper_Factory implements Factory<ProviderSearchOptionMapper> {
  @Override
  public ProviderSearchOptionMapper get() {
    return newInstance();
  }

  public static ProviderSearchOptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProviderSearchOptionMapper newInstance() {
    return new ProviderSearchOptionMapper();
  }

  /**
   * The holder defers creating the shared factory until create() first reads INSTANCE, using JVM
   * class initialization to build it only once.
   */
  private static final class InstanceHolder {
    private static final ProviderSearchOptionMapper_Factory INSTANCE = new ProviderSearchOptionMapper_Factory();
  }
}
