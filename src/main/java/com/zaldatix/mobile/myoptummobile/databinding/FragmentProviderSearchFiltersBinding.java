/*
 * Binds the views of the provider search filters layout, whose root is a ConstraintLayout, to
 * typed final fields. inflate inflates the layout, adds it to a parent when asked, and passes the
 * root to bind. bind looks up 13 child IDs in order; the view under error_layout is handed to
 * ErrorLayoutBinding.bind, so that field holds a nested binding rather than a raw view. If any
 * lookup returns null, bind throws a NullPointerException that names the first missing ID.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentProviderSearchFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allResultsAreInNetworkTextView;

  @NonNull
  public final ImageView clearAllFiltersImageView;

  /**
   * Declared as Button to match the layout despite its TextView-style name; since Button extends
   * TextView, text methods still apply.
   */
  @NonNull
  public final Button clearAllFiltersTextView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  /**
   * A nested binding for the included error layout, so its inner views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final TextView footerApplyButtonTextView;

  @NonNull
  public final TextView footerCancelButtonTextView;

  @NonNull
  public final ConstraintLayout footerConstraintLayout;

  @NonNull
  public final View footerSeparationLineView;

  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final RecyclerView headerRecyclerView;

  @NonNull
  public final ProgressBar loadingBrandedProgressSpinner;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that only bind, after checking each view, can create an instance.
   */
  private FragmentProviderSearchFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allResultsAreInNetworkTextView,
      @NonNull ImageView clearAllFiltersImageView, @NonNull Button clearAllFiltersTextView,
      @NonNull RecyclerView contentRecyclerView, @NonNull ErrorLayoutBinding errorLayout,
      @NonNull TextView footerApplyButtonTextView, @NonNull TextView footerCancelButtonTextView,
      @NonNull ConstraintLayout footerConstraintLayout, @NonNull View footerSeparationLineView,
      @NonNull ConstraintLayout headerConstraintLayout,
      @NonNull RecyclerView headerRecyclerView,
      @NonNull ProgressBar loadingBrandedProgressSpinner, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.allResultsAreInNetworkTextView = allResultsAreInNetworkTextView;
    this.clearAllFiltersImageView = clearAllFiltersImageView;
    this.clearAllFiltersTextView = clearAllFiltersTextView;
    this.contentRecyclerView = contentRecyclerView;
    this.errorLayout = errorLayout;
    this.footerApplyButtonTextView = footerApplyButtonTextView;
    this.footerCancelButtonTextView = footerCancelButtonTextView;
    this.footerConstraintLayout = footerConstraintLayout;
    this.footerSeparationLineView = footerSeparationLineView;
    this.headerConstraintLayout = headerConstraintLayout;
    this.headerRecyclerView = headerRecyclerView;
    this.loadingBrandedProgressSpinner = loadingBrandedProgressSpinner;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProviderSearchFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the layout root's
    // layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProviderSearchFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the LayoutParams; adding the view happens
    // next and only on request.
    View root = inflater.inflate(R.layout.fragment_provider_search_filters, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProviderSearchFiltersBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out so the missing view's ID can be reported.
    int id;
    // Only the return inside this block succeeds; leaving it by break means id names the first
    // view, in this order, that was not found.
    missingId: {
      id = R.id.allResultsAreInNetwork_textView;
      // The generic result is cast on assignment, so a view with this ID but a different class
      // throws ClassCastException instead of breaking out.
      TextView allResultsAreInNetworkTextView = ViewBindings.findChildViewById(rootView, id);
      if (allResultsAreInNetworkTextView == null) {
        break missingId;
      }

      id = R.id.clearAllFilters_imageView;
      ImageView clearAllFiltersImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearAllFiltersImageView == null) {
        break missingId;
      }

      id = R.id.clearAllFilters_textView;
      Button clearAllFiltersTextView = ViewBindings.findChildViewById(rootView, id);
      if (clearAllFiltersTextView == null) {
        break missingId;
      }

      id = R.id.content_recyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The null check above runs before this call, so ErrorLayoutBinding.bind always receives a
      // non-null view; it runs before the remaining lookups, and id still holds error_layout at
      // this point.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.footerApplyButton_textView;
      TextView footerApplyButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerApplyButtonTextView == null) {
        break missingId;
      }

      id = R.id.footerCancelButton_textView;
      TextView footerCancelButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerCancelButtonTextView == null) {
        break missingId;
      }

      id = R.id.footer_constraintLayout;
      ConstraintLayout footerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.footerSeparationLine_view;
      View footerSeparationLineView = ViewBindings.findChildViewById(rootView, id);
      if (footerSeparationLineView == null) {
        break missingId;
      }

      id = R.id.header_constraintLayout;
      ConstraintLayout headerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.header_recyclerView;
      RecyclerView headerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (headerRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_BrandedProgressSpinner;
      ProgressBar loadingBrandedProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingBrandedProgressSpinner == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds; the cast requires the layout's root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new FragmentProviderSearchFiltersBinding((ConstraintLayout) rootView,
          allResultsAreInNetworkTextView, clearAllFiltersImageView, clearAllFiltersTextView,
          contentRecyclerView, binding_errorLayout, footerApplyButtonTextView,
          footerCancelButtonTextView, footerConstraintLayout, footerSeparationLineView,
          headerConstraintLayout, headerRecyclerView, loadingBrandedProgressSpinner, titleTextView);
    }
    // Turns the stored integer ID into its package:type/entry resource name, so the message shows
    // a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, which callers must catch if they want to handle a
    // layout missing one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
