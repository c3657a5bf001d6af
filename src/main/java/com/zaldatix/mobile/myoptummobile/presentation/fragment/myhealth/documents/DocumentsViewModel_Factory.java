/*
 * Builds a DocumentsViewModel from a DocumentsApi, a type from the conditions package, that comes
 * through a provider. The create method wraps the provider, get asks it for the API, and
 * newInstance alone calls the constructor, so callers holding an API can skip the provider.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.documents;

import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions.DocumentsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsViewModel_Factory implements Factory<DocumentsViewModel> {
  private final Provider<DocumentsApi> documentsApiProvider;

  public DocumentsViewModel_Factory(Provider<DocumentsApi> documentsApiProvider) {
    this.documentsApiProvider = documentsApiProvider;
  }

  @Override
  public DocumentsViewModel get() {
    // Each get call returns a new view model; nothing is cached here, so sharing one instance is
    // up to the caller.
    return newInstance(documentsApiProvider.get());
  }

  public static DocumentsViewModel_Factory create(Provider<DocumentsApi> documentsApiProvider) {
    return new DocumentsViewModel_Factory(documentsApiProvider);
  }

  public static DocumentsViewModel newInstance(DocumentsApi documentsApi) {
    return new DocumentsViewModel(documentsApi);
  }
}
