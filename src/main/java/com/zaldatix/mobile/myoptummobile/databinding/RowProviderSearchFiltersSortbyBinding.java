/*
 * Binds the search-filter row that holds a text input and two selection menus, distance and
 * sort-by. Each menu has its own container, text, chevron and bottom separator, and each section
 * has a label text view. The inflate methods produce the layout detached and pass it to bind. bind
 * checks all eleven children in field order before casting the root and building the instance. Any
 * absent child ends in a NullPointerException naming the first such id. Callers then reach every
 * child through the public final fields and the root through getRoot.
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

import com.google.android.material.textfield.TextInputEditText;
import com.zaldatix.mobile.myoptummobile.R;

/**
 * Built only through bind via the private constructor, so each of the eleven public fields is
 * non-null once an instance exists.
 */
public final class RowProviderSearchFiltersSortbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View distanceBottomSeparatorView;

  @NonNull
  public final ImageView distanceChevronImageView;

  @NonNull
  public final ConstraintLayout distanceSelectionMenuConstraintLayout;

  @NonNull
  public final TextView distanceSelectionMenuTextView;

  @NonNull
  public final TextView distanceTextView;

  /**
   * This is a Material TextInputEditText, so the view under its id must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextInputEditText searchFiltersEditText;

  @NonNull
  public final View sortByBottomSeparatorView;

  @NonNull
  public final ImageView sortByChevronImageView;

  @NonNull
  public final ConstraintLayout sortBySelectionMenuConstraintLayout;

  @NonNull
  public final TextView sortBySelectionMenuTextView;

  @NonNull
  public final TextView sortByTextView;

  /**
   * Parameters follow field order. Several share a type, such as the four TextViews or the two
   * ConstraintLayouts, so swapping two of them would still compile and silently cross-wire the
   * fields.
   */
  private RowProviderSearchFiltersSortbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View distanceBottomSeparatorView, @NonNull ImageView distanceChevronImageView,
      @NonNull ConstraintLayout distanceSelectionMenuConstraintLayout,
      @NonNull TextView distanceSelectionMenuTextView, @NonNull TextView distanceTextView,
      @NonNull TextInputEditText searchFiltersEditText, @NonNull View sortByBottomSeparatorView,
      @NonNull ImageView sortByChevronImageView,
      @NonNull ConstraintLayout sortBySelectionMenuConstraintLayout,
      @NonNull TextView sortBySelectionMenuTextView, @NonNull TextView sortByTextView) {
    this.rootView = rootView;
    this.distanceBottomSeparatorView = distanceBottomSeparatorView;
    this.distanceChevronImageView = distanceChevronImageView;
    this.distanceSelectionMenuConstraintLayout = distanceSelectionMenuConstraintLayout;
    this.distanceSelectionMenuTextView = distanceSelectionMenuTextView;
    this.distanceTextView = distanceTextView;
    this.searchFiltersEditText = searchFiltersEditText;
    this.sortByBottomSeparatorView = sortByBottomSeparatorView;
    this.sortByChevronImageView = sortByChevronImageView;
    this.sortBySelectionMenuConstraintLayout = sortBySelectionMenuConstraintLayout;
    this.sortBySelectionMenuTextView = sortBySelectionMenuTextView;
    this.sortByTextView = sortByTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProviderSearchFiltersSortbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProviderSearchFiltersSortbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attach stays false.
    // Adding the root is done below and only when the flag is set.
    View root = inflater.inflate(R.layout.row_provider_search_filters_sortby, parent, false);
    // With the flag true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProviderSearchFiltersSortbyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The checks follow field order and stop at the first miss. If both distance_textView and
      // sortBy_textView were absent, only the distance id would appear in the error.
      id = R.id.distanceBottomSeparator_view;
      View distanceBottomSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (distanceBottomSeparatorView == null) {
        break missingId;
      }

      id = R.id.distanceChevron_imageView;
      ImageView distanceChevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (distanceChevronImageView == null) {
        break missingId;
      }

      // Both menus have a container and a text view under separate ids, and each is checked on its
      // own. One menu being complete does not cover the other.
      id = R.id.distanceSelectionMenu_constraintLayout;
      ConstraintLayout distanceSelectionMenuConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceSelectionMenuConstraintLayout == null) {
        break missingId;
      }

      id = R.id.distanceSelectionMenu_textView;
      TextView distanceSelectionMenuTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceSelectionMenuTextView == null) {
        break missingId;
      }

      id = R.id.distance_textView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.searchFilters_editText;
      // The cast is applied at this assignment, so a view under this id that is not a
      // TextInputEditText throws ClassCastException instead of the missing-id message.
      TextInputEditText searchFiltersEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchFiltersEditText == null) {
        break missingId;
      }

      id = R.id.sortByBottomSeparator_view;
      View sortByBottomSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (sortByBottomSeparatorView == null) {
        break missingId;
      }

      id = R.id.sortByChevron_imageView;
      ImageView sortByChevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (sortByChevronImageView == null) {
        break missingId;
      }

      id = R.id.sortBySelectionMenu_constraintLayout;
      ConstraintLayout sortBySelectionMenuConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortBySelectionMenuConstraintLayout == null) {
        break missingId;
      }

      id = R.id.sortBySelectionMenu_textView;
      TextView sortBySelectionMenuTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortBySelectionMenuTextView == null) {
        break missingId;
      }

      id = R.id.sortBy_textView;
      TextView sortByTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortByTextView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast here throws
      // ClassCastException when the root is not a ConstraintLayout.
      return new RowProviderSearchFiltersSortbyBinding((ConstraintLayout) rootView,
          distanceBottomSeparatorView, distanceChevronImageView,
          distanceSelectionMenuConstraintLayout, distanceSelectionMenuTextView, distanceTextView,
          searchFiltersEditText, sortByBottomSeparatorView, sortByChevronImageView,
          sortBySelectionMenuConstraintLayout, sortBySelectionMenuTextView, sortByTextView);
    }
    // A missing search field, for example, reports "Missing required view with ID:
    // com.zaldatix.mobile.myoptummobile:id/searchFilters_editText".
    String missingId = rootView.getResources().getResourceName(id);
    // Ends the failure path. A binding with some views missing is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
