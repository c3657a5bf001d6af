/*
 * Binds the row_care_scheduling_visit_reason layout to typed fields: the ConstraintLayout root,
 * exposed both by getRoot and as rowConstraintLayout, and three children found by id. The two
 * inflate overloads inflate the layout and pass its root to bind. bind is the only caller of the
 * private constructor and throws when any looked-up child is absent, so no field is ever null.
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

public final class RowCareSchedulingVisitReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final View bottomRowDividerView;

  /**
   * Alias of the root view, assigned by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout rowConstraintLayout;

  @NonNull
  public final TextView visitReasonTextView;

  private RowCareSchedulingVisitReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull View bottomRowDividerView,
      @NonNull ConstraintLayout rowConstraintLayout, @NonNull TextView visitReasonTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.bottomRowDividerView = bottomRowDividerView;
    this.rowConstraintLayout = rowConstraintLayout;
    this.visitReasonTextView = visitReasonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCareSchedulingVisitReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCareSchedulingVisitReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps root pointing at the row, whereas inflating
    // with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.row_care_scheduling_visit_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCareSchedulingVisitReasonBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // If both arrow_imageView and visitReason_textView are absent, only the arrow id is reported,
    // since the first break ends the block.
    missingId: {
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

      // Sits between lookups, so a non-ConstraintLayout root throws ClassCastException before
      // visitReason_textView is checked.
      ConstraintLayout rowConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.visitReason_textView;
      TextView visitReasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitReasonTextView == null) {
        break missingId;
      }

      return new RowCareSchedulingVisitReasonBinding((ConstraintLayout) rootView, arrowImageView,
          bottomRowDividerView, rowConstraintLayout, visitReasonTextView);
    }
    // getResourceName gives the package:type/entry name for the id left set by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
