/*
 * Gives typed access to the views of the row_my_health_document layout: an arrow image, the
 * date-posted and document-name texts, a divider, and the root itself. inflate builds the tree and
 * hands its root to bind. bind looks up the four children by id in a fixed order and stops at the
 * first one that is absent. The root ConstraintLayout is exposed twice, through getRoot and
 * through rowConstraintLayout.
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

public final class RowMyHealthDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView datePostedTextView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView documentNameTextView;

  /**
   * This is the same object as rootView. bind takes it from the root cast and does not look it up
   * as a child.
   */
  @NonNull
  public final ConstraintLayout rowConstraintLayout;

  private RowMyHealthDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull TextView datePostedTextView,
      @NonNull View dividerView, @NonNull TextView documentNameTextView,
      @NonNull ConstraintLayout rowConstraintLayout) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.datePostedTextView = datePostedTextView;
    this.dividerView = dividerView;
    this.documentNameTextView = documentNameTextView;
    this.rowConstraintLayout = rowConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyHealthDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyHealthDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root is added to the parent only by the
    // addView call below. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.row_my_health_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyHealthDocumentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order. If several children are missing, only the first absent one,
      // checked in this order, is named in the exception.
      id = R.id.arrow_imageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.datePosted_textView;
      // findChildViewById is generic. If the view with this id is not a TextView, the assignment
      // throws ClassCastException rather than returning null.
      TextView datePostedTextView = ViewBindings.findChildViewById(rootView, id);
      if (datePostedTextView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.documentName_textView;
      TextView documentNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (documentNameTextView == null) {
        break missingId;
      }

      // The cast is made before the constructor call. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all four children were found.
      ConstraintLayout rowConstraintLayout = (ConstraintLayout) rootView;

      return new RowMyHealthDocumentBinding((ConstraintLayout) rootView, arrowImageView,
          datePostedTextView, dividerView, documentNameTextView, rowConstraintLayout);
    }
    // Example: arrow_imageView is present but datePosted_textView is absent. The block exits with
    // id set to datePosted_textView, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
