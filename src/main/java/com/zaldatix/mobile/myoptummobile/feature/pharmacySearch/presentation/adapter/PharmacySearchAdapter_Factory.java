/*
 * Builds PharmacySearchAdapter instances for Dagger from six providers, one for each constructor
 * argument. The constructor and create only store the providers, and nothing is resolved until get
 * is called. Each get call asks every provider for a value in constructor order and hands the
 * values to newInstance, which calls the adapter constructor, so every call yields a new adapter.
 * Callers that already hold the values can call newInstance directly and skip the providers.
 */
package com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.presentation.adapter;

import android.content.Context;

import com.zaldatix.mobile.myoptummobile.data.model.myhealth.PreferredPharmaciesResponse;
import com.zaldatix.mobile.myoptummobile.feature.pharmacySearch.data.model.PharmacySearchRecord;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Triple;

public final class PharmacySearchAdapter_Factory implements Factory<PharmacySearchAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<List<PharmacySearchRecord>> dataListProvider;

  /**
   * The Integer from this provider is unboxed to the int parameter of newInstance, so a null here
   * throws NullPointerException inside get.
   */
  private final Provider<Integer> pharmacyTypeProvider;

  private final Provider<PharmacySearchAdapter.PharmacySearchClickListener> pharmacySearchClickListenerProvider;

  /**
   * The same unboxing applies here: a null Boolean fails in get before the adapter is built.
   */
  private final Provider<Boolean> isLocationPermissionProvider;

  /**
   * The Triple is passed through unchanged as the searchFromPreferred argument, and this class
   * reads none of its three parts.
   */
  private final Provider<Triple<Boolean, PreferredPharmaciesResponse.Data.PatientPharmaciesInfo, Boolean>> searchFromPreferredProvider;

  public PharmacySearchAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<PharmacySearchRecord>> dataListProvider,
      Provider<Integer> pharmacyTypeProvider,
      Provider<PharmacySearchAdapter.PharmacySearchClickListener> pharmacySearchClickListenerProvider,
      Provider<Boolean> isLocationPermissionProvider,
      Provider<Triple<Boolean, PreferredPharmaciesResponse.Data.PatientPharmaciesInfo, Boolean>> searchFromPreferredProvider) {
    this.contextProvider = contextProvider;
    this.dataListProvider = dataListProvider;
    this.pharmacyTypeProvider = pharmacyTypeProvider;
    this.pharmacySearchClickListenerProvider = pharmacySearchClickListenerProvider;
    this.isLocationPermissionProvider = isLocationPermissionProvider;
    this.searchFromPreferredProvider = searchFromPreferredProvider;
  }

  @Override
  public PharmacySearchAdapter get() {
    // The providers are queried left to right, context first and searchFromPreferred last, on
    // every call, so a provider that returns fresh objects gives each adapter its own.
    return newInstance(contextProvider.get(), dataListProvider.get(), pharmacyTypeProvider.get(), pharmacySearchClickListenerProvider.get(), isLocationPermissionProvider.get(), searchFromPreferredProvider.get());
  }

  public static PharmacySearchAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<PharmacySearchRecord>> dataListProvider,
      Provider<Integer> pharmacyTypeProvider,
      Provider<PharmacySearchAdapter.PharmacySearchClickListener> pharmacySearchClickListenerProvider,
      Provider<Boolean> isLocationPermissionProvider,
      Provider<Triple<Boolean, PreferredPharmaciesResponse.Data.PatientPharmaciesInfo, Boolean>> searchFromPreferredProvider) {
    return new PharmacySearchAdapter_Factory(contextProvider, dataListProvider, pharmacyTypeProvider, pharmacySearchClickListenerProvider, isLocationPermissionProvider, searchFromPreferredProvider);
  }

  public static PharmacySearchAdapter newInstance(Context context,
      List<PharmacySearchRecord> dataList, int pharmacyType,
      PharmacySearchAdapter.PharmacySearchClickListener pharmacySearchClickListener,
      boolean isLocationPermission,
      Triple<Boolean, PreferredPharmaciesResponse.Data.PatientPharmaciesInfo, Boolean> searchFromPreferred) {
    return new PharmacySearchAdapter(context, dataList, pharmacyType, pharmacySearchClickListener, isLocationPermission, searchFromPreferred);
  }
}
