/*
 * Sets the two dependency fields of a DocumentsFragment from providers held by this injector. The
 * constructor, or create, keeps one provider per dependency; injectMembers asks each for a value
 * at call time and passes it to the matching static setter. That setter assigns the fragment's
 * field directly, so the field cannot be private. The setters can also be used on their own to set
 * a single field without a provider.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.documents;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsFragment_MembersInjector implements MembersInjector<DocumentsFragment> {
  private final Provider<DocumentsViewModelFactory> documentsViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public DocumentsFragment_MembersInjector(
      Provider<DocumentsViewModelFactory> documentsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.documentsViewModelFactoryProvider = documentsViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<DocumentsFragment> create(
      Provider<DocumentsViewModelFactory> documentsViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new DocumentsFragment_MembersInjector(documentsViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(DocumentsFragment instance) {
    // Both providers are queried again on every injectMembers call, so their scoping decides
    // whether fragments share a factory; the factory is assigned before the config repository.
    injectDocumentsViewModelFactory(instance, documentsViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectDocumentsViewModelFactory(DocumentsFragment instance,
      DocumentsViewModelFactory documentsViewModelFactory) {
    instance.documentsViewModelFactory = documentsViewModelFactory;
  }

  public static void injectConfigRepository(DocumentsFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
