/*
 * Builds PluProviderSearchAdapter instances: get pulls a Context and a list of PluSearchRecord
 * from its two providers and passes them to the adapter constructor through
 * newPluProviderSearchAdapter.
 */
package com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.presentation.adapter;

import android.content.Context;

import com.zaldatix.mobile.myoptummobile.feature.pluProviderSearch.data.model.PluSearchRecord;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class PluProviderSearchAdapter_Factory implements Factory<PluProviderSearchAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<List<PluSearchRecord>> dataListProvider;

  public PluProviderSearchAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<PluSearchRecord>> dataListProvider) {
    this.contextProvider = contextProvider;
    this.dataListProvider = dataListProvider;
  }

  /**
   * Each call constructs a new adapter; whether the context and list are shared between adapters
   * depends on what the providers return.
   */
  @Override
  public PluProviderSearchAdapter get() {
    return newPluProviderSearchAdapter(contextProvider.get(), dataListProvider.get());
  }

  public static PluProviderSearchAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<PluSearchRecord>> dataListProvider) {
    return new PluProviderSearchAdapter_Factory(contextProvider, dataListProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold both arguments.
   */
  public static PluProviderSearchAdapter newPluProviderSearchAdapter(Context context,
      List<PluSearchRecord> dataList) {
    return new PluProviderSearchAdapter(context, dataList);
  }
}
