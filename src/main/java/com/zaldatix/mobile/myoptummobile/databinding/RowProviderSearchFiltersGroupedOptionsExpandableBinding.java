/*
 * Binds the expandable grouped-options filter row to typed fields, so callers read its eight child
 * views without their own id lookups. Both inflate methods end in bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up every child in a fixed order and builds the
 * binding only when all are present. Otherwise it throws, naming the first id that was absent. The
 * root is kept privately and returned by getRoot, and every field is final, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * therefore holds a view that bind found.
 */
public final class RowProviderSearchFiltersGroupedOptionsExpandableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupChevronImageView;

  @NonNull
  public final TextView groupCountBadgeTextView;

  @NonNull
  public final ConstraintLayout groupInfoConstraintLayout;

  @NonNull
  public final TextView groupNameTextView;

  @NonNull
  public final LinearLayout groupOptionsLinearLayout;

  @NonNull
  public final TextView groupSubTitleTextView;

  @NonNull
  public final View groupedBottomSeparatorView;

  @NonNull
  public final View groupedTopSeparatorView;

  /**
   * Stores the references without checking them; the non-null guarantee comes from bind having
   * already rejected any missing view.
   */
  private RowProviderSearchFiltersGroupedOptionsExpandableBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView groupChevronImageView,
      @NonNull TextView groupCountBadgeTextView,
      @NonNull ConstraintLayout groupInfoConstraintLayout, @NonNull TextView groupNameTextView,
      @NonNull LinearLayout groupOptionsLinearLayout, @NonNull TextView groupSubTitleTextView,
      @NonNull View groupedBottomSeparatorView, @NonNull View groupedTopSeparatorView) {
    this.rootView = rootView;
    this.groupChevronImageView = groupChevronImageView;
    this.groupCountBadgeTextView = groupCountBadgeTextView;
    this.groupInfoConstraintLayout = groupInfoConstraintLayout;
    this.groupNameTextView = groupNameTextView;
    this.groupOptionsLinearLayout = groupOptionsLinearLayout;
    this.groupSubTitleTextView = groupSubTitleTextView;
    this.groupedBottomSeparatorView = groupedBottomSeparatorView;
    this.groupedTopSeparatorView = groupedTopSeparatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProviderSearchFiltersGroupedOptionsExpandableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the
    // returned root carries none until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProviderSearchFiltersGroupedOptionsExpandableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is forced to false, so the inflater can build layout params
    // matching the parent's type while the attach decision is left to the next step.
    View root = inflater.inflate(R.layout.row_provider_search_filters_grouped_options_expandable, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so callers that
    // attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProviderSearchFiltersGroupedOptionsExpandableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return straight to the throw below, so id still holds the id of the
    // lookup that just failed.
    missingId: {
      // Lookups run in field order and stop at the first miss. If both the chevron and the name
      // view were absent, only the chevron id would be reported.
      id = R.id.groupChevron_imageView;
      // The result is cast at this assignment, so a view that has this id but is not an ImageView
      // fails with ClassCastException rather than the missing-id message.
      ImageView groupChevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (groupChevronImageView == null) {
        break missingId;
      }

      id = R.id.groupCountBadge_textView;
      TextView groupCountBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupCountBadgeTextView == null) {
        break missingId;
      }

      id = R.id.groupInfo_constraintLayout;
      ConstraintLayout groupInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.groupName_textView;
      TextView groupNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupNameTextView == null) {
        break missingId;
      }

      id = R.id.groupOptions_linearLayout;
      LinearLayout groupOptionsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupOptionsLinearLayout == null) {
        break missingId;
      }

      id = R.id.groupSubTitle_textView;
      TextView groupSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.groupedBottomSeparator_view;
      View groupedBottomSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (groupedBottomSeparatorView == null) {
        break missingId;
      }

      id = R.id.groupedTopSeparator_view;
      View groupedTopSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (groupedTopSeparatorView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast here is the point where a root that
      // is not a ConstraintLayout is detected.
      return new RowProviderSearchFiltersGroupedOptionsExpandableBinding((ConstraintLayout) rootView,
          groupChevronImageView, groupCountBadgeTextView, groupInfoConstraintLayout,
          groupNameTextView, groupOptionsLinearLayout, groupSubTitleTextView,
          groupedBottomSeparatorView, groupedTopSeparatorView);
    }
    // A missing chevron, for example, reports "Missing required view with ID:
    // com.zaldatix.mobile.myoptummobile:id/groupChevron_imageView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every field non-null, as its annotation states.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
