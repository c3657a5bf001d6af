/*
 * Holds typed references to the views of referral_specialty_bottom_sheet_layout, among them a text
 * input, a RecyclerView and a nested binding for an included loading layout. inflate creates the
 * hierarchy and passes its root to bind. bind resolves twelve views by id in a fixed order and
 * wraps the included layout's root in its own ReusableLoadingLayoutBinding. It builds an instance
 * only when every lookup succeeds; the first missing view stops the lookups and produces a
 * NullPointerException naming it. Through loadingLayout, callers reach the included layout's views
 * without doing a second lookup.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaldatix.mobile.myoptummobile.R;

public final class ReferralSpecialtyBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final ConstraintLayout doneLayout;

  @NonNull
  public final TextView doneTextView;

  @NonNull
  public final TextView dummyLabelForAccessibility;

  /**
   * A binding object rather than a single view; bind builds it from the view found under
   * R.id.loading_layout.
   */
  @NonNull
  public final ReusableLoadingLayoutBinding loadingLayout;

  @NonNull
  public final TextInputLayout locationInput;

  @NonNull
  public final TextInputEditText locationInputEditText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ImageView searchScope;

  @NonNull
  public final TextView searchTypeSpecialtyHeading;

  @NonNull
  public final TextView suggestionsTextView;

  /**
   * Only bind calls this, after checking each view, so every field is non-null.
   */
  private ReferralSpecialtyBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTextView, @NonNull ConstraintLayout doneLayout,
      @NonNull TextView doneTextView, @NonNull TextView dummyLabelForAccessibility,
      @NonNull ReusableLoadingLayoutBinding loadingLayout, @NonNull TextInputLayout locationInput,
      @NonNull TextInputEditText locationInputEditText, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout searchLayout, @NonNull ImageView searchScope,
      @NonNull TextView searchTypeSpecialtyHeading, @NonNull TextView suggestionsTextView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.doneLayout = doneLayout;
    this.doneTextView = doneTextView;
    this.dummyLabelForAccessibility = dummyLabelForAccessibility;
    this.loadingLayout = loadingLayout;
    this.locationInput = locationInput;
    this.locationInputEditText = locationInputEditText;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.searchScope = searchScope;
    this.searchTypeSpecialtyHeading = searchTypeSpecialtyHeading;
    this.suggestionsTextView = suggestionsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralSpecialtyBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralSpecialtyBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so inflate returns the layout root itself and not the
    // parent; the parent is still used to generate layout params.
    View root = inflater.inflate(R.layout.referral_specialty_bottom_sheet_layout, parent, false);
    // A true attachToParent requires a non-null parent, since root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralSpecialtyBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      // The order of these lookups only decides which id is reported when several views are
      // absent; the outcome is an exception either way.
      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.doneLayout;
      ConstraintLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.doneTextView;
      TextView doneTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneTextView == null) {
        break missingId;
      }

      id = R.id.dummyLabelForAccessibility;
      TextView dummyLabelForAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (dummyLabelForAccessibility == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Typed as plain View because only its presence is checked here; typing the included
      // layout's contents is left to the nested binding.
      View loading_layout = ViewBindings.findChildViewById(rootView, id);
      if (loading_layout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything ReusableLoadingLayoutBinding.bind throws
      // propagates from here before later ids such as R.id.locationInput are checked.
      ReusableLoadingLayoutBinding loadingLayout = ReusableLoadingLayoutBinding.bind(loading_layout);

      id = R.id.locationInput;
      TextInputLayout locationInput = ViewBindings.findChildViewById(rootView, id);
      if (locationInput == null) {
        break missingId;
      }

      id = R.id.locationInput_editText;
      TextInputEditText locationInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (locationInputEditText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchScope;
      ImageView searchScope = ViewBindings.findChildViewById(rootView, id);
      if (searchScope == null) {
        break missingId;
      }

      id = R.id.searchTypeSpecialty_heading;
      TextView searchTypeSpecialtyHeading = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeSpecialtyHeading == null) {
        break missingId;
      }

      id = R.id.suggestions_textView;
      TextView suggestionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ReferralSpecialtyBottomSheetLayoutBinding((ConstraintLayout) rootView,
          cancelTextView, doneLayout, doneTextView, dummyLabelForAccessibility, loadingLayout,
          locationInput, locationInputEditText, recyclerView, searchLayout, searchScope,
          searchTypeSpecialtyHeading, suggestionsTextView);
    }
    // Converts the failed id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
