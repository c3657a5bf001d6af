/*
 * Gives typed access to the views of the row_my_health_vitals_list layout: label, value, unit and
 * reported-date texts, an image, and the root ConstraintLayout. inflate builds the view tree and
 * passes its root to bind. bind fetches the five children by id in a fixed order and fails on the
 * first that is absent. The root is exposed both through getRoot and through vitalLayout.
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

public final class RowMyHealthVitalsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateReportedValue;

  @NonNull
  public final TextView healthVitalLabel;

  @NonNull
  public final TextView healthVitalUnit;

  @NonNull
  public final TextView healthVitalValue;

  @NonNull
  public final ImageView myHealthImage;

  /**
   * This refers to the same object as rootView. It comes from casting the root, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout vitalLayout;

  private RowMyHealthVitalsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateReportedValue, @NonNull TextView healthVitalLabel,
      @NonNull TextView healthVitalUnit, @NonNull TextView healthVitalValue,
      @NonNull ImageView myHealthImage, @NonNull ConstraintLayout vitalLayout) {
    this.rootView = rootView;
    this.dateReportedValue = dateReportedValue;
    this.healthVitalLabel = healthVitalLabel;
    this.healthVitalUnit = healthVitalUnit;
    this.healthVitalValue = healthVitalValue;
    this.myHealthImage = myHealthImage;
    this.vitalLayout = vitalLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyHealthVitalsListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root is built without a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyHealthVitalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_my_health_vitals_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyHealthVitalsListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow the field order. When several children are missing, only the first one in
      // this order is reported.
      id = R.id.dateReportedValue;
      TextView dateReportedValue = ViewBindings.findChildViewById(rootView, id);
      if (dateReportedValue == null) {
        break missingId;
      }

      id = R.id.healthVitalLabel;
      TextView healthVitalLabel = ViewBindings.findChildViewById(rootView, id);
      if (healthVitalLabel == null) {
        break missingId;
      }

      id = R.id.healthVitalUnit;
      TextView healthVitalUnit = ViewBindings.findChildViewById(rootView, id);
      if (healthVitalUnit == null) {
        break missingId;
      }

      id = R.id.healthVitalValue;
      TextView healthVitalValue = ViewBindings.findChildViewById(rootView, id);
      if (healthVitalValue == null) {
        break missingId;
      }

      id = R.id.my_health_image;
      ImageView myHealthImage = ViewBindings.findChildViewById(rootView, id);
      if (myHealthImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout. This happens
      // only after all five children were found.
      ConstraintLayout vitalLayout = (ConstraintLayout) rootView;

      return new RowMyHealthVitalsListBinding((ConstraintLayout) rootView, dateReportedValue,
          healthVitalLabel, healthVitalUnit, healthVitalValue, myHealthImage, vitalLayout);
    }
    // Example: a layout without my_health_image breaks out with id still set to
    // R.id.my_health_image, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
