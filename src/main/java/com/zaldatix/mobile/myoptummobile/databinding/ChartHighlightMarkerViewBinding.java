/*
 * Binds the chart_highlight_marker_view layout, whose root is a MaterialCardView, to four child
 * views. The root is also exposed as chartCardView. Both inflate overloads end in bind. bind
 * checks date, description, imageLabel and value in that order and throws NullPointerException
 * naming the first missing ID. imageLabel is typed as the custom VitalsLabelSquareImage, so a view
 * of a different class under that ID fails with ClassCastException instead.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalsLabelSquareImage;

public final class ChartHighlightMarkerViewBinding implements ViewBinding {
  /**
   * Root is a MaterialCardView, so getRoot returns that type rather than a plain layout.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The root view itself; bind casts the root into it, so it is the same object getRoot returns.
   */
  @NonNull
  public final MaterialCardView chartCardView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final VitalsLabelSquareImage imageLabel;

  @NonNull
  public final TextView value;

  private ChartHighlightMarkerViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView chartCardView, @NonNull TextView date,
      @NonNull TextView description, @NonNull VitalsLabelSquareImage imageLabel,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.chartCardView = chartCardView;
    this.date = date;
    this.description = description;
    this.imageLabel = imageLabel;
    this.value = value;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartHighlightMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartHighlightMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the attachToParent check below; a non-null parent only lends
    // layout parameters.
    View root = inflater.inflate(R.layout.chart_highlight_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartHighlightMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break leaves id holding the ID of the view that was not found.
    missingId: {
      // Cast directly because findChildViewById does not return the root itself. This throws
      // ClassCastException before any lookup if the root is another type.
      MaterialCardView chartCardView = (MaterialCardView) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageLabel;
      // No explicit cast is needed because findChildViewById is generic. The assignment still
      // checks the type at run time and throws ClassCastException for a different class.
      VitalsLabelSquareImage imageLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageLabel == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // rootView and chartCardView are passed as the same MaterialCardView.
      return new ChartHighlightMarkerViewBinding((MaterialCardView) rootView, chartCardView, date,
          description, imageLabel, value);
    }
    // Only reached after a break, so id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
