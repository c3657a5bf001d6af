/*
 * Builds MyHealthAdapter objects from a Context and a list of MyHealthFeature items, where the
 * wildcard accepts lists of any subtype. get() reads both providers and forwards to newInstance,
 * which calls the adapter constructor. newInstance can also be called directly when both arguments
 * are in hand.
 */
package com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth;

import android.content.Context;

import com.zaldatix.mobile.myoptummobile.data.model.MyHealthFeature;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class MyHealthAdapter_Factory implements Factory<MyHealthAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<List<? extends MyHealthFeature>> dataListProvider;

  public MyHealthAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<? extends MyHealthFeature>> dataListProvider) {
    this.contextProvider = contextProvider;
    this.dataListProvider = dataListProvider;
  }

  @Override
  public MyHealthAdapter get() {
    // The Context is read before the list. Every get() call constructs a new adapter.
    return newInstance(contextProvider.get(), dataListProvider.get());
  }

  public static MyHealthAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<? extends MyHealthFeature>> dataListProvider) {
    return new MyHealthAdapter_Factory(contextProvider, dataListProvider);
  }

  public static MyHealthAdapter newInstance(Context context,
      List<? extends MyHealthFeature> dataList) {
    return new MyHealthAdapter(context, dataList);
  }
}
