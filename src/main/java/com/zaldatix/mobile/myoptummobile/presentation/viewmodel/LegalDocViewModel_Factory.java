/*
 * Creates LegalDocViewModel objects: get fetches a LegalDocApi from the stored provider and passes
 * it to the view model's constructor through newInstance.
 */
package com.zaldatix.mobile.myoptummobile.presentation.viewmodel;

import com.zaldatix.mobile.myoptummobile.data.api.LegalDocApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalDocViewModel_Factory implements Factory<LegalDocViewModel> {
  private final Provider<LegalDocApi> docApiProvider;

  public LegalDocViewModel_Factory(Provider<LegalDocApi> docApiProvider) {
    this.docApiProvider = docApiProvider;
  }

  @Override
  public LegalDocViewModel get() {
    // Nothing is cached here, so each get builds a separate view model.
    return newInstance(docApiProvider.get());
  }

  public static LegalDocViewModel_Factory create(Provider<LegalDocApi> docApiProvider) {
    return new LegalDocViewModel_Factory(docApiProvider);
  }

  public static LegalDocViewModel newInstance(LegalDocApi docApi) {
    return new LegalDocViewModel(docApi);
  }
}
