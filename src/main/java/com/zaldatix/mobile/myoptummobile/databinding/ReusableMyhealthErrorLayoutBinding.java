/*
 * Gives typed access to the reusable error layout: a ConstraintLayout root with a subtitle text
 * and a try-again text. inflate builds the view tree and hands it to bind. bind checks the
 * required children in a fixed order and throws, naming the first one that is absent. The
 * container field is the root itself.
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

public final class ReusableMyhealthErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorSubtitleTextView;

  /**
   * Refers to rootView itself, not to a child found by id.
   */
  @NonNull
  public final ConstraintLayout myhealthErrorContainerConstraintLayout;

  @NonNull
  public final TextView tryAgainButtonTextView;

  private ReusableMyhealthErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorSubtitleTextView,
      @NonNull ConstraintLayout myhealthErrorContainerConstraintLayout,
      @NonNull TextView tryAgainButtonTextView) {
    this.rootView = rootView;
    this.errorSubtitleTextView = errorSubtitleTextView;
    this.myhealthErrorContainerConstraintLayout = myhealthErrorContainerConstraintLayout;
    this.tryAgainButtonTextView = tryAgainButtonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReusableMyhealthErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReusableMyhealthErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent.
    // The optional addView follows, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.reusable_myhealth_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReusableMyhealthErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out to the error path with id still set to that
    // lookup's id, so the exception names the exact missing view. Reaching the return means every
    // child was found.
    missingId: {
      id = R.id.errorSubtitle_textView;
      TextView errorSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitleTextView == null) {
        break missingId;
      }

      // The cast happens between the two lookups. A root that is not a ConstraintLayout therefore
      // throws ClassCastException only after the subtitle has been found.
      ConstraintLayout myhealthErrorContainerConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.tryAgainButton_textView;
      TextView tryAgainButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButtonTextView == null) {
        break missingId;
      }

      return new ReusableMyhealthErrorLayoutBinding((ConstraintLayout) rootView,
          errorSubtitleTextView, myhealthErrorContainerConstraintLayout, tryAgainButtonTextView);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, when
    // only the second lookup failed, the name ends in id/tryAgainButton_textView, and the
    // NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
