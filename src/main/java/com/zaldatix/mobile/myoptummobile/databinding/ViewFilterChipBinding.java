/*
 * Binds the filter chip view: a ConstraintLayout root holding a title text. bind reuses the root
 * as filterByLayout and finds filter_title by ID. If filter_title is absent, bind throws with that
 * resource name.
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

public final class ViewFilterChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView, set from the root in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout filterByLayout;

  @NonNull
  public final TextView filterTitle;

  private ViewFilterChipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterByLayout, @NonNull TextView filterTitle) {
    this.rootView = rootView;
    this.filterByLayout = filterByLayout;
    this.filterTitle = filterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterChipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is cast and reused without any lookup, so id is not assigned yet; its first
      // assignment comes just below, before the only break that can leave the block.
      ConstraintLayout filterByLayout = (ConstraintLayout) rootView;

      id = R.id.filter_title;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      // The first and second arguments are the same root view.
      return new ViewFilterChipBinding((ConstraintLayout) rootView, filterByLayout, filterTitle);
    }
    // filter_title is the only lookup that can fail, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
