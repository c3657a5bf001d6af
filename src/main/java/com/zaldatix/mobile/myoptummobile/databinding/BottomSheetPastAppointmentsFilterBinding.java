/*
 * Binds the bottom_sheet_past_appointments_filter layout: cancel and done text views, a sort
 * label, a RadioGroup, three RadioButtons for the twelve, twenty-four and thirty-six month
 * options, and a label view. inflate builds the tree and passes its root to bind. bind requires
 * all eight children and stores them with the root in final fields; it stops with an exception
 * naming the first absent ID. The binding only holds references, so checked state is read and
 * changed through these fields.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class BottomSheetPastAppointmentsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView dummyLabelForAccessibility;

  @NonNull
  public final TextView sortBy;

  /**
   * The three month buttons are separate fields. bind finds each by its own ID searched from the
   * root, not through yearsSortLayout, so they resolve wherever they sit under the root.
   */
  @NonNull
  public final RadioButton thirtySixMonths;

  @NonNull
  public final RadioButton twelveMonths;

  @NonNull
  public final RadioButton twentyFourMonths;

  @NonNull
  public final RadioGroup yearsSortLayout;

  private BottomSheetPastAppointmentsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView done,
      @NonNull TextView dummyLabelForAccessibility, @NonNull TextView sortBy,
      @NonNull RadioButton thirtySixMonths, @NonNull RadioButton twelveMonths,
      @NonNull RadioButton twentyFourMonths, @NonNull RadioGroup yearsSortLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.dummyLabelForAccessibility = dummyLabelForAccessibility;
    this.sortBy = sortBy;
    this.thirtySixMonths = thirtySixMonths;
    this.twelveMonths = twelveMonths;
    this.twentyFourMonths = twentyFourMonths;
    this.yearsSortLayout = yearsSortLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPastAppointmentsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPastAppointmentsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root is returned and given to bind; attaching, if
    // requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_past_appointments_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPastAppointmentsFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, and each sets id first. A null result breaks out of this block
    // with id naming that view, for the error below.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.dummyLabelForAccessibility;
      TextView dummyLabelForAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (dummyLabelForAccessibility == null) {
        break missingId;
      }

      id = R.id.sortBy;
      TextView sortBy = ViewBindings.findChildViewById(rootView, id);
      if (sortBy == null) {
        break missingId;
      }

      // The buttons are searched in the order thirty-six, twelve, twenty-four, so when several are
      // missing the thirty_six_months ID is the one reported.
      id = R.id.thirty_six_months;
      RadioButton thirtySixMonths = ViewBindings.findChildViewById(rootView, id);
      if (thirtySixMonths == null) {
        break missingId;
      }

      id = R.id.twelve_months;
      RadioButton twelveMonths = ViewBindings.findChildViewById(rootView, id);
      if (twelveMonths == null) {
        break missingId;
      }

      id = R.id.twenty_four_months;
      RadioButton twentyFourMonths = ViewBindings.findChildViewById(rootView, id);
      if (twentyFourMonths == null) {
        break missingId;
      }

      id = R.id.yearsSortLayout;
      RadioGroup yearsSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearsSortLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new BottomSheetPastAppointmentsFilterBinding((ConstraintLayout) rootView, cancel, done,
          dummyLabelForAccessibility, sortBy, thirtySixMonths, twelveMonths, twentyFourMonths,
          yearsSortLayout);
    }
    // Example: if yearsSortLayout is absent, id equals R.id.yearsSortLayout and the thrown message
    // ends with a name of the form package:id/yearsSortLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
