/*
 * Gives typed access to the views of the orders fragment layout: a Toolbar, a TabLayout, a
 * ViewPager2, a ProgressBar, a TextView and an included error layout. Both inflate overloads
 * create the tree from the layout resource and hand its root to bind. bind finds each child by id
 * and wraps the error sub-layout in its own binding before building the object. The first child
 * not found ends bind with a NullPointerException naming that id.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included error layout, so its inner views are reached through this
   * field rather than looked up again.
   */
  @NonNull
  public final ReusableMyhealthErrorLayoutBinding errorLayout;

  @NonNull
  public final ProgressBar loadingContainer;

  @NonNull
  public final TextView orders;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReusableMyhealthErrorLayoutBinding errorLayout,
      @NonNull ProgressBar loadingContainer, @NonNull TextView orders,
      @NonNull TabLayout tabsLayout, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.loadingContainer = loadingContainer;
    this.orders = orders;
    this.tabsLayout = tabsLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: no container layout parameters, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns root itself; attaching is done next by
    // hand, and that step requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Checked in the order errorLayout, loadingContainer, orders, tabsLayout, toolbar, viewPager;
    // if both tabsLayout and viewPager are absent, only tabsLayout is reported, because the block
    // exits at the first null.
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its lookup, so it runs before the remaining five
      // lookups are checked.
      ReusableMyhealthErrorLayoutBinding binding_errorLayout = ReusableMyhealthErrorLayoutBinding.bind(errorLayout);

      id = R.id.loadingContainer;
      ProgressBar loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.orders;
      TextView orders = ViewBindings.findChildViewById(rootView, id);
      if (orders == null) {
        break missingId;
      }

      id = R.id.tabsLayout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the layout root is some
      // other type.
      return new FragmentOrdersBinding((ConstraintLayout) rootView, binding_errorLayout,
          loadingContainer, orders, tabsLayout, toolbar, viewPager);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
