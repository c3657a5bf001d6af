/*
 * Wraps the change-pharmacy header row layout, either inflating it or taking an existing view, and
 * keeps its required child views and the root in final fields so callers reach them without
 * repeated lookups. Instances come only from bind; both inflate overloads build the view tree and
 * then hand it to bind. bind finds each child by id and, if one is absent, fails with that child's
 * resource name.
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

public final class RowMedicationsChangePharmacyHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ConstraintLayout rowConstraintLayout;

  @NonNull
  public final TextView titleSubtext1TextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so every instance comes from bind, which has already found each argument in the tree.
   */
  private RowMedicationsChangePharmacyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorImageView, @NonNull TextView errorTextView,
      @NonNull ConstraintLayout rowConstraintLayout, @NonNull TextView titleSubtext1TextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
    this.errorTextView = errorTextView;
    this.rowConstraintLayout = rowConstraintLayout;
    this.titleSubtext1TextView = titleSubtext1TextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMedicationsChangePharmacyHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the row gets no parent layout params and stays detached; attachToParent
    // is false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMedicationsChangePharmacyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row root rather than the parent,
    // which is what bind needs. The parent only supplies layout params, and any attaching is done
    // by addView below.
    View root = inflater.inflate(R.layout.row_medications_change_pharmacy_header, parent, false);
    // Calls addView on parent, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMedicationsChangePharmacyHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.error_imageView;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.error_textView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      // The root is cast only after both error views are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rowConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.titleSubtext1_textView;
      TextView titleSubtext1TextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSubtext1TextView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RowMedicationsChangePharmacyHeaderBinding((ConstraintLayout) rootView,
          errorImageView, errorTextView, rowConstraintLayout, titleSubtext1TextView, titleTextView);
    }
    // id still holds the constant of the failed lookup; for example, with titleSubtext1_textView
    // absent, getResourceName gives the full "package:id/titleSubtext1_textView" form that ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
