/*
 * Builds an FAQCategoriesAdapter from a Context, an initial list of FAQ categories, an
 * AddFragmentListener and an AdapterListener. The get method asks each of the four Providers once
 * and passes the values to newInstance, which calls the adapter constructor in that order, so
 * every call produces a new adapter. The create method wraps providers into this factory, and
 * newInstance lets a caller build an adapter from values it already holds.
 */
package com.zaldatix.mobile.myoptummobile.feature.more.presentation.faqs;

import android.content.Context;

import com.zaldatix.mobile.myoptummobile.feature.more.data.model.FAQsResponse;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.base.AddFragmentListener;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class FAQCategoriesAdapter_Factory implements Factory<FAQCategoriesAdapter> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the category list handed to the adapter at construction; this class passes on
   * whatever list the provider returns, without inspecting it.
   */
  private final Provider<List<FAQsResponse.Category>> initialCategoriesProvider;

  private final Provider<AddFragmentListener> addFragmentListenerProvider;

  private final Provider<AdapterListener> adapterListenerProvider;

  public FAQCategoriesAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<FAQsResponse.Category>> initialCategoriesProvider,
      Provider<AddFragmentListener> addFragmentListenerProvider,
      Provider<AdapterListener> adapterListenerProvider) {
    this.contextProvider = contextProvider;
    this.initialCategoriesProvider = initialCategoriesProvider;
    this.addFragmentListenerProvider = addFragmentListenerProvider;
    this.adapterListenerProvider = adapterListenerProvider;
  }

  @Override
  public FAQCategoriesAdapter get() {
    // The arguments must stay in the adapter constructor's order: context, categories,
    // add-fragment listener, adapter listener.
    return newInstance(contextProvider.get(), initialCategoriesProvider.get(), addFragmentListenerProvider.get(), adapterListenerProvider.get());
  }

  public static FAQCategoriesAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<FAQsResponse.Category>> initialCategoriesProvider,
      Provider<AddFragmentListener> addFragmentListenerProvider,
      Provider<AdapterListener> adapterListenerProvider) {
    return new FAQCategoriesAdapter_Factory(contextProvider, initialCategoriesProvider, addFragmentListenerProvider, adapterListenerProvider);
  }

  public static FAQCategoriesAdapter newInstance(Context context,
      List<FAQsResponse.Category> initialCategories, AddFragmentListener addFragmentListener,
      AdapterListener adapterListener) {
    return new FAQCategoriesAdapter(context, initialCategories, addFragmentListener, adapterListener);
  }
}
