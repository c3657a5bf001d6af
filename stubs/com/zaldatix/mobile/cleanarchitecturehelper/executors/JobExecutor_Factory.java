// Stands in for the Dagger factory that the library com.zaldatix.mobile.cleanarchitecturehelper ships.
package com.zaldatix.mobile.cleanarchitecturehelper.executors;

import dagger.internal.Factory;

/**
 * Each get builds a new JobExecutor; create shares one factory.
 */
public final class JobExecutor_Factory implements Factory<JobExecutor> {
  @Override
  public JobExecutor get() {
    return newInstance();
  }

  public static JobExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobExecutor newInstance() {
    return new JobExecutor();
  }

  private static final class InstanceHolder {
    private static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();
  }
}
