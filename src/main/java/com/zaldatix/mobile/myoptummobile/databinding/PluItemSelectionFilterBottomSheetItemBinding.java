/*
 * Gives typed access to the plu_item_selection_filter_bottom_sheet_item layout: a RecyclerView
 * named pluItemList, cancel and done text views, and a doneLayout container, all under a
 * ConstraintLayout root. Both inflate methods funnel into bind, which looks up the four child
 * views in order and throws on the first one that is absent. The private constructor then stores
 * them, so every public field is non-null.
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

public final class PluItemSelectionFilterBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final TextView doneAction;

  @NonNull
  public final ConstraintLayout doneLayout;

  /**
   * The RecyclerView is handed over as found. It shows no items until a caller gives it a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView pluItemList;

  private PluItemSelectionFilterBottomSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelAction, @NonNull TextView doneAction,
      @NonNull ConstraintLayout doneLayout, @NonNull RecyclerView pluItemList) {
    // Stores the four views unchecked; bind, its only caller, has already ensured none is null.
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.doneAction = doneAction;
    this.doneLayout = doneLayout;
    this.pluItemList = pluItemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PluItemSelectionFilterBottomSheetItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluItemSelectionFilterBottomSheetItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the inflated root and not parent. attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.plu_item_selection_filter_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PluItemSelectionFilterBottomSheetItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the failing id in it. If both
      // cancelAction and doneLayout are absent, the message names cancelAction, because it is
      // checked first.
      id = R.id.cancelAction;
      TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.doneAction;
      TextView doneAction = ViewBindings.findChildViewById(rootView, id);
      if (doneAction == null) {
        break missingId;
      }

      id = R.id.doneLayout;
      ConstraintLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.pluItemList;
      RecyclerView pluItemList = ViewBindings.findChildViewById(rootView, id);
      if (pluItemList == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed. A root of another type raises
      // ClassCastException rather than the missing-view error.
      return new PluItemSelectionFilterBottomSheetItemBinding((ConstraintLayout) rootView,
          cancelAction, doneAction, doneLayout, pluItemList);
    }
    // Turns the id into its package:type/entry resource name for the message; no binding is
    // returned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
