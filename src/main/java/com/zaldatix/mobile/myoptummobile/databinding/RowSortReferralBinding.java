/*
 * Holds typed references to the views of the row_sort_referral layout: a date text, a drop-down
 * image, a sort-by text and an inner layout. Callers either inflate the layout, which then hands
 * the new root to bind, or pass an existing root straight to bind. bind looks up each required
 * child by id and returns a filled instance, or throws naming the first id it could not find.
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

public final class RowSortReferralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final ConstraintLayout rowConstraintLayout;

  @NonNull
  public final TextView sortBy;

  @NonNull
  public final ConstraintLayout sortedByLayout;

  private RowSortReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTextView, @NonNull ImageView dropDown,
      @NonNull ConstraintLayout rowConstraintLayout, @NonNull TextView sortBy,
      @NonNull ConstraintLayout sortedByLayout) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.dropDown = dropDown;
    this.rowConstraintLayout = rowConstraintLayout;
    this.sortBy = sortBy;
    this.sortedByLayout = sortedByLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSortReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSortReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root instead of the parent, while the parent
    // still supplies layout parameters; addView then attaches it, so bind always receives the row
    // root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_sort_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSortReferralBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.date_textView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dropDown;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      // Needs no lookup, because the root itself is this layout; the cast throws
      // ClassCastException if the root is not a ConstraintLayout, and that happens before sortBy
      // is searched.
      ConstraintLayout rowConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.sortBy;
      TextView sortBy = ViewBindings.findChildViewById(rootView, id);
      if (sortBy == null) {
        break missingId;
      }

      id = R.id.sortedByLayout;
      ConstraintLayout sortedByLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortedByLayout == null) {
        break missingId;
      }

      return new RowSortReferralBinding((ConstraintLayout) rootView, dateTextView, dropDown,
          rowConstraintLayout, sortBy, sortedByLayout);
    }
    // Reached only through a break; a missing sortBy, for example, leaves R.id.sortBy in id, so
    // the message ends in "<package>:id/sortBy". Only the first missing id in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
