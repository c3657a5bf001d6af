/*
 * Binds the fragment_scheduling_other_intro layout by inflating it, or by taking an existing root,
 * and then looking up four views by id in a fixed order. The first missing view aborts bind with a
 * NullPointerException that names its id. Otherwise the private constructor stores the views in
 * final fields, and getRoot exposes the ConstraintLayout root.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentSchedulingOtherIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button schedulingOtherIntroButton;

  @NonNull
  public final TextView schedulingOtherIntroDescription;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final Toolbar topToolbar;

  /**
   * Private and unchecked; only bind calls it, after every lookup has returned a view.
   */
  private FragmentSchedulingOtherIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button schedulingOtherIntroButton,
      @NonNull TextView schedulingOtherIntroDescription, @NonNull TextView toolbarTitleTextView,
      @NonNull Toolbar topToolbar) {
    this.rootView = rootView;
    this.schedulingOtherIntroButton = schedulingOtherIntroButton;
    this.schedulingOtherIntroDescription = schedulingOtherIntroDescription;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulingOtherIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingOtherIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root that bind expects
    // and not parent.
    View root = inflater.inflate(R.layout.fragment_scheduling_other_intro, parent, false);
    // When this is true, parent must be non-null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulingOtherIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.scheduling_other_intro_button;
      Button schedulingOtherIntroButton = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherIntroButton == null) {
        break missingId;
      }

      id = R.id.scheduling_other_intro_description;
      TextView schedulingOtherIntroDescription = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherIntroDescription == null) {
        break missingId;
      }

      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      Toolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentSchedulingOtherIntroBinding((ConstraintLayout) rootView,
          schedulingOtherIntroButton, schedulingOtherIntroDescription, toolbarTitleTextView,
          topToolbar);
    }
    // Reachable only after a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
