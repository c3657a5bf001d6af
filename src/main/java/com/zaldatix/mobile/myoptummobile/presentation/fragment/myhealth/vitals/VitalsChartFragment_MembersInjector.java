/*
 * Gives VitalsChartFragment its VitalsViewModelFactory. injectMembers reads the Provider captured
 * by the constructor or by create and hands the value to a static setter that writes the field.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VitalsChartFragment_MembersInjector implements MembersInjector<VitalsChartFragment> {
  private final Provider<VitalsViewModelFactory> vitalsViewModelFactoryProvider;

  public VitalsChartFragment_MembersInjector(
      Provider<VitalsViewModelFactory> vitalsViewModelFactoryProvider) {
    this.vitalsViewModelFactoryProvider = vitalsViewModelFactoryProvider;
  }

  public static MembersInjector<VitalsChartFragment> create(
      Provider<VitalsViewModelFactory> vitalsViewModelFactoryProvider) {
    return new VitalsChartFragment_MembersInjector(vitalsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VitalsChartFragment instance) {
    injectVitalsViewModelFactory(instance, vitalsViewModelFactoryProvider.get());
  }

  /**
   * Can set the field from an existing factory without going through a Provider.
   */
  public static void injectVitalsViewModelFactory(VitalsChartFragment instance,
      VitalsViewModelFactory vitalsViewModelFactory) {
    instance.vitalsViewModelFactory = vitalsViewModelFactory;
  }
}
