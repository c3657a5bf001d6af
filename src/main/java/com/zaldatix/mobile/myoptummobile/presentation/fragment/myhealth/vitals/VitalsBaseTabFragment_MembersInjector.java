/*
 * Fills the VitalsViewModelFactory field of an existing VitalsBaseTabFragment. The Provider held
 * since construction is read in injectMembers, and the static setter writes its value straight
 * into the field.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VitalsBaseTabFragment_MembersInjector implements MembersInjector<VitalsBaseTabFragment> {
  private final Provider<VitalsViewModelFactory> vitalsViewModelFactoryProvider;

  /**
   * Keeps the Provider without calling it, so a null one fails only when injectMembers runs.
   */
  public VitalsBaseTabFragment_MembersInjector(
      Provider<VitalsViewModelFactory> vitalsViewModelFactoryProvider) {
    this.vitalsViewModelFactoryProvider = vitalsViewModelFactoryProvider;
  }

  public static MembersInjector<VitalsBaseTabFragment> create(
      Provider<VitalsViewModelFactory> vitalsViewModelFactoryProvider) {
    return new VitalsBaseTabFragment_MembersInjector(vitalsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VitalsBaseTabFragment instance) {
    injectVitalsViewModelFactory(instance, vitalsViewModelFactoryProvider.get());
  }

  public static void injectVitalsViewModelFactory(VitalsBaseTabFragment instance,
      VitalsViewModelFactory vitalsViewModelFactory) {
    instance.vitalsViewModelFactory = vitalsViewModelFactory;
  }
}
