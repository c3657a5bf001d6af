/*
 * Supplies the places-suggestion mapper, which takes no dependencies, so callers share one factory
 * instance while each get() still builds a new mapper.
 */
package com.zaldatix.mobile.myoptummobile.data.mapper;

import dagger.internal.Factory;

public final class GooglePlacesSuggestionMapper_Factory implements Factory<GooglePlacesSuggestionMapper> {
  @Override
  public GooglePlacesSuggestionMapper get() {
    return newInstance();
  }

  public static GooglePlacesSuggestionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GooglePlacesSuggestionMapper newInstance() {
    return new GooglePlacesSuggestionMapper();
  }

  /**
   * The holder defers creating the shared factory until create() first reads INSTANCE, using JVM
   * class initialization to build it only once.
   */
  private static final class InstanceHolder {
    private static final GooglePlacesSuggestionMapper_Factory INSTANCE = new GooglePlacesSuggestionMapper_Factory();
  }
}
