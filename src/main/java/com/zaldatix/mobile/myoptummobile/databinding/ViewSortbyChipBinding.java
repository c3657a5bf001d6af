/*
 * Binds a sort chip layout that shows two labels, sortList and sortedBy, inside a ConstraintLayout
 * root. Both inflate overloads pass the inflated tree to bind, which requires both labels. If one
 * is absent, bind reports the first missing label by resource name in a NullPointerException. The
 * root view is reused as sortedByLayout rather than found by id.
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

public final class ViewSortbyChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sortList;

  @NonNull
  public final TextView sortedBy;

  /**
   * The same object as the root; bind assigns it directly instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout sortedByLayout;

  private ViewSortbyChipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sortList,
      @NonNull TextView sortedBy, @NonNull ConstraintLayout sortedByLayout) {
    this.rootView = rootView;
    this.sortList = sortList;
    this.sortedBy = sortedBy;
    this.sortedByLayout = sortedByLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSortbyChipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSortbyChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets its layout params apply. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_sortby_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSortbyChipBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.sortList;
      TextView sortList = ViewBindings.findChildViewById(rootView, id);
      if (sortList == null) {
        break missingId;
      }

      id = R.id.sortedBy;
      TextView sortedBy = ViewBindings.findChildViewById(rootView, id);
      if (sortedBy == null) {
        break missingId;
      }

      // Reusing the root here means only sortList and sortedBy can trigger the missing-view error.
      ConstraintLayout sortedByLayout = (ConstraintLayout) rootView;

      return new ViewSortbyChipBinding((ConstraintLayout) rootView, sortList, sortedBy,
          sortedByLayout);
    }
    // getResourceName turns the int id into the readable "package:id/name" form, so the message
    // points at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
