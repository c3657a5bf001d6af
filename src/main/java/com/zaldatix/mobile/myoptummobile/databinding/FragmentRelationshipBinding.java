/*
 * Gives typed access to the views of the fragment_relationship layout: the ConstraintLayout root,
 * a RecyclerView and three TextViews. inflate builds the tree and passes it to bind, and bind
 * alone can wrap a tree inflated elsewhere. bind checks every required child before constructing
 * and throws on the first one absent, so no partly filled binding is returned.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentRelationshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutInfowindow;

  @NonNull
  public final RecyclerView listOptions;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textRelationship;

  private FragmentRelationshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutInfowindow, @NonNull RecyclerView listOptions,
      @NonNull TextView textCancel, @NonNull TextView textDone, @NonNull TextView textRelationship) {
    this.rootView = rootView;
    this.layoutInfowindow = layoutInfowindow;
    this.listOptions = listOptions;
    this.textCancel = textCancel;
    this.textDone = textDone;
    this.textRelationship = textRelationship;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without parent-derived
    // layout params, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_relationship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelationshipBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      ConstraintLayout layoutInfowindow = (ConstraintLayout) rootView;

      id = R.id.list_options;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // match. The result is cast to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException here.
      RecyclerView listOptions = ViewBindings.findChildViewById(rootView, id);
      if (listOptions == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_done;
      TextView textDone = ViewBindings.findChildViewById(rootView, id);
      if (textDone == null) {
        break missingId;
      }

      id = R.id.text_relationship;
      TextView textRelationship = ViewBindings.findChildViewById(rootView, id);
      if (textRelationship == null) {
        break missingId;
      }

      return new FragmentRelationshipBinding((ConstraintLayout) rootView, layoutInfowindow,
          listOptions, textCancel, textDone, textRelationship);
    }
    // getResourceName turns the int id into its package:id/entry form, so a missing
    // text_relationship is reported as a name ending in id/text_relationship rather than as a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
