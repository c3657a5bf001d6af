/*
 * Binds the rebrand_error_layout tree: a ConstraintLayout root that doubles as
 * errorContainerConstraintLayout, plus an ImageView, a title TextView and a padding View looked up
 * by id. inflate builds the tree and calls bind. bind returns the binding once all three children
 * exist, and otherwise throws a NullPointerException naming the missing id.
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

public final class RebrandErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; both refer to the root that was passed to bind.
   */
  @NonNull
  public final ConstraintLayout errorContainerConstraintLayout;

  @NonNull
  public final ImageView errorInfo;

  @NonNull
  public final TextView errorTitleTextView;

  @NonNull
  public final View paddingSpaceView;

  private RebrandErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorContainerConstraintLayout, @NonNull ImageView errorInfo,
      @NonNull TextView errorTitleTextView, @NonNull View paddingSpaceView) {
    this.rootView = rootView;
    this.errorContainerConstraintLayout = errorContainerConstraintLayout;
    this.errorInfo = errorInfo;
    this.errorTitleTextView = errorTitleTextView;
    this.paddingSpaceView = paddingSpaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RebrandErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RebrandErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, so that bind receives the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.rebrand_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RebrandErrorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Taken straight from the root, which carries this id itself, so no lookup or null check
      // applies. If rootView is not a ConstraintLayout, this cast throws ClassCastException before
      // any child is searched.
      ConstraintLayout errorContainerConstraintLayout = (ConstraintLayout) rootView;

      // id is first assigned here, before any break can happen, so it always has a value by the
      // time the exception message is built.
      id = R.id.error_info;
      ImageView errorInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }

      id = R.id.errorTitle_textView;
      TextView errorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTextView == null) {
        break missingId;
      }

      // A plain View is enough; bind only checks that some view with this id exists.
      id = R.id.paddingSpace_view;
      View paddingSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (paddingSpaceView == null) {
        break missingId;
      }

      return new RebrandErrorLayoutBinding((ConstraintLayout) rootView,
          errorContainerConstraintLayout, errorInfo, errorTitleTextView, paddingSpaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
