/*
 * Binds the view-all-bills layout, exposing fifteen fields under a ConstraintLayout root. They are
 * eight TextViews, a billing card, a spacer view, one AppCompatButton and three included layouts,
 * each wrapped in its own binding. bind resolves children one at a time in a fixed order and
 * throws, naming the first missing ID. billingConstraintLayout is not looked up at all; it is the
 * root itself, so it and getRoot refer to the same object.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

public final class ViewAllBillsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountvalue;

  @NonNull
  public final MaterialCardView billingCardView;

  /**
   * The same object as rootView; bind assigns it from the root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout billingConstraintLayout;

  @NonNull
  public final TextView billingSubTitle;

  @NonNull
  public final TextView billingTitle;

  /**
   * A nested binding for the included error_layout view, built by
   * CaretabReusableErrorLayoutBinding.bind from the found view.
   */
  @NonNull
  public final CaretabReusableErrorLayoutBinding errorLayout;

  /**
   * A second nested error binding, of a different type, built from the view found under
   * error_view_rebrand.
   */
  @NonNull
  public final RebrandErrorLayoutBinding errorViewRebrand;

  @NonNull
  public final TextView noBills;

  @NonNull
  public final View paddingSpaceView;

  /**
   * A nested binding built from the view found under reusableLoadingLayout.
   */
  @NonNull
  public final ReusableLoadingLayoutBinding reusableLoadingLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalBalanceHeading;

  /**
   * Declared as a TextView despite its name, so only TextView methods are available through this
   * field.
   */
  @NonNull
  public final TextView viewAllButton;

  @NonNull
  public final AppCompatButton viewBillsButtons;

  /**
   * Takes the nested bindings rather than their root views; billingConstraintLayout is expected to
   * be the same instance as rootView.
   */
  private ViewAllBillsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountvalue, @NonNull MaterialCardView billingCardView,
      @NonNull ConstraintLayout billingConstraintLayout, @NonNull TextView billingSubTitle,
      @NonNull TextView billingTitle, @NonNull CaretabReusableErrorLayoutBinding errorLayout,
      @NonNull RebrandErrorLayoutBinding errorViewRebrand, @NonNull TextView noBills,
      @NonNull View paddingSpaceView, @NonNull ReusableLoadingLayoutBinding reusableLoadingLayout,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull TextView totalBalanceHeading,
      @NonNull TextView viewAllButton, @NonNull AppCompatButton viewBillsButtons) {
    this.rootView = rootView;
    this.amountvalue = amountvalue;
    this.billingCardView = billingCardView;
    this.billingConstraintLayout = billingConstraintLayout;
    this.billingSubTitle = billingSubTitle;
    this.billingTitle = billingTitle;
    this.errorLayout = errorLayout;
    this.errorViewRebrand = errorViewRebrand;
    this.noBills = noBills;
    this.paddingSpaceView = paddingSpaceView;
    this.reusableLoadingLayout = reusableLoadingLayout;
    this.subTitle = subTitle;
    this.title = title;
    this.totalBalanceHeading = totalBalanceHeading;
    this.viewAllButton = viewAllButton;
    this.viewBillsButtons = viewBillsButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllBillsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllBillsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true; in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_all_bills_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllBillsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    // Lookups follow the constructor's field order; at the first null the block is left with id
    // naming that view, so if no_bills and title are both missing, the message reports no_bills.
    missingId: {
      id = R.id.amountvalue;
      TextView amountvalue = ViewBindings.findChildViewById(rootView, id);
      if (amountvalue == null) {
        break missingId;
      }

      id = R.id.billing_cardView;
      MaterialCardView billingCardView = ViewBindings.findChildViewById(rootView, id);
      if (billingCardView == null) {
        break missingId;
      }

      // There is no lookup and no id update here: the cast reuses the root, so a wrong root type
      // throws ClassCastException rather than the missing-view error, while id still holds
      // billing_cardView.
      ConstraintLayout billingConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.billing_subTitle;
      TextView billingSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (billingSubTitle == null) {
        break missingId;
      }

      id = R.id.billing_title;
      TextView billingTitle = ViewBindings.findChildViewById(rootView, id);
      if (billingTitle == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The included view is wrapped right away, before later siblings are looked up, so this
      // nested bind runs even when a later lookup fails.
      CaretabReusableErrorLayoutBinding binding_errorLayout = CaretabReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.error_view_rebrand;
      View errorViewRebrand = ViewBindings.findChildViewById(rootView, id);
      if (errorViewRebrand == null) {
        break missingId;
      }
      // Wrapped right after its own lookup, in the same way as error_layout above.
      RebrandErrorLayoutBinding binding_errorViewRebrand = RebrandErrorLayoutBinding.bind(errorViewRebrand);

      id = R.id.no_bills;
      TextView noBills = ViewBindings.findChildViewById(rootView, id);
      if (noBills == null) {
        break missingId;
      }

      id = R.id.paddingSpace_view;
      View paddingSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (paddingSpaceView == null) {
        break missingId;
      }

      id = R.id.reusableLoadingLayout;
      View reusableLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (reusableLoadingLayout == null) {
        break missingId;
      }
      // The third nested binding, built in the same way from the loading layout view.
      ReusableLoadingLayoutBinding binding_reusableLoadingLayout = ReusableLoadingLayoutBinding.bind(reusableLoadingLayout);

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_balance_heading;
      TextView totalBalanceHeading = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceHeading == null) {
        break missingId;
      }

      id = R.id.view_all_button;
      TextView viewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllButton == null) {
        break missingId;
      }

      id = R.id.view_bills_buttons;
      AppCompatButton viewBillsButtons = ViewBindings.findChildViewById(rootView, id);
      if (viewBillsButtons == null) {
        break missingId;
      }

      // This cast repeats the one made for billingConstraintLayout, so the first and fourth
      // arguments are the same view.
      return new ViewAllBillsLayoutBinding((ConstraintLayout) rootView, amountvalue, billingCardView,
          billingConstraintLayout, billingSubTitle, billingTitle, binding_errorLayout,
          binding_errorViewRebrand, noBills, paddingSpaceView, binding_reusableLoadingLayout,
          subTitle, title, totalBalanceHeading, viewAllButton, viewBillsButtons);
    }
    // Reached only by a break; the named ID is the first in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
