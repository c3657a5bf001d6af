/*
 * Builds CareTeamCardViewAdapter instances from three providers: an Android Context, a list of
 * AvailableProvider items and a CareTeamListener. Each get call reads all three providers in that
 * order and passes the results to newInstance, which calls the adapter constructor. create and the
 * public constructor only store the providers.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.care;

import android.content.Context;

import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.AvailableProvider;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class CareTeamCardViewAdapter_Factory implements Factory<CareTeamCardViewAdapter> {
  private final Provider<Context> contextProvider;

  /**
   * The list is fetched fresh on every get call and handed to the adapter exactly as the provider
   * returns it, with no copy made here.
   */
  private final Provider<List<AvailableProvider>> dataListProvider;

  private final Provider<CareTeamCardViewAdapter.CareTeamListener> listenerProvider;

  public CareTeamCardViewAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<AvailableProvider>> dataListProvider,
      Provider<CareTeamCardViewAdapter.CareTeamListener> listenerProvider) {
    this.contextProvider = contextProvider;
    this.dataListProvider = dataListProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public CareTeamCardViewAdapter get() {
    // If a later provider throws, the earlier ones have already been queried and no adapter is
    // built.
    return newInstance(contextProvider.get(), dataListProvider.get(), listenerProvider.get());
  }

  public static CareTeamCardViewAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<AvailableProvider>> dataListProvider,
      Provider<CareTeamCardViewAdapter.CareTeamListener> listenerProvider) {
    return new CareTeamCardViewAdapter_Factory(contextProvider, dataListProvider, listenerProvider);
  }

  public static CareTeamCardViewAdapter newInstance(Context context,
      List<AvailableProvider> dataList, CareTeamCardViewAdapter.CareTeamListener listener) {
    // Arguments must stay in the adapter constructor's order: context, list, listener. A new
    // adapter is created on every call.
    return new CareTeamCardViewAdapter(context, dataList, listener);
  }
}
