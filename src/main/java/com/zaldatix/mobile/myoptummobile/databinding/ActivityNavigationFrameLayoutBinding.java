/*
 * Binds the activity_navigation_frame_layout layout, whose ConstraintLayout root holds one
 * required FrameLayout, fragmentContainer_frameLayout. Both inflate overloads end in bind, which
 * looks up that child and either returns the binding or throws a NullPointerException naming the
 * missing ID.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class ActivityNavigationFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerFrameLayout;

  private ActivityNavigationFrameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainerFrameLayout) {
    this.rootView = rootView;
    this.fragmentContainerFrameLayout = fragmentContainerFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is left
    // unattached, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_navigation_frame_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationFrameLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fragmentContainer_frameLayout;
      FrameLayout fragmentContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerFrameLayout == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after the child lookup has succeeded.
      return new ActivityNavigationFrameLayoutBinding((ConstraintLayout) rootView,
          fragmentContainerFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
