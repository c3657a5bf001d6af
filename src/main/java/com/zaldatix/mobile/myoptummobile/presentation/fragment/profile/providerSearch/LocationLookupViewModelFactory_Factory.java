/*
 * Builds LocationLookupViewModelFactory objects for Dagger, each given a LocationRepository taken
 * from the stored provider. get() fetches the repository and delegates to newInstance, which holds
 * the only constructor call. Code outside Dagger can therefore call newInstance with its own
 * repository.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch;

import com.zaldatix.mobile.myoptummobile.data.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationLookupViewModelFactory_Factory implements Factory<LocationLookupViewModelFactory> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public LocationLookupViewModelFactory_Factory(
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public LocationLookupViewModelFactory get() {
    return newInstance(locationRepositoryProvider.get());
  }

  public static LocationLookupViewModelFactory_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new LocationLookupViewModelFactory_Factory(locationRepositoryProvider);
  }

  public static LocationLookupViewModelFactory newInstance(
      LocationRepository locationRepository) {
    return new LocationLookupViewModelFactory(locationRepository);
  }
}
