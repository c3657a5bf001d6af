/*
 * Binds reusable_error_layout: three TextViews found by id inside a ConstraintLayout root. inflate
 * produces the root and passes it to bind, which checks the three ids in order and throws, naming
 * the first absent one. errorContainerConstraintLayout is never looked up; bind takes it from the
 * root itself, so it and getRoot return the same object.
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

public final class ReusableErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorButtonTextView;

  /**
   * The same object as rootView, so changes made through it apply to the whole layout.
   */
  @NonNull
  public final ConstraintLayout errorContainerConstraintLayout;

  @NonNull
  public final TextView errorSubtitleTextView;

  @NonNull
  public final TextView errorTitleTextView;

  private ReusableErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorButtonTextView,
      @NonNull ConstraintLayout errorContainerConstraintLayout,
      @NonNull TextView errorSubtitleTextView, @NonNull TextView errorTitleTextView) {
    this.rootView = rootView;
    this.errorButtonTextView = errorButtonTextView;
    this.errorContainerConstraintLayout = errorContainerConstraintLayout;
    this.errorSubtitleTextView = errorSubtitleTextView;
    this.errorTitleTextView = errorTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReusableErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReusableErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root, which is what bind expects; the
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.reusable_error_layout, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReusableErrorLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      // If both errorButton_textView and errorTitle_textView are absent, id still holds the
      // button's id when the break happens, so only the button is named.
      id = R.id.errorButton_textView;
      TextView errorButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorButtonTextView == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused, so this step never triggers the
      // missing-view exception, though the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout errorContainerConstraintLayout = (ConstraintLayout) rootView;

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

      // Reached only after all three lookups succeed; rootView goes in twice, once as the root and
      // once as the container.
      return new ReusableErrorLayoutBinding((ConstraintLayout) rootView, errorButtonTextView,
          errorContainerConstraintLayout, errorSubtitleTextView, errorTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
