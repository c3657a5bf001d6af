/*
 * Binds the views of the bottom_sheet_filter_dialog layout into one holder of final references: a
 * title, a RecyclerView, cancel, done and reset text views, a buttons container and a label view.
 * Either inflate overload builds the tree and calls bind, and bind may also be applied to a view
 * inflated elsewhere from this layout. bind requires all seven children. If any is missing it
 * throws, naming the first absent ID, rather than returning a partial binding.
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

public final class BottomSheetFilterDialogBinding implements ViewBinding {
  /**
   * Inflated root; no public field refers to it, so it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final TextView dummyLabelForAccessibility;

  @NonNull
  public final TextView filterDialogCancel;

  @NonNull
  public final TextView filterDialogDone;

  /**
   * bind only locates this list by ID; it sets no adapter or other state on it.
   */
  @NonNull
  public final RecyclerView filterDialogRecycler;

  @NonNull
  public final TextView filterDialogReset;

  @NonNull
  public final TextView filterDialogTitle;

  private BottomSheetFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsLayout, @NonNull TextView dummyLabelForAccessibility,
      @NonNull TextView filterDialogCancel, @NonNull TextView filterDialogDone,
      @NonNull RecyclerView filterDialogRecycler, @NonNull TextView filterDialogReset,
      @NonNull TextView filterDialogTitle) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.dummyLabelForAccessibility = dummyLabelForAccessibility;
    this.filterDialogCancel = filterDialogCancel;
    this.filterDialogDone = filterDialogDone;
    this.filterDialogRecycler = filterDialogRecycler;
    this.filterDialogReset = filterDialogReset;
    this.filterDialogTitle = filterDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout root, not parent; a
    // requested attach is done by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in field order, each storing its ID in id before searching. The first null
    // jumps past the return to the error code below, so later views are not searched.
    missingId: {
      id = R.id.buttons_layout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.dummyLabelForAccessibility;
      TextView dummyLabelForAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (dummyLabelForAccessibility == null) {
        break missingId;
      }

      id = R.id.filter_dialog_cancel;
      TextView filterDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (filterDialogCancel == null) {
        break missingId;
      }

      id = R.id.filter_dialog_done;
      TextView filterDialogDone = ViewBindings.findChildViewById(rootView, id);
      if (filterDialogDone == null) {
        break missingId;
      }

      id = R.id.filter_dialog_recycler;
      RecyclerView filterDialogRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filterDialogRecycler == null) {
        break missingId;
      }

      id = R.id.filter_dialog_reset;
      TextView filterDialogReset = ViewBindings.findChildViewById(rootView, id);
      if (filterDialogReset == null) {
        break missingId;
      }

      id = R.id.filter_dialog_title;
      TextView filterDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterDialogTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new BottomSheetFilterDialogBinding((ConstraintLayout) rootView, buttonsLayout,
          dummyLabelForAccessibility, filterDialogCancel, filterDialogDone, filterDialogRecycler,
          filterDialogReset, filterDialogTitle);
    }
    // Example: a layout without filter_dialog_reset reaches here with id set to
    // R.id.filter_dialog_reset, and the message ends with its resource name, of the form
    // package:id/filter_dialog_reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
