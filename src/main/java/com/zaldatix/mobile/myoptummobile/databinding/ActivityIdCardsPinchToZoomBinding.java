/*
 * Gives typed access to the views of the activity_id_cards_pinch_to_zoom layout. Either inflate
 * overload inflates the layout and hands its root to bind. bind looks up an image view, a text
 * view and a toolbar by id, in that order, and returns a binding holding all three. If any of them
 * is absent, it throws instead, and the exception names the first one it could not find.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class ActivityIdCardsPinchToZoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bitmapImageView;

  @NonNull
  public final TextView flipCardTextView;

  @NonNull
  public final Toolbar pinchToZoomToolbar;

  private ActivityIdCardsPinchToZoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bitmapImageView, @NonNull TextView flipCardTextView,
      @NonNull Toolbar pinchToZoomToolbar) {
    this.rootView = rootView;
    this.bitmapImageView = bitmapImageView;
    this.flipCardTextView = flipCardTextView;
    this.pinchToZoomToolbar = pinchToZoomToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdCardsPinchToZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardsPinchToZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it; attaching is left to the
    // addView call below, and attachToParent true with a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_id_cards_pinch_to_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardsPinchToZoomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block past the constructor call to the error
    // path; only a run where all three views are found reaches the return.
    missingId: {
      id = R.id.bitmap_imageView;
      ImageView bitmapImageView = ViewBindings.findChildViewById(rootView, id);
      if (bitmapImageView == null) {
        break missingId;
      }

      id = R.id.flipCard_textView;
      TextView flipCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (flipCardTextView == null) {
        break missingId;
      }

      id = R.id.pinchToZoom_toolbar;
      Toolbar pinchToZoomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pinchToZoomToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityIdCardsPinchToZoomBinding((ConstraintLayout) rootView, bitmapImageView,
          flipCardTextView, pinchToZoomToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
