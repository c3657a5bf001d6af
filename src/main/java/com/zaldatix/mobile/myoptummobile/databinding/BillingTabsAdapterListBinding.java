/*
 * Holds typed references to the views of the billing_tabs_adapter_list layout, so callers can
 * reach them without repeated ID lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind can also be applied directly to a view already inflated from this layout.
 * It finds each required child by ID, checks that it is present, and passes them all to the
 * private constructor, which sets the final fields once. A missing child makes bind throw an
 * exception naming the first absent ID, instead of returning a binding with null fields.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class BillingTabsAdapterListBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is the same object as rowMyhealthItemList, since bind
   * assigns both from the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout billingInfoConstraintLayout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView chevronImageview;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout rowMyhealthItemList;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView subTitleOne;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance, and it passes only child references
   * that were checked for null.
   */
  private BillingTabsAdapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout billingInfoConstraintLayout, @NonNull CheckBox checkBox,
      @NonNull ImageView chevronImageview, @NonNull TextView date,
      @NonNull ConstraintLayout rowMyhealthItemList, @NonNull TextView subTitle,
      @NonNull TextView subTitleOne, @NonNull TextView title) {
    this.rootView = rootView;
    this.billingInfoConstraintLayout = billingInfoConstraintLayout;
    this.checkBox = checkBox;
    this.chevronImageview = chevronImageview;
    this.date = date;
    this.rowMyhealthItemList = rowMyhealthItemList;
    this.subTitle = subTitle;
    this.subTitleOne = subTitleOne;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingTabsAdapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingTabsAdapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here so that inflate returns the layout root rather than
    // parent, which is what bind must receive; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.billing_tabs_adapter_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingTabsAdapterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id; a null result breaks out of this block with id still
    // holding that ID, and the code after the block turns it into the error message. Lookups run
    // in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.billingInfo_constraintLayout;
      ConstraintLayout billingInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.chevron_imageview;
      ImageView chevronImageview = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageview == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The root itself serves as this field and is cast rather than looked up; a root that is not
      // a ConstraintLayout fails with ClassCastException instead of the missing-ID error.
      ConstraintLayout rowMyhealthItemList = (ConstraintLayout) rootView;

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subTitleOne;
      TextView subTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (subTitleOne == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BillingTabsAdapterListBinding((ConstraintLayout) rootView,
          billingInfoConstraintLayout, checkBox, chevronImageview, date, rowMyhealthItemList,
          subTitle, subTitleOne, title);
    }
    // Example: if the checkBox lookup returned null, id is R.id.checkBox and getResourceName
    // yields a name of the form package:id/checkBox, which is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
