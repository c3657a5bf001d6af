/*
 * Wraps one inflated row_care_scheduling_provider_option layout and exposes its root plus six
 * children found by id as final fields. Callers either inflate the layout, which then binds the
 * new root, or pass an existing root to bind. The private constructor is reached only from bind,
 * after every lookup has succeeded. rowConstraintLayout is the root itself, so it and getRoot hand
 * back the same ConstraintLayout.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class RowCareSchedulingProviderOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final View bottomRowDividerView;

  /**
   * Declared as TextView, so the layout's view with this id may be a TextView or any subclass such
   * as Button.
   */
  @NonNull
  public final TextView callToScheduleButton;

  @NonNull
  public final TextView providerCategoryTextView;

  @NonNull
  public final TextView providerNameTextView;

  @NonNull
  public final ConstraintLayout rowConstraintLayout;

  /**
   * Looked up by id under the root, unlike rowConstraintLayout, which is the root.
   */
  @NonNull
  public final ConstraintLayout rowTopLayout;

  private RowCareSchedulingProviderOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull View bottomRowDividerView,
      @NonNull TextView callToScheduleButton, @NonNull TextView providerCategoryTextView,
      @NonNull TextView providerNameTextView, @NonNull ConstraintLayout rowConstraintLayout,
      @NonNull ConstraintLayout rowTopLayout) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.bottomRowDividerView = bottomRowDividerView;
    this.callToScheduleButton = callToScheduleButton;
    this.providerCategoryTextView = providerCategoryTextView;
    this.providerNameTextView = providerNameTextView;
    this.rowConstraintLayout = rowConstraintLayout;
    this.rowTopLayout = rowTopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCareSchedulingProviderOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCareSchedulingProviderOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_care_scheduling_provider_option, parent, false);
    // Attaching after inflate rather than inside it keeps root equal to the inflated row, since
    // inflating with attach set would return the parent. As a result, bind always receives the
    // row.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCareSchedulingProviderOptionBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // The first absent view ends the checks. If arrow_imageView and bottomRowDivider_view exist
    // but callToSchedule_button does not, id holds R.id.callToSchedule_button and the three later
    // lookups are skipped.
    missingId: {
      id = R.id.arrow_imageView;
      // arrow_imageView is also used by other row layouts. The search covers only this root, so
      // sharing the id does not mix rows.
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.bottomRowDivider_view;
      View bottomRowDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRowDividerView == null) {
        break missingId;
      }

      id = R.id.callToSchedule_button;
      TextView callToScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (callToScheduleButton == null) {
        break missingId;
      }

      id = R.id.providerCategory_textView;
      TextView providerCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerCategoryTextView == null) {
        break missingId;
      }

      id = R.id.providerName_textView;
      TextView providerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerNameTextView == null) {
        break missingId;
      }

      // Casting instead of looking up means a non-ConstraintLayout root fails here with
      // ClassCastException before row_topLayout is checked.
      ConstraintLayout rowConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.row_topLayout;
      ConstraintLayout rowTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowTopLayout == null) {
        break missingId;
      }

      return new RowCareSchedulingProviderOptionBinding((ConstraintLayout) rootView, arrowImageView,
          bottomRowDividerView, callToScheduleButton, providerCategoryTextView, providerNameTextView,
          rowConstraintLayout, rowTopLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the package:id/entry name from getResourceName, which points at the
    // view absent from the layout XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
