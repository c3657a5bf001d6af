/*
 * Binds the profile error layout, exposing its root ConstraintLayout, a container ConstraintLayout
 * and three TextViews named for a button, a subtitle and a title. Both inflate overloads end in
 * bind, which looks up the button, subtitle and title views in that order. The container is not
 * looked up at all but taken from the root. If any lookup fails, bind throws, naming the first
 * missing view, instead of returning a partial binding.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class ErrorLayoutProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorButtonTextView;

  /**
   * Refers to the same object as rootView, so getRoot() and this field give the same instance.
   */
  @NonNull
  public final ConstraintLayout errorContainerProfileConstraintLayout;

  @NonNull
  public final TextView errorSubtitleTextView;

  @NonNull
  public final TextView errorTitleTextView;

  private ErrorLayoutProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorButtonTextView,
      @NonNull ConstraintLayout errorContainerProfileConstraintLayout,
      @NonNull TextView errorSubtitleTextView, @NonNull TextView errorTitleTextView) {
    this.rootView = rootView;
    this.errorButtonTextView = errorButtonTextView;
    this.errorContainerProfileConstraintLayout = errorContainerProfileConstraintLayout;
    this.errorSubtitleTextView = errorSubtitleTextView;
    this.errorTitleTextView = errorTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent afterwards only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.error_layout_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutProfileBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.errorButton_textView;
      TextView errorButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorButtonTextView == null) {
        break missingId;
      }

      // The root view itself is the container layout.
      ConstraintLayout errorContainerProfileConstraintLayout = (ConstraintLayout) rootView;

      // The container is the root and needs no lookup, so it can never be the missing view; only
      // the button, subtitle and title lookups can lead to the throw.
      id = R.id.errorSubtitle_textView;
      TextView errorSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.errorTitle_textView;
      TextView errorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTextView == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found; rootView is passed twice, as the root
      // and as the container.
      return new ErrorLayoutProfileBinding((ConstraintLayout) rootView, errorButtonTextView,
          errorContainerProfileConstraintLayout, errorSubtitleTextView, errorTitleTextView);
    }
    // For example, if the subtitle lookup fails, id is still R.id.errorSubtitle_textView, the
    // title is never searched, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
