/*
 * Builds NewsMsgViewModelFactory objects for the dependency graph: get() resolves a NewsMessageApi
 * from the held provider and passes it to newInstance, which calls the constructor, so every get()
 * yields a new factory object. create and the public constructor are two equal ways to wrap a
 * provider.
 */
package com.zaldatix.mobile.myoptummobile.feature.newsMessage.presentation.viewmodel;

import com.zaldatix.mobile.myoptummobile.feature.newsMessage.data.api.NewsMessageApi;

import dagger.internal.Factory;

import javax.inject.Provider;

// Injects the news message api into the view model factory
public final class NewsMsgViewModelFactory_Factory implements Factory<NewsMsgViewModelFactory> {
  private final Provider<NewsMessageApi> newsMessageApiProvider;

  public NewsMsgViewModelFactory_Factory(Provider<NewsMessageApi> newsMessageApiProvider) {
    this.newsMessageApiProvider = newsMessageApiProvider;
  }

  @Override
  public NewsMsgViewModelFactory get() {
    return newInstance(newsMessageApiProvider.get());
  }

  public static NewsMsgViewModelFactory_Factory create(
      Provider<NewsMessageApi> newsMessageApiProvider) {
    return new NewsMsgViewModelFactory_Factory(newsMessageApiProvider);
  }

  public static NewsMsgViewModelFactory newInstance(NewsMessageApi newsMessageApi) {
    return new NewsMsgViewModelFactory(newsMessageApi);
  }
}
