/*
 * Binds a single filter option row, exposing its checkbox image, its text, a top separator and the
 * row container. The inflate methods create the layout without attaching it, then delegate to
 * bind. bind looks up the children in field order, reuses the root as the container field, and
 * throws with the resource name of the first id that is not found.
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

public final class RowProviderSearchFiltersSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView singleOptionCheckboxImageView;

  @NonNull
  public final TextView singleOptionTextView;

  /**
   * Holds the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout singleRowConstraintLayout;

  @NonNull
  public final View topSeparatorView;

  private RowProviderSearchFiltersSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView singleOptionCheckboxImageView, @NonNull TextView singleOptionTextView,
      @NonNull ConstraintLayout singleRowConstraintLayout, @NonNull View topSeparatorView) {
    this.rootView = rootView;
    this.singleOptionCheckboxImageView = singleOptionCheckboxImageView;
    this.singleOptionTextView = singleOptionTextView;
    this.singleRowConstraintLayout = singleRowConstraintLayout;
    this.topSeparatorView = topSeparatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProviderSearchFiltersSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProviderSearchFiltersSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching happens only through addView below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.row_provider_search_filters_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProviderSearchFiltersSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // A view found under this id but of another type fails with ClassCastException at this
      // assignment, before the null check.
      id = R.id.singleOptionCheckbox_imageView;
      ImageView singleOptionCheckboxImageView = ViewBindings.findChildViewById(rootView, id);
      if (singleOptionCheckboxImageView == null) {
        break missingId;
      }

      id = R.id.singleOption_textView;
      TextView singleOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleOptionTextView == null) {
        break missingId;
      }

      // The cast sits between lookups. A missing checkbox or text view is reported first, but a
      // wrong root type is caught before the separator is looked up.
      ConstraintLayout singleRowConstraintLayout = (ConstraintLayout) rootView;

      // This is the last lookup, so a missing separator is reported only when the other two
      // children are present.
      id = R.id.topSeparator_view;
      View topSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (topSeparatorView == null) {
        break missingId;
      }

      return new RowProviderSearchFiltersSingleBinding((ConstraintLayout) rootView,
          singleOptionCheckboxImageView, singleOptionTextView, singleRowConstraintLayout,
          topSeparatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the first absent id, as recorded by the last assignment to id before the
    // break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
