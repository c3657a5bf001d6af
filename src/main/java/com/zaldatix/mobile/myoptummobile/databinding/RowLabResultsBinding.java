/*
 * Turns the row_lab_results layout into typed fields. inflate produces the view tree and hands its
 * root to bind. bind then looks up 28 child views one at a time. As soon as a lookup returns null,
 * it breaks out and throws a NullPointerException that names that id. Only when all of them are
 * found does it cast the root and pass every view to the private constructor, so each public field
 * is non-null in a built binding. Unlike some sibling bindings, no field here refers to the root;
 * only getRoot() returns it.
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

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

public final class RowLabResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eleven bar fields that start here are typed as plain View, so bind accepts any view class
   * under those ids, and callers get only the View API unless they cast.
   */
  @NonNull
  public final View barAboveMax;

  @NonNull
  public final View barAboveMaxLeft;

  @NonNull
  public final View barAboveMaxRight;

  @NonNull
  public final View barBelowMin;

  @NonNull
  public final View barBelowMinLeft;

  @NonNull
  public final View barBelowMinRight;

  @NonNull
  public final View barStandardMax;

  @NonNull
  public final View barStandardMin;

  @NonNull
  public final View barStandardRange;

  @NonNull
  public final View barStandardRangeLeft;

  @NonNull
  public final View barStandardRangeRight;

  /**
   * This is also a plain View, so its lookup cannot fail on type, only on absence.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * Views typed as ImageView or TextView must match that class. findChildViewById infers its
   * return type from the variable it is assigned to, so a different class under the id fails with
   * a cast error rather than a null.
   */
  @NonNull
  public final ImageView imgLargeText;

  @NonNull
  public final TextView labInRange;

  @NonNull
  public final TextView labTitle;

  @NonNull
  public final TextView labUnits;

  @NonNull
  public final TextView labValue;

  /**
   * layout1 and layout2 are looked up as children by id. They are separate from the root
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView standardMaxLabel;

  @NonNull
  public final TextView standardMinLabel;

  @NonNull
  public final TextView standardRangeLabel;

  @NonNull
  public final TextView standardRangeText;

  @NonNull
  public final TextView standardRangeTextValue;

  /**
   * This type comes from the Material Components library, so the view under
   * upcomingAppointment_cardView must be a MaterialCardView or a subclass.
   */
  @NonNull
  public final MaterialCardView upcomingAppointmentCardView;

  @NonNull
  public final ImageView valueIndicator;

  /**
   * Only bind calls this, and it passes 28 child views plus the root, each already checked
   * non-null. The argument order must match bind's call exactly, because many parameters share a
   * type and a swap would compile silently.
   */
  private RowLabResultsBinding(@NonNull ConstraintLayout rootView, @NonNull View barAboveMax,
      @NonNull View barAboveMaxLeft, @NonNull View barAboveMaxRight, @NonNull View barBelowMin,
      @NonNull View barBelowMinLeft, @NonNull View barBelowMinRight, @NonNull View barStandardMax,
      @NonNull View barStandardMin, @NonNull View barStandardRange,
      @NonNull View barStandardRangeLeft, @NonNull View barStandardRangeRight,
      @NonNull View bottomDivider, @NonNull ImageView imgLargeText, @NonNull TextView labInRange,
      @NonNull TextView labTitle, @NonNull TextView labUnits, @NonNull TextView labValue,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull TextView resultText, @NonNull TextView resultTv, @NonNull TextView standardMaxLabel,
      @NonNull TextView standardMinLabel, @NonNull TextView standardRangeLabel,
      @NonNull TextView standardRangeText, @NonNull TextView standardRangeTextValue,
      @NonNull MaterialCardView upcomingAppointmentCardView, @NonNull ImageView valueIndicator) {
    this.rootView = rootView;
    this.barAboveMax = barAboveMax;
    this.barAboveMaxLeft = barAboveMaxLeft;
    this.barAboveMaxRight = barAboveMaxRight;
    this.barBelowMin = barBelowMin;
    this.barBelowMinLeft = barBelowMinLeft;
    this.barBelowMinRight = barBelowMinRight;
    this.barStandardMax = barStandardMax;
    this.barStandardMin = barStandardMin;
    this.barStandardRange = barStandardRange;
    this.barStandardRangeLeft = barStandardRangeLeft;
    this.barStandardRangeRight = barStandardRangeRight;
    this.bottomDivider = bottomDivider;
    this.imgLargeText = imgLargeText;
    this.labInRange = labInRange;
    this.labTitle = labTitle;
    this.labUnits = labUnits;
    this.labValue = labValue;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.resultText = resultText;
    this.resultTv = resultTv;
    this.standardMaxLabel = standardMaxLabel;
    this.standardMinLabel = standardMinLabel;
    this.standardRangeLabel = standardRangeLabel;
    this.standardRangeText = standardRangeText;
    this.standardRangeTextValue = standardRangeTextValue;
    this.upcomingAppointmentCardView = upcomingAppointmentCardView;
    this.valueIndicator = valueIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and no attaching, so the root is inflated without a parent's layout
   * params.
   */
  @NonNull
  public static RowLabResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLabResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is true, the root is added below
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_lab_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The 28 lookups run in the alphabetical order of the field names, from bar_above_max to
   * value_indicator. If several views are missing, only the first in that order is reported.
   */
  @NonNull
  public static RowLabResultsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // Each lookup follows the same pattern. It first sets id so that a null result can break
      // straight to the error path with the right id in hand.
      id = R.id.bar_above_max;
      View barAboveMax = ViewBindings.findChildViewById(rootView, id);
      if (barAboveMax == null) {
        break missingId;
      }

      id = R.id.bar_above_max_left;
      View barAboveMaxLeft = ViewBindings.findChildViewById(rootView, id);
      if (barAboveMaxLeft == null) {
        break missingId;
      }

      id = R.id.bar_above_max_right;
      View barAboveMaxRight = ViewBindings.findChildViewById(rootView, id);
      if (barAboveMaxRight == null) {
        break missingId;
      }

      id = R.id.bar_below_min;
      View barBelowMin = ViewBindings.findChildViewById(rootView, id);
      if (barBelowMin == null) {
        break missingId;
      }

      id = R.id.bar_below_min_left;
      View barBelowMinLeft = ViewBindings.findChildViewById(rootView, id);
      if (barBelowMinLeft == null) {
        break missingId;
      }

      id = R.id.bar_below_min_right;
      View barBelowMinRight = ViewBindings.findChildViewById(rootView, id);
      if (barBelowMinRight == null) {
        break missingId;
      }

      id = R.id.bar_standard_max;
      View barStandardMax = ViewBindings.findChildViewById(rootView, id);
      if (barStandardMax == null) {
        break missingId;
      }

      id = R.id.bar_standard_min;
      View barStandardMin = ViewBindings.findChildViewById(rootView, id);
      if (barStandardMin == null) {
        break missingId;
      }

      id = R.id.bar_standard_range;
      View barStandardRange = ViewBindings.findChildViewById(rootView, id);
      if (barStandardRange == null) {
        break missingId;
      }

      id = R.id.bar_standard_range_left;
      View barStandardRangeLeft = ViewBindings.findChildViewById(rootView, id);
      if (barStandardRangeLeft == null) {
        break missingId;
      }

      id = R.id.bar_standard_range_right;
      View barStandardRangeRight = ViewBindings.findChildViewById(rootView, id);
      if (barStandardRangeRight == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.img_large_text;
      ImageView imgLargeText = ViewBindings.findChildViewById(rootView, id);
      if (imgLargeText == null) {
        break missingId;
      }

      id = R.id.lab_in_range;
      TextView labInRange = ViewBindings.findChildViewById(rootView, id);
      if (labInRange == null) {
        break missingId;
      }

      id = R.id.lab_title;
      TextView labTitle = ViewBindings.findChildViewById(rootView, id);
      if (labTitle == null) {
        break missingId;
      }

      id = R.id.lab_units;
      TextView labUnits = ViewBindings.findChildViewById(rootView, id);
      if (labUnits == null) {
        break missingId;
      }

      id = R.id.lab_value;
      TextView labValue = ViewBindings.findChildViewById(rootView, id);
      if (labValue == null) {
        break missingId;
      }

      // This lookup expects a ConstraintLayout child. Both layout_1 and layout_2 must exist inside
      // the row, and the root itself does not count.
      id = R.id.layout_1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.standard_max_label;
      TextView standardMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (standardMaxLabel == null) {
        break missingId;
      }

      id = R.id.standard_min_label;
      TextView standardMinLabel = ViewBindings.findChildViewById(rootView, id);
      if (standardMinLabel == null) {
        break missingId;
      }

      id = R.id.standard_range_label;
      TextView standardRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (standardRangeLabel == null) {
        break missingId;
      }

      id = R.id.standard_range_text;
      TextView standardRangeText = ViewBindings.findChildViewById(rootView, id);
      if (standardRangeText == null) {
        break missingId;
      }

      id = R.id.standard_range_text_value;
      TextView standardRangeTextValue = ViewBindings.findChildViewById(rootView, id);
      if (standardRangeTextValue == null) {
        break missingId;
      }

      // The id mixes camel case and an underscore. It has to match the layout's resource entry
      // exactly, or the lookup returns null and binding fails here.
      id = R.id.upcomingAppointment_cardView;
      MaterialCardView upcomingAppointmentCardView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentCardView == null) {
        break missingId;
      }

      id = R.id.value_indicator;
      ImageView valueIndicator = ViewBindings.findChildViewById(rootView, id);
      if (valueIndicator == null) {
        break missingId;
      }

      // The root is cast only after all 28 lookups succeed. A non-ConstraintLayout root therefore
      // surfaces as a ClassCastException only when no view is missing.
      return new RowLabResultsBinding((ConstraintLayout) rootView, barAboveMax, barAboveMaxLeft,
          barAboveMaxRight, barBelowMin, barBelowMinLeft, barBelowMinRight, barStandardMax,
          barStandardMin, barStandardRange, barStandardRangeLeft, barStandardRangeRight, bottomDivider,
          imgLargeText, labInRange, labTitle, labUnits, labValue, layout1, layout2, resultText,
          resultTv, standardMaxLabel, standardMinLabel, standardRangeLabel, standardRangeText,
          standardRangeTextValue, upcomingAppointmentCardView, valueIndicator);
    }
    // Example: if every view through result_text exists but result_tv does not, id is
    // R.id.result_tv, and the message ends with that resource's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
