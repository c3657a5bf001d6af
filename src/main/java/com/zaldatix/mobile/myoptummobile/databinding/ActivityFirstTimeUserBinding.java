/*
 * Binds the first-time-user layout, whose ConstraintLayout root holds an image and an
 * InsetFrameLayout. inflate creates the view tree, optionally attaches it, and passes the root to
 * bind. bind resolves bottom_image and frame_container by id and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;
import com.zaldatix.mobile.myoptummobile.presentation.component.InsetFrameLayout;

public final class ActivityFirstTimeUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomImage;

  /**
   * container and rootView refer to the same object; bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final InsetFrameLayout frameContainer;

  private ActivityFirstTimeUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomImage, @NonNull ConstraintLayout container,
      @NonNull InsetFrameLayout frameContainer) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.container = container;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstTimeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater is passed false, so
   * attaching happens only through addView below.
   */
  @NonNull
  public static ActivityFirstTimeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_first_time_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstTimeUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_image;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      // No lookup is needed because container is the root view, so this step cannot fail and id is
      // left unchanged.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.frame_container;
      InsetFrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      return new ActivityFirstTimeUserBinding((ConstraintLayout) rootView, bottomImage, container,
          frameContainer);
    }
    // Reached only through a break, with id holding whichever of the two looked-up ids was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
