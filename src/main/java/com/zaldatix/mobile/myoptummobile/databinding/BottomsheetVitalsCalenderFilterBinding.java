/*
 * Binds the vitals calendar filter bottom sheet. inflate builds
 * R.layout.bottomsheet_vitals_calender_filter and passes the root to bind. bind looks up eleven
 * views: nine TextViews, a ConstraintLayout and a NestedScrollView. Lookups run in a fixed order,
 * and the first miss ends bind with a NullPointerException naming that id. A returned instance
 * therefore has all eleven fields and the root non-null, and callers reach them through the public
 * fields and getRoot.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Interface for accessing the views described in the xml file
 */
public final class BottomsheetVitalsCalenderFilterBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; distinct from doneLayout, which is found
   * inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  /**
   * chartEndDate and endDate are separate views with ids chart_end_date and endDate, and bind
   * finds each independently.
   */
  @NonNull
  public final TextView chartEndDate;

  @NonNull
  public final TextView chartStartDate;

  /**
   * doneLayout is a ConstraintLayout found by id below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout doneLayout;

  @NonNull
  public final TextView doneTextView;

  @NonNull
  public final TextView dummyLabelForAccessibility;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView filters;

  /**
   * The scroll container is bound as an ordinary child. Views placed inside it can still be found
   * by bind, because each lookup searches the subtrees under the root.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView textRequired;

  private BottomsheetVitalsCalenderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTextView, @NonNull TextView chartEndDate,
      @NonNull TextView chartStartDate, @NonNull ConstraintLayout doneLayout,
      @NonNull TextView doneTextView, @NonNull TextView dummyLabelForAccessibility,
      @NonNull TextView endDate, @NonNull TextView filters,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView startDate,
      @NonNull TextView textRequired) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.chartEndDate = chartEndDate;
    this.chartStartDate = chartStartDate;
    this.doneLayout = doneLayout;
    this.doneTextView = doneTextView;
    this.dummyLabelForAccessibility = dummyLabelForAccessibility;
    this.endDate = endDate;
    this.filters = filters;
    this.nestedScrollView = nestedScrollView;
    this.startDate = startDate;
    this.textRequired = textRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetVitalsCalenderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetVitalsCalenderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_vitals_calender_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetVitalsCalenderFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // For example, if only text_required is missing, the ten earlier views are found, id ends as
    // R.id.text_required, and the error names it. A missing cancelTextView ends bind at the first
    // check.
    missingId: {
      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      // The XML ids chart_end_date, chart_start_date and text_required differ in style from their
      // field names, and messages report the XML ones.
      id = R.id.chart_end_date;
      TextView chartEndDate = ViewBindings.findChildViewById(rootView, id);
      if (chartEndDate == null) {
        break missingId;
      }

      id = R.id.chart_start_date;
      TextView chartStartDate = ViewBindings.findChildViewById(rootView, id);
      if (chartStartDate == null) {
        break missingId;
      }

      id = R.id.doneLayout;
      ConstraintLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.doneTextView;
      TextView doneTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneTextView == null) {
        break missingId;
      }

      id = R.id.dummyLabelForAccessibility;
      TextView dummyLabelForAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (dummyLabelForAccessibility == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.filters;
      TextView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.text_required;
      TextView textRequired = ViewBindings.findChildViewById(rootView, id);
      if (textRequired == null) {
        break missingId;
      }

      // Nine of these arguments are TextViews, so two swapped in this call would still compile yet
      // land in each other's fields. The order must match the constructor's parameters exactly.
      return new BottomsheetVitalsCalenderFilterBinding((ConstraintLayout) rootView, cancelTextView,
          chartEndDate, chartStartDate, doneLayout, doneTextView, dummyLabelForAccessibility,
          endDate, filters, nestedScrollView, startDate, textRequired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
