/*
 * Holds typed references to the views of the row_care_scheduling_appointment_locations layout, so
 * a caller can fill one row without repeated id lookups. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor, so every instance has passed the check that
 * all six looked-up children exist. The root must be a ConstraintLayout and is exposed both by
 * getRoot and as rowConstraintLayout.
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

public final class RowCareSchedulingAppointmentLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentLocationAddressTextView;

  @NonNull
  public final TextView appointmentLocationDistanceTextView;

  @NonNull
  public final TextView appointmentLocationNameTextView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final View bottomRowDividerView;

  /**
   * Same object as the root view, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout rowConstraintLayout;

  /**
   * Found by id below the root, so it is a different ConstraintLayout from rowConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rowTopLayout;

  private RowCareSchedulingAppointmentLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentLocationAddressTextView,
      @NonNull TextView appointmentLocationDistanceTextView,
      @NonNull TextView appointmentLocationNameTextView, @NonNull ImageView arrowImageView,
      @NonNull View bottomRowDividerView, @NonNull ConstraintLayout rowConstraintLayout,
      @NonNull ConstraintLayout rowTopLayout) {
    this.rootView = rootView;
    this.appointmentLocationAddressTextView = appointmentLocationAddressTextView;
    this.appointmentLocationDistanceTextView = appointmentLocationDistanceTextView;
    this.appointmentLocationNameTextView = appointmentLocationNameTextView;
    this.arrowImageView = arrowImageView;
    this.bottomRowDividerView = bottomRowDividerView;
    this.rowConstraintLayout = rowConstraintLayout;
    this.rowTopLayout = rowTopLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCareSchedulingAppointmentLocationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params, so the root's layout_ attributes
    // in the XML are dropped and the row stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCareSchedulingAppointmentLocationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match it. Attaching is left to addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_care_scheduling_appointment_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCareSchedulingAppointmentLocationsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // Lookups run in this order and stop at the first absent view. For example, with the address
    // view present and the distance view absent, id is left as
    // R.id.appointmentLocationDistance_textView and the later views are never checked.
    missingId: {
      id = R.id.appointmentLocationAddress_textView;
      // findChildViewById returns null rather than throwing when nothing under the root has the
      // id. A view of another type with this id throws ClassCastException at this assignment.
      TextView appointmentLocationAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentLocationAddressTextView == null) {
        break missingId;
      }

      id = R.id.appointmentLocationDistance_textView;
      TextView appointmentLocationDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentLocationDistanceTextView == null) {
        break missingId;
      }

      id = R.id.appointmentLocationName_textView;
      TextView appointmentLocationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentLocationNameTextView == null) {
        break missingId;
      }

      id = R.id.arrow_imageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.bottomRowDivider_view;
      View bottomRowDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRowDividerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before row_topLayout
      // is looked up.
      ConstraintLayout rowConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.row_topLayout;
      ConstraintLayout rowTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowTopLayout == null) {
        break missingId;
      }

      return new RowCareSchedulingAppointmentLocationsBinding((ConstraintLayout) rootView,
          appointmentLocationAddressTextView, appointmentLocationDistanceTextView,
          appointmentLocationNameTextView, arrowImageView, bottomRowDividerView, rowConstraintLayout,
          rowTopLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
