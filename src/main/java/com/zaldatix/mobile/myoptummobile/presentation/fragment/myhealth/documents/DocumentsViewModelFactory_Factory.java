/*
 * Builds a DocumentsViewModelFactory from a DocumentsApi, a type that lives in the conditions
 * package, obtained through a provider. The create method wraps the provider, get asks it for the
 * API, and newInstance is the only caller of the constructor, so both paths give the same object
 * type.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.documents;

import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.conditions.DocumentsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsViewModelFactory_Factory implements Factory<DocumentsViewModelFactory> {
  private final Provider<DocumentsApi> documentsApiProvider;

  public DocumentsViewModelFactory_Factory(Provider<DocumentsApi> documentsApiProvider) {
    this.documentsApiProvider = documentsApiProvider;
  }

  @Override
  public DocumentsViewModelFactory get() {
    // Every get call constructs a new factory; the API instance passed in is whatever the provider
    // returns at that moment.
    return newInstance(documentsApiProvider.get());
  }

  public static DocumentsViewModelFactory_Factory create(
      Provider<DocumentsApi> documentsApiProvider) {
    return new DocumentsViewModelFactory_Factory(documentsApiProvider);
  }

  public static DocumentsViewModelFactory newInstance(DocumentsApi documentsApi) {
    return new DocumentsViewModelFactory(documentsApi);
  }
}
