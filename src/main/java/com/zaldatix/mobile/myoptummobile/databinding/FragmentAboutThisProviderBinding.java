/*
 * Holds typed references to the views of the fragment_about_this_provider layout, including an
 * included error layout exposed as its own ErrorLayoutBinding. inflate and bind follow the same
 * path as the other binding: inflate the detached root, optionally add it to the parent, then
 * resolve each required child in a fixed order and report the first missing id by name.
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

/**
 * A view binding class for the about_this_provider fragment.
 *
 * This class provides direct access to the views within the fragment_about_this_provider.xml layout file.
 *
 * This binding class implements the ViewBinding interface.
 */
public final class FragmentAboutThisProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView aboutProviderRecyclerView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Typed as a nested binding rather than a View, so callers reach the error layout's children
   * through this object, not through lookups of their own.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final ProgressBar loadingBrandedProgressSpinner;

  @NonNull
  public final Toolbar standardToolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Private and reached only from bind. Arguments map to fields by position.
   */
  private FragmentAboutThisProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView aboutProviderRecyclerView, @NonNull ImageView closeButton,
      @NonNull ErrorLayoutBinding errorLayout,
      @NonNull ProgressBar loadingBrandedProgressSpinner, @NonNull Toolbar standardToolbar,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.aboutProviderRecyclerView = aboutProviderRecyclerView;
    this.closeButton = closeButton;
    this.errorLayout = errorLayout;
    this.loadingBrandedProgressSpinner = loadingBrandedProgressSpinner;
    this.standardToolbar = standardToolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutThisProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutThisProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, attachToParent set to true requires a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_about_this_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutThisProviderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // Java field names drop the underscores of the resource ids: the field
      // aboutProviderRecyclerView comes from R.id.aboutProvider_recyclerView. Search the layout by
      // the underscore form.
      id = R.id.aboutProvider_recyclerView;
      RecyclerView aboutProviderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (aboutProviderRecyclerView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Found as a plain View because it is wrapped into its own binding on the next step, not
      // stored directly.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs before the spinner, toolbar and title lookups. Anything it raises
      // therefore surfaces before those checks, and bypasses the missing-view message below.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.loading_BrandedProgressSpinner;
      ProgressBar loadingBrandedProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingBrandedProgressSpinner == null) {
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

      return new FragmentAboutThisProviderBinding((ConstraintLayout) rootView,
          aboutProviderRecyclerView, closeButton, binding_errorLayout,
          loadingBrandedProgressSpinner, standardToolbar, toolbarTitleTextView);
    }
    // Names the first id, in lookup order, that returned null. For example, if close_button is
    // absent, the message ends with "<package>:id/close_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
