/*
 * Ties the views of fragment_billing to typed fields. inflate inflates the layout unattached and
 * passes the root to bind. bind looks up eleven children by ID in a fixed order and wraps the two
 * included layouts, dependentCardViewBilling and errorLayout, in their own binding classes. It
 * constructs the binding only if every lookup succeeds. The first missing ID ends the search and
 * is reported in a NullPointerException, and the root must be a LinearLayout.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

/**
 * Binds fragment_billing: the bills screen with its patient switcher, info text, unpaid/paid tabs and pager.
 */
public final class FragmentBillingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billingTitle;

  /**
   * This field is a binding of the included layout, not a View; its own fields reach the included
   * children.
   */
  @NonNull
  public final BillingDependentViewLayoutBinding dependentCardViewBilling;

  /**
   * This is also a nested binding, for the included error layout.
   */
  @NonNull
  public final ReusableErrorLayoutBinding errorLayout;

  @NonNull
  public final ConstraintLayout expandLayoutBilling;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ProgressBar loadingContainer;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final TextView textBillingTitle;

  @NonNull
  public final TextView textInitialsBilling;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentBillingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billingTitle,
      @NonNull BillingDependentViewLayoutBinding dependentCardViewBilling,
      @NonNull ReusableErrorLayoutBinding errorLayout,
      @NonNull ConstraintLayout expandLayoutBilling,
      @NonNull TextView infoText,
      @NonNull ProgressBar loadingContainer,
      @NonNull TabLayout tabsLayout,
      @NonNull TextView textBillingTitle,
      @NonNull TextView textInitialsBilling,
      @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.billingTitle = billingTitle;
    this.dependentCardViewBilling = dependentCardViewBilling;
    this.errorLayout = errorLayout;
    this.expandLayoutBilling = expandLayoutBilling;
    this.infoText = infoText;
    this.loadingContainer = loadingContainer;
    this.tabsLayout = tabsLayout;
    this.textBillingTitle = textBillingTitle;
    this.textInitialsBilling = textInitialsBilling;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is left to addView below, so the root still
    // gets layout params generated from parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block: each failed lookup breaks out with id still set to the view that
    // was not found, so the constructor call is skipped.
    missingId: {
      id = R.id.billingTitle;
      TextView billingTitle = ViewBindings.findChildViewById(rootView, id);
      if (billingTitle == null) {
        break missingId;
      }

      id = R.id.dependentCardViewBilling;
      View dependentCardViewBilling = ViewBindings.findChildViewById(rootView, id);
      if (dependentCardViewBilling == null) {
        break missingId;
      }
      // The included view is wrapped before the next lookup. Any exception from the nested bind is
      // not caught here and leaves this method.
      BillingDependentViewLayoutBinding binding_dependentCardViewBilling = BillingDependentViewLayoutBinding.bind(dependentCardViewBilling);

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The error layout's included root is wrapped the same way before the next lookup.
      ReusableErrorLayoutBinding binding_errorLayout = ReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.expandLayoutBilling;
      ConstraintLayout expandLayoutBilling = ViewBindings.findChildViewById(rootView, id);
      if (expandLayoutBilling == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      ProgressBar loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.tabsLayout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.textBillingTitle;
      TextView textBillingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBillingTitle == null) {
        break missingId;
      }

      id = R.id.textInitialsBilling;
      TextView textInitialsBilling = ViewBindings.findChildViewById(rootView, id);
      if (textInitialsBilling == null) {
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

      // This is reached only when all eleven lookups found a view. The cast needs
      // fragment_billing's root to be a LinearLayout.
      return new FragmentBillingBinding((LinearLayout) rootView,
          billingTitle,
          binding_dependentCardViewBilling,
          binding_errorLayout,
          expandLayoutBilling,
          infoText,
          loadingContainer,
          tabsLayout,
          textBillingTitle,
          textInitialsBilling,
          toolbar,
          viewPager);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into a name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
