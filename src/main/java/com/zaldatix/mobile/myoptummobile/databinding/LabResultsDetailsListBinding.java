/*
 * Gives one lab result row typed access to three TextViews (labResults, result and value) and a
 * dividerline view, all under a ConstraintLayout root. inflate hands the inflated root to bind,
 * which finds each child by id in that order. It either builds the holder or throws with the first
 * absent id.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class LabResultsDetailsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view type with this id passes bind, and callers get no subtype
   * methods without a cast.
   */
  @NonNull
  public final View dividerline;

  @NonNull
  public final TextView labResults;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView value;

  private LabResultsDetailsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerline, @NonNull TextView labResults, @NonNull TextView result,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.dividerline = dividerline;
    this.labResults = labResults;
    this.result = result;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabResultsDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabResultsDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so bind gets the row's root. With attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.lab_results_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabResultsDetailsListBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and its id is reported below.
    int id;
    // Order is dividerline, labResults, result, value. If result and value are both missing, only
    // result is reported.
    missingId: {
      id = R.id.dividerline;
      View dividerline = ViewBindings.findChildViewById(rootView, id);
      if (dividerline == null) {
        break missingId;
      }

      id = R.id.labResults;
      TextView labResults = ViewBindings.findChildViewById(rootView, id);
      if (labResults == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // All four children are known non-null here; only the root's type is still checked, by this
      // cast.
      return new LabResultsDetailsListBinding((ConstraintLayout) rootView, dividerline, labResults,
          result, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
