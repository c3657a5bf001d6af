/*
 * Binds the views of the activity_navigation_bar layout to typed fields, so callers reach the
 * bottom navigation, the frame container and the inner layout without repeated lookups. Both
 * inflate overloads build the tree from the layout resource and pass its root to bind. bind
 * resolves each child by ID and either returns a filled binding or throws, naming the first ID it
 * could not find. The root must be a ConstraintLayout.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zaldatix.mobile.myoptummobile.R;
import com.zaldatix.mobile.myoptummobile.presentation.component.InsetFrameLayout;

public final class ActivityNavigationBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * This is the root itself, not a child: bind casts rootView rather than looking it up, so
   * container and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final InsetFrameLayout frameContainer;

  /**
   * A separate nested ConstraintLayout found by the rel_layout ID; unlike container, it is not the
   * root.
   */
  @NonNull
  public final ConstraintLayout relLayout;

  private ActivityNavigationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ConstraintLayout container,
      @NonNull InsetFrameLayout frameContainer, @NonNull ConstraintLayout relLayout) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.frameContainer = frameContainer;
    this.relLayout = relLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout parameters. The
    // view is added by hand below, and bind always receives the layout's own root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The cast comes after the bottom_navigation lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException only once that child has been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.frame_container;
      InsetFrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.rel_layout;
      ConstraintLayout relLayout = ViewBindings.findChildViewById(rootView, id);
      if (relLayout == null) {
        break missingId;
      }

      return new ActivityNavigationBarBinding((ConstraintLayout) rootView, bottomNavigation,
          container, frameContainer, relLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
