/*
 * Gathers the areas-of-expertise layout's list, close button, toolbar and toolbar title into typed
 * final fields. inflate creates the tree from R.layout.fragment_areas_of_expertise, and bind looks
 * up the four required children, throwing on the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentAreasOfExpertiseBinding implements ViewBinding {
  /**
   * Private root exposed by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView areasOfExpertiseRecyclerView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Toolbar standardToolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private FragmentAreasOfExpertiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView areasOfExpertiseRecyclerView, @NonNull ImageView closeButton,
      @NonNull Toolbar standardToolbar, @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.areasOfExpertiseRecyclerView = areasOfExpertiseRecyclerView;
    this.closeButton = closeButton;
    this.standardToolbar = standardToolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAreasOfExpertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is used for addView below.
   */
  @NonNull
  public static FragmentAreasOfExpertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false, so the layout root itself comes back and can be bound; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_areas_of_expertise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAreasOfExpertiseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each missing view breaks to the throw after this block; with no included layouts, the
    // lookups here are the only checks.
    missingId: {
      id = R.id.areasOfExpertise_recyclerView;
      RecyclerView areasOfExpertiseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (areasOfExpertiseRecyclerView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.standard_toolbar;
      Toolbar standardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (standardToolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // The cast is the final check: a root of another type throws ClassCastException rather than
      // the missing-view error.
      return new FragmentAreasOfExpertiseBinding((ConstraintLayout) rootView,
          areasOfExpertiseRecyclerView, closeButton, standardToolbar, toolbarTitleTextView);
    }
    // For example, if standard_toolbar is absent, id is R.id.standard_toolbar at the break, and
    // the thrown message ends with id/standard_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
