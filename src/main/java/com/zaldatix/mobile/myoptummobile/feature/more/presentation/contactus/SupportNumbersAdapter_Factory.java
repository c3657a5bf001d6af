/*
 * Builds SupportNumbersAdapter objects for Dagger. The constructor stores three providers, and
 * each get call takes a context, a list of AEMCategory items and an AddFragmentListener from them.
 * It passes these to the static helper, so every get call constructs a new adapter rather than
 * reusing one.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.contactus;

import android.content.Context;

import com.zaldatix.mobile.myoptummobile.feature.scheduling.data.model.scheduling.AEMCategory;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SupportNumbersAdapter_Factory implements Factory<SupportNumbersAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<List<AEMCategory>> dataListProvider;

  private final Provider<AddFragmentListener> addFragmentListenerProvider;

  public SupportNumbersAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<List<AEMCategory>> dataListProvider,
      Provider<AddFragmentListener> addFragmentListenerProvider) {
    this.contextProvider = contextProvider;
    this.dataListProvider = dataListProvider;
    this.addFragmentListenerProvider = addFragmentListenerProvider;
  }

  @Override
  public SupportNumbersAdapter get() {
    // The providers are asked in argument order on every call, so a provider that creates new
    // objects gives each adapter its own context, list and listener.
    return newSupportNumbersAdapter(
        contextProvider.get(), dataListProvider.get(), addFragmentListenerProvider.get());
  }

  public static SupportNumbersAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<List<AEMCategory>> dataListProvider,
      Provider<AddFragmentListener> addFragmentListenerProvider) {
    return new SupportNumbersAdapter_Factory(
        contextProvider, dataListProvider, addFragmentListenerProvider);
  }

  /**
   * Lets callers that already hold the three values build the adapter directly, with no providers
   * involved.
   */
  public static SupportNumbersAdapter newSupportNumbersAdapter(
      Context context, List<AEMCategory> dataList, AddFragmentListener addFragmentListener) {
    return new SupportNumbersAdapter(context, dataList, addFragmentListener);
  }
}
