/*
 * Creates NewsMsgViewModel objects: get() asks the held provider for a NewsMessageApi and hands it
 * to newInstance, which builds a new view model on every call. newInstance on its own serves
 * callers that already hold an api and skip the provider.
 */
package com.zaldatix.mobile.myoptummobile.feature.newsMessage.presentation.viewmodel;

import com.zaldatix.mobile.myoptummobile.feature.newsMessage.data.api.NewsMessageApi;

import dagger.internal.Factory;

import javax.inject.Provider;

// Injects the news message api into the view model
public final class NewsMsgViewModel_Factory implements Factory<NewsMsgViewModel> {
  private final Provider<NewsMessageApi> newsMessageApiProvider;

  public NewsMsgViewModel_Factory(Provider<NewsMessageApi> newsMessageApiProvider) {
    this.newsMessageApiProvider = newsMessageApiProvider;
  }

  @Override
  public NewsMsgViewModel get() {
    return newInstance(newsMessageApiProvider.get());
  }

  public static NewsMsgViewModel_Factory create(
      Provider<NewsMessageApi> newsMessageApiProvider) {
    return new NewsMsgViewModel_Factory(newsMessageApiProvider);
  }

  public static NewsMsgViewModel newInstance(NewsMessageApi newsMessageApi) {
    return new NewsMsgViewModel(newsMessageApi);
  }
}
