/*
 * Builds VitalsDetailsAdapter objects from four Providers: an ArrayList of CategoryListItemData, a
 * Context, a category string and a list of Vital items. get reads them in that order and passes
 * the values to newInstance, which calls the adapter constructor.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals;

import android.content.Context;

import com.zaldatix.mobile.myoptummobile.data.model.myhealth.CategoryListItemData;
import com.zaldatix.mobile.myoptummobile.data.model.myhealth.Vital;

import dagger.internal.Factory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public final class VitalsDetailsAdapter_Factory implements Factory<VitalsDetailsAdapter> {
  /**
   * Typed as ArrayList rather than List, so a binding for the plain List type does not satisfy
   * this Provider.
   */
  private final Provider<ArrayList<CategoryListItemData>> dataListProvider;

  private final Provider<Context> contextProvider;

  private final Provider<String> vitalCategoryProvider;

  private final Provider<List<Vital>> vitalsProvider;

  public VitalsDetailsAdapter_Factory(Provider<ArrayList<CategoryListItemData>> dataListProvider,
      Provider<Context> contextProvider, Provider<String> vitalCategoryProvider,
      Provider<List<Vital>> vitalsProvider) {
    this.dataListProvider = dataListProvider;
    this.contextProvider = contextProvider;
    this.vitalCategoryProvider = vitalCategoryProvider;
    this.vitalsProvider = vitalsProvider;
  }

  @Override
  public VitalsDetailsAdapter get() {
    // A new adapter is created on each call, and the Providers are read left to right.
    return newInstance(dataListProvider.get(), contextProvider.get(), vitalCategoryProvider.get(), vitalsProvider.get());
  }

  public static VitalsDetailsAdapter_Factory create(
      Provider<ArrayList<CategoryListItemData>> dataListProvider, Provider<Context> contextProvider,
      Provider<String> vitalCategoryProvider, Provider<List<Vital>> vitalsProvider) {
    return new VitalsDetailsAdapter_Factory(dataListProvider, contextProvider, vitalCategoryProvider, vitalsProvider);
  }

  /**
   * Here the list comes before the Context, unlike VitalsAdapter, whose constructor takes the
   * Context first.
   */
  public static VitalsDetailsAdapter newInstance(ArrayList<CategoryListItemData> dataList,
      Context context, String vitalCategory, List<Vital> vitals) {
    return new VitalsDetailsAdapter(dataList, context, vitalCategory, vitals);
  }
}
