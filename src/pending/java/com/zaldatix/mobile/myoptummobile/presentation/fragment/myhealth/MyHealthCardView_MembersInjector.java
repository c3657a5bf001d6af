/*
 * Sets the vmFactory field of a MyHealthCardView. injectMembers pulls a MyHealthViewModelFactory
 * from the stored provider on each call and delegates to the static injectVmFactory, which can
 * also be used with a ready factory.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyHealthCardView_MembersInjector implements MembersInjector<MyHealthCardView> {
  private final Provider<MyHealthViewModelFactory> vmFactoryProvider;

  public MyHealthCardView_MembersInjector(Provider<MyHealthViewModelFactory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<MyHealthCardView> create(
      Provider<MyHealthViewModelFactory> vmFactoryProvider) {
    return new MyHealthCardView_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(MyHealthCardView instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * This is a plain field assignment, so calling it again replaces the earlier factory and a null
   * argument clears it.
   */
  public static void injectVmFactory(MyHealthCardView instance,
      MyHealthViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
