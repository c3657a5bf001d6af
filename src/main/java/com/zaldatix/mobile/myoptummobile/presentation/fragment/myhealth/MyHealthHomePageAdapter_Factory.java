/*
 * Builds MyHealthHomePageAdapter objects from a Context and a list of
 * MyHealthHomePageListItemModel. get() reads both providers and hands the values to newInstance,
 * which constructs the adapter. newInstance can be used without providers.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth;

import android.content.Context;

import com.zaldatix.mobile.myoptummobile.data.model.MyHealthHomePageListItemModel;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class MyHealthHomePageAdapter_Factory implements Factory<MyHealthHomePageAdapter> {
  private final Provider<Context> contextProvider;

  /**
   * The list type is exact, with no wildcard, so a provider of a List of a subtype does not fit
   * here.
   */
  private final Provider<List<MyHealthHomePageListItemModel>> dataListProvider;

  public MyHealthHomePageAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<MyHealthHomePageListItemModel>> dataListProvider) {
    this.contextProvider = contextProvider;
    this.dataListProvider = dataListProvider;
  }

  @Override
  public MyHealthHomePageAdapter get() {
    // Each get() call reads the Context and then the list, and returns a newly constructed
    // adapter.
    return newInstance(contextProvider.get(), dataListProvider.get());
  }

  public static MyHealthHomePageAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<MyHealthHomePageListItemModel>> dataListProvider) {
    return new MyHealthHomePageAdapter_Factory(contextProvider, dataListProvider);
  }

  public static MyHealthHomePageAdapter newInstance(Context context,
      List<MyHealthHomePageListItemModel> dataList) {
    return new MyHealthHomePageAdapter(context, dataList);
  }
}
