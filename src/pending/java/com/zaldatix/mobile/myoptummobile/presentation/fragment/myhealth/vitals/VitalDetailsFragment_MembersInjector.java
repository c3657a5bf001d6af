/*
 * Sets the vitalsViewModelFactory field of a VitalDetailsFragment. A provider for
 * VitalsViewModelFactory is kept at construction or by create, and each injectMembers call takes a
 * value from it and passes it to the static injectVitalsViewModelFactory.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VitalDetailsFragment_MembersInjector implements MembersInjector<VitalDetailsFragment> {
  private final Provider<VitalsViewModelFactory> vitalsViewModelFactoryProvider;

  public VitalDetailsFragment_MembersInjector(
      Provider<VitalsViewModelFactory> vitalsViewModelFactoryProvider) {
    this.vitalsViewModelFactoryProvider = vitalsViewModelFactoryProvider;
  }

  public static MembersInjector<VitalDetailsFragment> create(
      Provider<VitalsViewModelFactory> vitalsViewModelFactoryProvider) {
    return new VitalDetailsFragment_MembersInjector(vitalsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VitalDetailsFragment instance) {
    injectVitalsViewModelFactory(instance, vitalsViewModelFactoryProvider.get());
  }

  /**
   * It writes the field directly with no check, so calling it twice keeps only the last factory
   * and a null argument leaves the field null.
   */
  public static void injectVitalsViewModelFactory(VitalDetailsFragment instance,
      VitalsViewModelFactory vitalsViewModelFactory) {
    instance.vitalsViewModelFactory = vitalsViewModelFactory;
  }
}
