/*
 * Holds typed references to the six child views of the non-gauge vitals row: date, type, value and
 * unit texts, an info icon and a divider. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds each child by ID and fails at the first one that is absent. bind can
 * also wrap a row view that was inflated elsewhere. All fields are final and set once by the
 * private constructor.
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

public final class RowVitalsNonGaugeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTimeTextNonGauge;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView infoButtonNonGauge;

  @NonNull
  public final TextView vitalTypeTextNonGauge;

  @NonNull
  public final TextView vitalUnitTextNonGauge;

  @NonNull
  public final TextView vitalValueTextNonGauge;

  private RowVitalsNonGaugeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTimeTextNonGauge, @NonNull View divider,
      @NonNull ImageView infoButtonNonGauge, @NonNull TextView vitalTypeTextNonGauge,
      @NonNull TextView vitalUnitTextNonGauge, @NonNull TextView vitalValueTextNonGauge) {
    this.rootView = rootView;
    this.dateTimeTextNonGauge = dateTimeTextNonGauge;
    this.divider = divider;
    this.infoButtonNonGauge = infoButtonNonGauge;
    this.vitalTypeTextNonGauge = vitalTypeTextNonGauge;
    this.vitalUnitTextNonGauge = vitalUnitTextNonGauge;
    this.vitalValueTextNonGauge = vitalValueTextNonGauge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVitalsNonGaugeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no container from which to build
    // layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVitalsNonGaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root can be added below instead, while
    // parent still supplies layout parameters; if attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.row_vitals_non_gauge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVitalsNonGaugeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    // id always holds the ID of the latest lookup, so a break carries the failing ID out of the
    // block; for example, if vitalUnit_text_nonGauge is absent, the first four lookups succeed, id
    // is left at that ID, and the message names it.
    missingId: {
      id = R.id.dateTime_text_nonGauge;
      TextView dateTimeTextNonGauge = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTextNonGauge == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.info_button_nonGauge;
      ImageView infoButtonNonGauge = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonNonGauge == null) {
        break missingId;
      }

      id = R.id.vitalType_text_nonGauge;
      TextView vitalTypeTextNonGauge = ViewBindings.findChildViewById(rootView, id);
      if (vitalTypeTextNonGauge == null) {
        break missingId;
      }

      id = R.id.vitalUnit_text_nonGauge;
      TextView vitalUnitTextNonGauge = ViewBindings.findChildViewById(rootView, id);
      if (vitalUnitTextNonGauge == null) {
        break missingId;
      }

      id = R.id.vitalValue_text_nonGauge;
      TextView vitalValueTextNonGauge = ViewBindings.findChildViewById(rootView, id);
      if (vitalValueTextNonGauge == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new RowVitalsNonGaugeBinding((ConstraintLayout) rootView, dateTimeTextNonGauge,
          divider, infoButtonNonGauge, vitalTypeTextNonGauge, vitalUnitTextNonGauge,
          vitalValueTextNonGauge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
