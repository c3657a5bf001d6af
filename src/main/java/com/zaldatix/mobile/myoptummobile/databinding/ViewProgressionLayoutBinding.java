/*
 * Gives typed access to a navigation row layout holding one left and two right action labels.
 * inflate builds the view tree and passes it to bind, which finds each label in order. bind
 * returns a binding only if all three exist; otherwise it throws with the resource name of the
 * first id it missed. The layout root also serves as navigationLayout, so getRoot() and
 * navigationLayout return the same object.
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

public final class ViewProgressionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftActionTextView;

  /**
   * Not looked up by id: bind assigns the root view here, so this is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout navigationLayout;

  @NonNull
  public final TextView primaryRightActionTextView;

  @NonNull
  public final TextView secondaryRightActionTextView;

  private ViewProgressionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftActionTextView, @NonNull ConstraintLayout navigationLayout,
      @NonNull TextView primaryRightActionTextView,
      @NonNull TextView secondaryRightActionTextView) {
    this.rootView = rootView;
    this.leftActionTextView = leftActionTextView;
    this.navigationLayout = navigationLayout;
    this.primaryRightActionTextView = primaryRightActionTextView;
    this.secondaryRightActionTextView = secondaryRightActionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form neither uses a parent's layout params nor attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets its layout params apply. A true
    // attachToParent requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.view_progression_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressionLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.leftActionTextView;
      TextView leftActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftActionTextView == null) {
        break missingId;
      }

      // The root itself becomes navigationLayout, so no lookup is needed and it can never be
      // reported missing. The cast fails with ClassCastException if the root is another view type.
      ConstraintLayout navigationLayout = (ConstraintLayout) rootView;

      id = R.id.primaryRightActionTextView;
      TextView primaryRightActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryRightActionTextView == null) {
        break missingId;
      }

      id = R.id.secondaryRightActionTextView;
      TextView secondaryRightActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRightActionTextView == null) {
        break missingId;
      }

      return new ViewProgressionLayoutBinding((ConstraintLayout) rootView, leftActionTextView,
          navigationLayout, primaryRightActionTextView, secondaryRightActionTextView);
    }
    // Example: with leftActionTextView present but primaryRightActionTextView absent, id still
    // holds R.id.primaryRightActionTextView. That name appears in the message, and
    // secondaryRightActionTextView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
