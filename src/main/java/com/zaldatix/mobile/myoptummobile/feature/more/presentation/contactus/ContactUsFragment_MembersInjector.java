/*
 * Fills a ContactUsFragment with the shared MoreViewModelFactory and a config repository, the same
 * pair MoreFragment receives. The injectMembers method pulls one value from each Provider and
 * passes it to a static setter that assigns the fragment's field directly. Each call requests new
 * values from the providers, so sharing between fragments depends on provider scoping.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactus;

import com.zaldatix.mobile.myoptummobile.data.repository.ConfigRepository;
import com.zaldatix.mobile.myoptummobile.feature.more.presentation.MoreViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsFragment_MembersInjector implements MembersInjector<ContactUsFragment> {
  private final Provider<MoreViewModelFactory> moreViewModelFactoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ContactUsFragment_MembersInjector(
      Provider<MoreViewModelFactory> moreViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.moreViewModelFactoryProvider = moreViewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<ContactUsFragment> create(
      Provider<MoreViewModelFactory> moreViewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new ContactUsFragment_MembersInjector(moreViewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    // Factory first, then repository; neither setter depends on the other's field.
    injectMoreViewModelFactory(instance, moreViewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectMoreViewModelFactory(ContactUsFragment instance,
      MoreViewModelFactory moreViewModelFactory) {
    instance.moreViewModelFactory = moreViewModelFactory;
  }

  public static void injectConfigRepository(ContactUsFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
