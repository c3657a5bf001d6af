/*
 * Binds the single-option row of a grouped filter list, exposing its text view and checkbox image.
 * The inflate methods create the layout detached and end in bind. bind treats the root itself as
 * the row's container field, then looks up the two children and throws with the missing id's
 * resource name if either is absent.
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

public final class RowProviderSearchFiltersGroupedSingleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filtersGroupedSingleItemConstraintLayout;

  @NonNull
  public final TextView groupedSingleOptionTextView;

  @NonNull
  public final ImageView singleOptionCheckboxImageView;

  /**
   * The container argument is always the same object as rootView, so the two fields refer to one
   * view.
   */
  private RowProviderSearchFiltersGroupedSingleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filtersGroupedSingleItemConstraintLayout,
      @NonNull TextView groupedSingleOptionTextView,
      @NonNull ImageView singleOptionCheckboxImageView) {
    this.rootView = rootView;
    this.filtersGroupedSingleItemConstraintLayout = filtersGroupedSingleItemConstraintLayout;
    this.groupedSingleOptionTextView = groupedSingleOptionTextView;
    this.singleOptionCheckboxImageView = singleOptionCheckboxImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProviderSearchFiltersGroupedSingleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProviderSearchFiltersGroupedSingleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by addView below, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_provider_search_filters_grouped_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProviderSearchFiltersGroupedSingleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any child id is checked.
      ConstraintLayout filtersGroupedSingleItemConstraintLayout = (ConstraintLayout) rootView;

      // The text view is checked before the checkbox, so that is the order in which a missing view
      // is reported.
      id = R.id.groupedSingleOption_textView;
      TextView groupedSingleOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupedSingleOptionTextView == null) {
        break missingId;
      }

      id = R.id.singleOptionCheckbox_imageView;
      ImageView singleOptionCheckboxImageView = ViewBindings.findChildViewById(rootView, id);
      if (singleOptionCheckboxImageView == null) {
        break missingId;
      }

      return new RowProviderSearchFiltersGroupedSingleItemBinding((ConstraintLayout) rootView,
          filtersGroupedSingleItemConstraintLayout, groupedSingleOptionTextView,
          singleOptionCheckboxImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id, built through the root's
    // Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
