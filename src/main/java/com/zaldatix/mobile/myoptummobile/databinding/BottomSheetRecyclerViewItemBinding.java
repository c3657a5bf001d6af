/*
 * Binds one row of an options list: a RadioButton, a name label and the row's own layout. inflate
 * builds R.layout.bottom_sheet_recycler_view_item and passes the root to bind. bind looks up only
 * the radio button and the label. The row layout is the root itself, so the binding holds three
 * views but checks two.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Interface for accessing the views described in the xml file
 */
public final class BottomSheetRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a RadioButton, found under R.id.checkmarkImageView.
   */
  @NonNull
  public final RadioButton checkmarkImageView;

  @NonNull
  public final TextView optionName;

  @NonNull
  public final ConstraintLayout optionsLayout;

  private BottomSheetRecyclerViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton checkmarkImageView, @NonNull TextView optionName,
      @NonNull ConstraintLayout optionsLayout) {
    this.rootView = rootView;
    this.checkmarkImageView = checkmarkImageView;
    this.optionName = optionName;
    this.optionsLayout = optionsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If checkmarkImageView is missing, id still holds R.id.checkmarkImageView when the block
    // exits, and the message names it.
    missingId: {
      id = R.id.checkmarkImageView;
      RadioButton checkmarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkImageView == null) {
        break missingId;
      }

      id = R.id.option_name;
      TextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      // optionsLayout is the root itself rather than a looked-up child. It needs no null check and
      // is the same object getRoot returns, so changes through either affect both.
      ConstraintLayout optionsLayout = (ConstraintLayout) rootView;

      return new BottomSheetRecyclerViewItemBinding((ConstraintLayout) rootView, checkmarkImageView,
          optionName, optionsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
