/*
 * Binds the provider location address list sheet. inflate builds
 * R.layout.bottom_sheet_provider_location_address_layout and passes its root to bind, which finds
 * the close button, the RecyclerView, the Toolbar and the toolbar title and stores them with the
 * root. Callers reach the views through the public fields and getRoot. Nothing here sets an
 * adapter or layout manager on the RecyclerView, so that setup falls to whoever uses the binding.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Interface for accessing the views described in the xml file
 */
public final class BottomSheetProviderLocationAddressLayoutBinding implements ViewBinding {
  /**
   * The same object bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView pluAddressRecyclerViewList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private BottomSheetProviderLocationAddressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull RecyclerView pluAddressRecyclerViewList,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.pluAddressRecyclerViewList = pluAddressRecyclerViewList;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProviderLocationAddressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProviderLocationAddressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_provider_location_address_layout, parent, false);
    // A true attachToParent requires a non-null parent, because the root is added to it here after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProviderLocationAddressLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The XML id close_button maps to the field closeButton. If this view is missing, the error
      // names close_button, not the field name.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.pluAddressRecyclerViewList;
      RecyclerView pluAddressRecyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (pluAddressRecyclerViewList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The declared type sets the class expected for this id. A view with id toolbar that is not
      // an androidx Toolbar fails with a ClassCastException at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; all four types differ here, so a
      // swap would not compile.
      return new BottomSheetProviderLocationAddressLayoutBinding((ConstraintLayout) rootView,
          closeButton, pluAddressRecyclerViewList, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
