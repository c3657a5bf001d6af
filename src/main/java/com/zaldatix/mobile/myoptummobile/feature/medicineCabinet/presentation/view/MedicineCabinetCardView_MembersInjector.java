/*
 * Sets the view-model factory and analytics helper fields of a MedicineCabinetCardView from two
 * providers. injectMembers reads the factory provider first and the AdobeUtils provider second,
 * then assigns each value through a static setter that callers may also use directly. The view's
 * vmFactory and adobe fields stay null until injectMembers or the setters run, so this must happen
 * before the view uses either field.
 */
package com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.presentation.view;

import com.zaldatix.mobile.myoptummobile.core.analytics.AdobeUtils;
import com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.presentation.viewmodel.MedicineCabinetViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicineCabinetCardView_MembersInjector implements MembersInjector<MedicineCabinetCardView> {
  private final Provider<MedicineCabinetViewModelFactory> vmFactoryProvider;

  private final Provider<AdobeUtils> adobeProvider;

  public MedicineCabinetCardView_MembersInjector(
      Provider<MedicineCabinetViewModelFactory> vmFactoryProvider,
      Provider<AdobeUtils> adobeProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.adobeProvider = adobeProvider;
  }

  public static MembersInjector<MedicineCabinetCardView> create(
      Provider<MedicineCabinetViewModelFactory> vmFactoryProvider,
      Provider<AdobeUtils> adobeProvider) {
    return new MedicineCabinetCardView_MembersInjector(vmFactoryProvider, adobeProvider);
  }

  /**
   * Every call reads both providers again, so injecting the same view twice replaces both fields.
   */
  @Override
  public void injectMembers(MedicineCabinetCardView instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAdobe(instance, adobeProvider.get());
  }

  public static void injectVmFactory(MedicineCabinetCardView instance,
      MedicineCabinetViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAdobe(MedicineCabinetCardView instance, AdobeUtils adobe) {
    instance.adobe = adobe;
  }
}
