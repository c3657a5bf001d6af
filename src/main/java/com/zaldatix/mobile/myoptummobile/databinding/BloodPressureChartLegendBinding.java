/*
 * Binds the blood_pressure_chart_legend layout. inflate creates the tree, and bind collects its
 * root and two required LinearLayout children into one holder of final references. The root
 * doubles as bpLegendLayout, and bind stops with an exception naming the first child ID it cannot
 * find.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class BloodPressureChartLegendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the view it receives rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout bpLegendLayout;

  @NonNull
  public final LinearLayout diastolicLayout;

  @NonNull
  public final LinearLayout systolicLayout;

  private BloodPressureChartLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bpLegendLayout, @NonNull LinearLayout diastolicLayout,
      @NonNull LinearLayout systolicLayout) {
    this.rootView = rootView;
    this.bpLegendLayout = bpLegendLayout;
    this.diastolicLayout = diastolicLayout;
    this.systolicLayout = systolicLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodPressureChartLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodPressureChartLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching happens next, so bind
    // still gets the inflated root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.blood_pressure_chart_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodPressureChartLegendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that breaking out on a null leaves it naming the absent
    // view. diastolicLayout is checked before systolicLayout, so if both are missing only
    // diastolicLayout is reported.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any ID
      // lookup.
      ConstraintLayout bpLegendLayout = (ConstraintLayout) rootView;

      id = R.id.diastolicLayout;
      LinearLayout diastolicLayout = ViewBindings.findChildViewById(rootView, id);
      if (diastolicLayout == null) {
        break missingId;
      }

      id = R.id.systolicLayout;
      LinearLayout systolicLayout = ViewBindings.findChildViewById(rootView, id);
      if (systolicLayout == null) {
        break missingId;
      }

      return new BloodPressureChartLegendBinding((ConstraintLayout) rootView, bpLegendLayout,
          diastolicLayout, systolicLayout);
    }
    // Converts the numeric ID into its resource name, of the form package:id/systolicLayout, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
