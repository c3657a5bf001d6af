/*
 * Sets the single VitalsViewModelFactory field of an existing VitalListFragment. injectMembers
 * reads the Provider captured at construction and passes the value to the static setter, which
 * assigns the field directly.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VitalListFragment_MembersInjector implements MembersInjector<VitalListFragment> {
  private final Provider<VitalsViewModelFactory> vitalsViewModelFactoryProvider;

  public VitalListFragment_MembersInjector(
      Provider<VitalsViewModelFactory> vitalsViewModelFactoryProvider) {
    this.vitalsViewModelFactoryProvider = vitalsViewModelFactoryProvider;
  }

  public static MembersInjector<VitalListFragment> create(
      Provider<VitalsViewModelFactory> vitalsViewModelFactoryProvider) {
    return new VitalListFragment_MembersInjector(vitalsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VitalListFragment instance) {
    // The Provider is asked each time injectMembers runs, and a second call replaces the field.
    injectVitalsViewModelFactory(instance, vitalsViewModelFactoryProvider.get());
  }

  public static void injectVitalsViewModelFactory(VitalListFragment instance,
      VitalsViewModelFactory vitalsViewModelFactory) {
    instance.vitalsViewModelFactory = vitalsViewModelFactory;
  }
}
