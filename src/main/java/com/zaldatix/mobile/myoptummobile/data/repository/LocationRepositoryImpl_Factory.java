/*
 * Builds the location repository from a places API and a suggestion mapper. Both arrive as
 * providers and are resolved only when get() runs, once per call, and passed positionally to
 * newInstance, which calls the repository constructor.
 */
package com.zaldatix.mobile.myoptummobile.data.repository;

import com.zaldatix.mobile.myoptummobile.data.api.PlacesApi;
import com.zaldatix.mobile.myoptummobile.data.mapper.GooglePlacesSuggestionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  private final Provider<PlacesApi> placesApiProvider;

  private final Provider<GooglePlacesSuggestionMapper> suggestionMapperProvider;

  public LocationRepositoryImpl_Factory(Provider<PlacesApi> placesApiProvider,
      Provider<GooglePlacesSuggestionMapper> suggestionMapperProvider) {
    this.placesApiProvider = placesApiProvider;
    this.suggestionMapperProvider = suggestionMapperProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    // Each get() asks both providers again, placesApi first and then the mapper, so the repository
    // receives whatever instances their scopes hand out; if either provider throws, no repository
    // is built.
    return newInstance(placesApiProvider.get(), suggestionMapperProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(Provider<PlacesApi> placesApiProvider,
      Provider<GooglePlacesSuggestionMapper> suggestionMapperProvider) {
    return new LocationRepositoryImpl_Factory(placesApiProvider, suggestionMapperProvider);
  }

  public static LocationRepositoryImpl newInstance(PlacesApi placesApi,
      GooglePlacesSuggestionMapper suggestionMapper) {
    return new LocationRepositoryImpl(placesApi, suggestionMapper);
  }
}
