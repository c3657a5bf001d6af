/*
 * Binds the provider locations layout, which nests an error layout bound through its own binding
 * class. inflate inflates R.layout.fragment_provider_locations and calls bind. bind finds six
 * child IDs in order; for error_layout, it passes the found view to ErrorLayoutBinding.bind and
 * stores that object rather than the raw view. The first missing ID ends binding with a
 * NullPointerException that names it.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentProviderLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Holds the nested binding object built from the view under error_layout, not that View itself.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  /**
   * No visibility is set for the spinner, list or error layout here; each starts as the layout XML
   * declares.
   */
  @NonNull
  public final ProgressBar loadingBrandedProgressSpinner;

  @NonNull
  public final RecyclerView locationsRecyclerView;

  @NonNull
  public final Toolbar standardToolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Private, so instances come only from bind after each lookup, including the nested binding, has
   * succeeded.
   */
  private FragmentProviderLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ErrorLayoutBinding errorLayout,
      @NonNull ProgressBar loadingBrandedProgressSpinner,
      @NonNull RecyclerView locationsRecyclerView, @NonNull Toolbar standardToolbar,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.errorLayout = errorLayout;
    this.loadingBrandedProgressSpinner = loadingBrandedProgressSpinner;
    this.locationsRecyclerView = locationsRecyclerView;
    this.standardToolbar = standardToolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProviderLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProviderLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below, so bind receives the layout's own root; a non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_provider_locations, parent, false);
    // Setting attachToParent to true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProviderLocationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Only its presence is checked here, so a plain View is enough; typed access comes from the
      // nested binding.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if it throws, the later IDs are never checked, and
      // its exception propagates unchanged instead of going through the missing-ID path below.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.loading_BrandedProgressSpinner;
      ProgressBar loadingBrandedProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingBrandedProgressSpinner == null) {
        break missingId;
      }

      id = R.id.locations_recyclerView;
      RecyclerView locationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.standard_toolbar;
      Toolbar standardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (standardToolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentProviderLocationsBinding((ConstraintLayout) rootView, closeButton,
          binding_errorLayout, loadingBrandedProgressSpinner, locationsRecyclerView, standardToolbar,
          toolbarTitleTextView);
    }
    // Example: if locations_recyclerView is absent, id holds R.id.locations_recyclerView, and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
