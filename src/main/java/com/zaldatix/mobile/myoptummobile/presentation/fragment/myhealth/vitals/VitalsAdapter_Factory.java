/*
 * Produces VitalsAdapter objects from three Providers: a Context, a list of Vital items and a
 * category string. get reads each Provider and forwards the values to newInstance, which calls the
 * adapter's constructor with them in that same order.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals;

import android.content.Context;

import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Vital;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class VitalsAdapter_Factory implements Factory<VitalsAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<List<Vital>> dataListProvider;

  private final Provider<String> vitalCategoryProvider;

  public VitalsAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<Vital>> dataListProvider, Provider<String> vitalCategoryProvider) {
    this.contextProvider = contextProvider;
    this.dataListProvider = dataListProvider;
    this.vitalCategoryProvider = vitalCategoryProvider;
  }

  @Override
  public VitalsAdapter get() {
    // The Providers are read left to right, and a new adapter is built on every call.
    return newInstance(contextProvider.get(), dataListProvider.get(), vitalCategoryProvider.get());
  }

  public static VitalsAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<Vital>> dataListProvider, Provider<String> vitalCategoryProvider) {
    return new VitalsAdapter_Factory(contextProvider, dataListProvider, vitalCategoryProvider);
  }

  /**
   * The argument order matches the constructor: context first, then the list, then the category.
   */
  public static VitalsAdapter newInstance(Context context, List<Vital> dataList,
      String vitalCategory) {
    return new VitalsAdapter(context, dataList, vitalCategory);
  }
}
