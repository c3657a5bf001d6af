/*
 * Keeps typed references for the row_care_scheduling_questions layout: a ConstraintLayout root and
 * three children found by id. inflate builds the view tree and hands it to bind, which checks each
 * child and only then calls the private constructor. workflowAnswerRow is the root itself rather
 * than a separate child.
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

public final class RowCareSchedulingQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final View bottomRowDividerView;

  @NonNull
  public final TextView rowChoice;

  /**
   * Same object as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout workflowAnswerRow;

  private RowCareSchedulingQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull View bottomRowDividerView,
      @NonNull TextView rowChoice, @NonNull ConstraintLayout workflowAnswerRow) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.bottomRowDividerView = bottomRowDividerView;
    this.rowChoice = rowChoice;
    this.workflowAnswerRow = workflowAnswerRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCareSchedulingQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCareSchedulingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_care_scheduling_questions, parent, false);
    // Requires a non-null parent. The inflate call above never attaches, so this is the only place
    // the row joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCareSchedulingQuestionsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // With arrow_imageView missing, id stays at R.id.arrow_imageView and neither later lookup
    // runs.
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

      id = R.id.row_choice;
      // A view with id row_choice that is not a TextView throws ClassCastException at this
      // assignment rather than yielding null.
      TextView rowChoice = ViewBindings.findChildViewById(rootView, id);
      if (rowChoice == null) {
        break missingId;
      }

      // Not a lookup, so it cannot break out of the block. A root of another type throws
      // ClassCastException instead.
      ConstraintLayout workflowAnswerRow = (ConstraintLayout) rootView;

      return new RowCareSchedulingQuestionsBinding((ConstraintLayout) rootView, arrowImageView,
          bottomRowDividerView, rowChoice, workflowAnswerRow);
    }
    // Converts the int id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
