/*
 * Binds the rebrand toolbar layout to final fields that callers use directly. Its ConstraintLayout
 * root holds back and close image buttons and a title text. Both inflate overloads lead into bind,
 * which walks the three child ids in order, stops at the first missing one and reports it through
 * a NullPointerException. The toolbar field is the root itself.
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

public final class ReusableRebrandToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButtonImageView;

  @NonNull
  public final ImageView closeButtonImageView;

  /**
   * Same instance as rootView and getRoot(); it is taken from the root by a cast, not found by id.
   */
  @NonNull
  public final ConstraintLayout reusableRebrandToolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  private ReusableRebrandToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButtonImageView, @NonNull ImageView closeButtonImageView,
      @NonNull ConstraintLayout reusableRebrandToolbar, @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.backButtonImageView = backButtonImageView;
    this.closeButtonImageView = closeButtonImageView;
    this.reusableRebrandToolbar = reusableRebrandToolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReusableRebrandToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root keeps only the layout params from its own XML
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReusableRebrandToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so bind always starts from the inflated
    // root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.reusable_rebrand_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReusableRebrandToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, close, then title. id always holds the id being searched, so a break
    // leaves it pointing at the absent view.
    missingId: {
      id = R.id.backButton_imageView;
      ImageView backButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (backButtonImageView == null) {
        break missingId;
      }

      id = R.id.closeButton_imageView;
      ImageView closeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImageView == null) {
        break missingId;
      }

      // A cast rather than a search, placed after both image buttons are found; a root of any
      // other class throws ClassCastException here.
      ConstraintLayout reusableRebrandToolbar = (ConstraintLayout) rootView;

      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      return new ReusableRebrandToolbarBinding((ConstraintLayout) rootView, backButtonImageView,
          closeButtonImageView, reusableRebrandToolbar, toolbarTitleTextView);
    }
    // Example: if both image views exist but the title is absent, id is toolbarTitle_textView, and
    // the message ends with its resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
