/*
 * Binds the provider location address bottom sheet. inflate builds
 * R.layout.bottom_sheet_provider_location_address and passes the root to bind, which finds the
 * address, addressText and miles text views and stores them with the root. A caller may also call
 * bind on a view it inflated itself. bind checks address, then addressText, then miles, and throws
 * a NullPointerException naming the first one not found. A returned instance therefore always has
 * all three fields set.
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

/**
 * Interface for accessing the views described in the xml file
 */
public final class BottomSheetProviderLocationAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView miles;

  private BottomSheetProviderLocationAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView addressText, @NonNull TextView miles) {
    this.rootView = rootView;
    this.address = address;
    this.addressText = addressText;
    this.miles = miles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProviderLocationAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root gets no layout params from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProviderLocationAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_provider_location_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProviderLocationAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // If address is absent, bind stops here without looking at addressText or miles, and the
      // message names address even when the others are missing too.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.miles;
      TextView miles = ViewBindings.findChildViewById(rootView, id);
      if (miles == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. Any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new BottomSheetProviderLocationAddressBinding((ConstraintLayout) rootView, address,
          addressText, miles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
