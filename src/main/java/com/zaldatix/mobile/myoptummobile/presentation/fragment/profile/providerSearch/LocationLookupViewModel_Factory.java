/*
 * Builds LocationLookupViewModel objects directly, each constructed with a LocationRepository from
 * the stored provider. create wraps the provider, get() fetches the repository, and newInstance
 * calls the constructor.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch;

import com.zaldatix.mobile.myoptummobile.data.repository.LocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationLookupViewModel_Factory implements Factory<LocationLookupViewModel> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public LocationLookupViewModel_Factory(
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public LocationLookupViewModel get() {
    return newInstance(locationRepositoryProvider.get());
  }

  public static LocationLookupViewModel_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new LocationLookupViewModel_Factory(locationRepositoryProvider);
  }

  public static LocationLookupViewModel newInstance(LocationRepository locationRepository) {
    return new LocationLookupViewModel(locationRepository);
  }
}
