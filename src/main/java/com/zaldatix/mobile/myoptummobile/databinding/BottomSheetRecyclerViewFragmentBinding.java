/*
 * Binds a bottom sheet with a close image, a done button, a RecyclerView and a sort label. inflate
 * builds R.layout.bottom_sheet_recycler_view_fragment and passes the root to bind, which finds the
 * four views by id and stores them with the root. bind throws a NullPointerException naming the
 * first view it cannot find, so every field of a returned instance is non-null. The RecyclerView
 * is handed over without an adapter; filling it is left to the caller.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Interface for accessing the views described in the xml file
 */
public final class BottomSheetRecyclerViewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButtonImageView;

  @NonNull
  public final AppCompatButton doneButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sort;

  private BottomSheetRecyclerViewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButtonImageView, @NonNull AppCompatButton doneButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView sort) {
    this.rootView = rootView;
    this.closeButtonImageView = closeButtonImageView;
    this.doneButton = doneButton;
    this.recyclerView = recyclerView;
    this.sort = sort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRecyclerViewFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRecyclerViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params for the root; attaching is done separately
    // so the inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.bottom_sheet_recycler_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRecyclerViewFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The XML id closeButton_imageView becomes the field closeButtonImageView, and done_button
      // becomes doneButton. Error messages use the XML names.
      id = R.id.closeButton_imageView;
      ImageView closeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImageView == null) {
        break missingId;
      }

      id = R.id.done_button;
      // findChildViewById is generic, so the declared type sets the expected class. A view with
      // this id that is not an AppCompatButton fails with a ClassCastException at this assignment
      // rather than the missing-view error.
      AppCompatButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a ConstraintLayout.
      return new BottomSheetRecyclerViewFragmentBinding((ConstraintLayout) rootView,
          closeButtonImageView, doneButton, recyclerView, sort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
