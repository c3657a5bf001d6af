/*
 * Sets the single injectable field of EpmpLegalAgreementDialogFragment, its EpmpRepository, from a
 * stored Provider. Unlike the activity injectors here, no base-class helpers are involved. Each
 * injectMembers call reads the provider once and hands the value to the static setter.
 */
package com.zaldatix.mobile.myoptummobile.presentation.activity.settings;

import com.zaldatix.mobile.myoptummobile.data.repository.EpmpRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpmpLegalAgreementDialogFragment_MembersInjector implements MembersInjector<EpmpLegalAgreementDialogFragment> {
  private final Provider<EpmpRepository> epmpRepositoryProvider;

  public EpmpLegalAgreementDialogFragment_MembersInjector(
      Provider<EpmpRepository> epmpRepositoryProvider) {
    this.epmpRepositoryProvider = epmpRepositoryProvider;
  }

  public static MembersInjector<EpmpLegalAgreementDialogFragment> create(
      Provider<EpmpRepository> epmpRepositoryProvider) {
    return new EpmpLegalAgreementDialogFragment_MembersInjector(epmpRepositoryProvider);
  }

  @Override
  public void injectMembers(EpmpLegalAgreementDialogFragment instance) {
    // A fresh get on each call, so repeated injection may assign a different repository object
    // depending on the provider.
    injectEpmpRepository(instance, epmpRepositoryProvider.get());
  }

  public static void injectEpmpRepository(EpmpLegalAgreementDialogFragment instance,
      EpmpRepository epmpRepository) {
    instance.epmpRepository = epmpRepository;
  }
}
