/*
 * Holds typed references to the views of the slot-selection bottom sheet layout, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, and bind can also wrap a view
 * that was inflated elsewhere. bind resolves each required child id in a fixed order and builds an
 * instance only when every one is found; otherwise it throws, naming the first missing id. getRoot
 * returns the top ConstraintLayout, and the bottomSheet field refers to that same view.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentBottomsheetSlotsSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apply;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so both
   * fields name one view.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView selectDate;

  private FragmentBottomsheetSlotsSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apply, @NonNull ConstraintLayout bottomSheet,
      @NonNull ChipGroup chipGroup, @NonNull ImageView closeButton,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView selectDate) {
    this.rootView = rootView;
    this.apply = apply;
    this.bottomSheet = bottomSheet;
    this.chipGroup = chipGroup;
    this.closeButton = closeButton;
    this.nestedScrollView = nestedScrollView;
    this.selectDate = selectDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetSlotsSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetSlotsSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // left to the explicit addView, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_slots_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetSlotsSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; reaching the return inside it means every view was found.
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here instead of the missing-view
      // error.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.selectDate;
      TextView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      return new FragmentBottomsheetSlotsSelectionBinding((ConstraintLayout) rootView, apply,
          bottomSheet, chipGroup, closeButton, nestedScrollView, selectDate);
    }
    // Only the first absent id in lookup order is reported. With chipGroup and selectDate both
    // missing, the message names chipGroup as a full resource name of the form
    // package:id/chipGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
