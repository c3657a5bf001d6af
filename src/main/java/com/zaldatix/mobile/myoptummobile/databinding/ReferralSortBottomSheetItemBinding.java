/*
 * Holds typed references to the views of the referral_sort_bottom_sheet_item layout: six
 * RadioButtons, one RadioGroup and three TextViews under a ConstraintLayout root. Both inflate
 * overloads create the hierarchy and end in bind, which can also be called directly on a root that
 * is already inflated. bind looks up each required view by id in a fixed order and either returns
 * a fully populated instance or throws, so a constructed instance has no null fields. The fields
 * point at the live views, so anything set through them changes what is on screen.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class ReferralSortBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton aToZ;

  @NonNull
  public final RadioButton approved;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final RadioButton newestToOldest;

  @NonNull
  public final RadioButton oldestToNewest;

  @NonNull
  public final RadioButton pending;

  @NonNull
  public final TextView sortBy;

  @NonNull
  public final RadioGroup sortingLayout;

  @NonNull
  public final RadioButton zToA;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ReferralSortBottomSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton aToZ, @NonNull RadioButton approved, @NonNull TextView cancelButton,
      @NonNull TextView doneButton, @NonNull RadioButton newestToOldest,
      @NonNull RadioButton oldestToNewest, @NonNull RadioButton pending, @NonNull TextView sortBy,
      @NonNull RadioGroup sortingLayout, @NonNull RadioButton zToA) {
    this.rootView = rootView;
    this.aToZ = aToZ;
    this.approved = approved;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.newestToOldest = newestToOldest;
    this.oldestToNewest = oldestToNewest;
    this.pending = pending;
    this.sortBy = sortBy;
    this.sortingLayout = sortingLayout;
    this.zToA = zToA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralSortBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralSortBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is the view bind needs; passing parent still lets its layout params be generated for
    // root.
    View root = inflater.inflate(R.layout.referral_sort_bottom_sheet_item, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, because root is
    // added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralSortBottomSheetItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so when aToZ and zToA are both absent, id still holds
      // R.id.aToZ at the break and only aToZ is named.
      id = R.id.aToZ;
      RadioButton aToZ = ViewBindings.findChildViewById(rootView, id);
      if (aToZ == null) {
        break missingId;
      }

      id = R.id.approved;
      RadioButton approved = ViewBindings.findChildViewById(rootView, id);
      if (approved == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.newestToOldest;
      RadioButton newestToOldest = ViewBindings.findChildViewById(rootView, id);
      if (newestToOldest == null) {
        break missingId;
      }

      id = R.id.oldestToNewest;
      RadioButton oldestToNewest = ViewBindings.findChildViewById(rootView, id);
      if (oldestToNewest == null) {
        break missingId;
      }

      id = R.id.pending;
      RadioButton pending = ViewBindings.findChildViewById(rootView, id);
      if (pending == null) {
        break missingId;
      }

      id = R.id.sortBy;
      TextView sortBy = ViewBindings.findChildViewById(rootView, id);
      if (sortBy == null) {
        break missingId;
      }

      id = R.id.sortingLayout;
      RadioGroup sortingLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortingLayout == null) {
        break missingId;
      }

      id = R.id.zToA;
      RadioButton zToA = ViewBindings.findChildViewById(rootView, id);
      if (zToA == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ReferralSortBottomSheetItemBinding((ConstraintLayout) rootView, aToZ, approved,
          cancelButton, doneButton, newestToOldest, oldestToNewest, pending, sortBy, sortingLayout,
          zToA);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message
    // identifies the view by name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
