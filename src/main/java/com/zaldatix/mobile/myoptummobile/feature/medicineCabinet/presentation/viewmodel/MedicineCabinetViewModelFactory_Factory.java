/*
 * Builds MedicineCabinetViewModelFactory objects from a PrescriptionUseCase provider. get asks the
 * provider for a use case and hands it to newInstance, which calls the constructor. Callers can
 * keep a factory object and call get, or call the static newInstance with a use case they already
 * hold.
 */
package com.zaldatix.mobile.myoptummobile.feature.medicineCabinet.presentation.viewmodel;

import com.zaldatix.mobile.myoptummobile.domain.usecase.PrescriptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicineCabinetViewModelFactory_Factory implements Factory<MedicineCabinetViewModelFactory> {
  private final Provider<PrescriptionUseCase> prescriptionUseCaseProvider;

  public MedicineCabinetViewModelFactory_Factory(
      Provider<PrescriptionUseCase> prescriptionUseCaseProvider) {
    this.prescriptionUseCaseProvider = prescriptionUseCaseProvider;
  }

  /**
   * Nothing is cached, so each call returns a new factory object.
   */
  @Override
  public MedicineCabinetViewModelFactory get() {
    return newInstance(prescriptionUseCaseProvider.get());
  }

  public static MedicineCabinetViewModelFactory_Factory create(
      Provider<PrescriptionUseCase> prescriptionUseCaseProvider) {
    return new MedicineCabinetViewModelFactory_Factory(prescriptionUseCaseProvider);
  }

  public static MedicineCabinetViewModelFactory newInstance(PrescriptionUseCase prescriptionUseCase) {
    return new MedicineCabinetViewModelFactory(prescriptionUseCase);
  }
}
