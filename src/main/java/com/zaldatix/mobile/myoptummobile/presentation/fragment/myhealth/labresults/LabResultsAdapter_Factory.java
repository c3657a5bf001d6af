/*
 * Builds a LabResultsAdapter from three provided values: a Context, a list of LabResult items and
 * a FragmentManager. get() resolves all three providers and passes the values to newInstance,
 * which calls the adapter's constructor. create builds this factory from the three providers.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.labresults;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.zaldatix.mobile.myoptummobile.data.model.myhealth.LabResult;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class LabResultsAdapter_Factory implements Factory<LabResultsAdapter> {
  private final Provider<Context> contextProvider;

  /**
   * The list comes from its own provider, so the adapter receives whatever list object that
   * provider returns at get() time.
   */
  private final Provider<List<LabResult>> dataListProvider;

  private final Provider<FragmentManager> childFragmentManagerProvider;

  public LabResultsAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<LabResult>> dataListProvider,
      Provider<FragmentManager> childFragmentManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataListProvider = dataListProvider;
    this.childFragmentManagerProvider = childFragmentManagerProvider;
  }

  @Override
  public LabResultsAdapter get() {
    // The providers are resolved left to right: context, then list, then fragment manager. The
    // values are passed in the same order as the adapter constructor's parameters.
    return newInstance(contextProvider.get(), dataListProvider.get(), childFragmentManagerProvider.get());
  }

  public static LabResultsAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<LabResult>> dataListProvider,
      Provider<FragmentManager> childFragmentManagerProvider) {
    return new LabResultsAdapter_Factory(contextProvider, dataListProvider, childFragmentManagerProvider);
  }

  /**
   * The list reference is passed through unchanged here. Each call constructs a new adapter.
   */
  public static LabResultsAdapter newInstance(Context context, List<LabResult> dataList,
      FragmentManager childFragmentManager) {
    return new LabResultsAdapter(context, dataList, childFragmentManager);
  }
}
