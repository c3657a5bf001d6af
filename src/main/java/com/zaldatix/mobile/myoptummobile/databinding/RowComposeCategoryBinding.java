/*
 * Exposes the row_compose_category layout through final typed fields: a ConstraintLayout root,
 * also available as rowConstraintLayout, and four children found by id. Each inflate overload
 * creates the view tree and delegates to bind. bind verifies every child before calling the
 * private constructor and throws with the resource name of the first one missing.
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

public final class RowComposeCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronRightImageView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final View dividerView;

  /**
   * Both ImageView fields are matched by id only, so swapping chevronRight_imageView and
   * icon_imageView in the layout would bind each to the other's view without error.
   */
  @NonNull
  public final ImageView iconImageView;

  /**
   * Refers to the root view itself, with no separate lookup behind it.
   */
  @NonNull
  public final ConstraintLayout rowConstraintLayout;

  private RowComposeCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronRightImageView, @NonNull TextView contentTextView,
      @NonNull View dividerView, @NonNull ImageView iconImageView,
      @NonNull ConstraintLayout rowConstraintLayout) {
    this.rootView = rootView;
    this.chevronRightImageView = chevronRightImageView;
    this.contentTextView = contentTextView;
    this.dividerView = dividerView;
    this.iconImageView = iconImageView;
    this.rowConstraintLayout = rowConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComposeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComposeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches here, which keeps root as the row. addView below does the attach and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_compose_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComposeCategoryBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // Order matters only for the message: with content_textView and divider_view both absent, only
    // content_textView is reported.
    missingId: {
      id = R.id.chevronRight_imageView;
      ImageView chevronRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (chevronRightImageView == null) {
        break missingId;
      }

      id = R.id.content_textView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.icon_imageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Cast after all four lookups, so a wrong root type throws ClassCastException only when
      // every child was found.
      ConstraintLayout rowConstraintLayout = (ConstraintLayout) rootView;

      return new RowComposeCategoryBinding((ConstraintLayout) rootView, chevronRightImageView,
          contentTextView, dividerView, iconImageView, rowConstraintLayout);
    }
    // Turns the int id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
