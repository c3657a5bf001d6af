/*
 * Wraps the change-pharmacy subheader row layout, either inflating it or taking an existing view,
 * and keeps its root, two plain views and two text views in final fields. inflate creates the tree
 * and passes it to bind. bind finds each child by id and throws with the first absent id's
 * resource name.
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

public final class RowMedicationsChangePharmacySubheaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomPaddingView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout rowConstraintLayout;

  @NonNull
  public final TextView titleSubtext3Header;

  @NonNull
  public final TextView titleSubtext4TextView;

  /**
   * Private, so bind, which has already found every argument, is the only way to get an instance.
   */
  private RowMedicationsChangePharmacySubheaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomPaddingView, @NonNull View dividerView,
      @NonNull ConstraintLayout rowConstraintLayout, @NonNull TextView titleSubtext3Header,
      @NonNull TextView titleSubtext4TextView) {
    this.rootView = rootView;
    this.bottomPaddingView = bottomPaddingView;
    this.dividerView = dividerView;
    this.rowConstraintLayout = rowConstraintLayout;
    this.titleSubtext3Header = titleSubtext3Header;
    this.titleSubtext4TextView = titleSubtext4TextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMedicationsChangePharmacySubheaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no container layout params, and the row is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMedicationsChangePharmacySubheaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the row root for bind. The parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.row_medications_change_pharmacy_subheader, parent, false);
    // Calls addView on parent, so true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMedicationsChangePharmacySubheaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottomPadding_view;
      View bottomPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaddingView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast runs only after both plain views are found. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout rowConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.titleSubtext3_header;
      TextView titleSubtext3Header = ViewBindings.findChildViewById(rootView, id);
      if (titleSubtext3Header == null) {
        break missingId;
      }

      id = R.id.titleSubtext4_textView;
      TextView titleSubtext4TextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSubtext4TextView == null) {
        break missingId;
      }

      return new RowMedicationsChangePharmacySubheaderBinding((ConstraintLayout) rootView,
          bottomPaddingView, dividerView, rowConstraintLayout, titleSubtext3Header,
          titleSubtext4TextView);
    }
    // id holds the failed lookup's constant; for example, a missing titleSubtext4_textView yields
    // a message ending in its full "package:id/titleSubtext4_textView" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
