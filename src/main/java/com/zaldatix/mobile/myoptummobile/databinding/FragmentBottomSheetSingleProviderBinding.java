/*
 * Binds the single-provider bottom sheet layout to typed views: provider name, type, address,
 * state and ZIP, distance, an address label, an image and two dividers. Inflate builds the tree
 * from fragment_bottom_sheet_single_provider and passes the root to bind. Bind looks up nine
 * children by id and stops at the first absent one with a NullPointerException naming it. The root
 * is exposed both through getRoot and as layoutInfowindow, which are the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentBottomSheetSingleProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The dividers are plain View fields; upperRowDivider and bottomRowDivider are separate views
   * under separate ids.
   */
  @NonNull
  public final View bottomRowDivider;

  /**
   * Not a child view: bind sets it to the root view, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutInfowindow;

  @NonNull
  public final ImageView myHealthImage;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textProviderAddress;

  @NonNull
  public final TextView textProviderDistance;

  @NonNull
  public final TextView textProviderName;

  @NonNull
  public final TextView textProviderStateAndZip;

  @NonNull
  public final TextView textProviderType;

  @NonNull
  public final View upperRowDivider;

  private FragmentBottomSheetSingleProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomRowDivider, @NonNull ConstraintLayout layoutInfowindow,
      @NonNull ImageView myHealthImage, @NonNull TextView textAddress,
      @NonNull TextView textProviderAddress, @NonNull TextView textProviderDistance,
      @NonNull TextView textProviderName, @NonNull TextView textProviderStateAndZip,
      @NonNull TextView textProviderType, @NonNull View upperRowDivider) {
    this.rootView = rootView;
    this.bottomRowDivider = bottomRowDivider;
    this.layoutInfowindow = layoutInfowindow;
    this.myHealthImage = myHealthImage;
    this.textAddress = textAddress;
    this.textProviderAddress = textProviderAddress;
    this.textProviderDistance = textProviderDistance;
    this.textProviderName = textProviderName;
    this.textProviderStateAndZip = textProviderStateAndZip;
    this.textProviderType = textProviderType;
    this.upperRowDivider = upperRowDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetSingleProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetSingleProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, but attachment is left to the check below, so the inflater
    // returns the new root rather than parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_single_provider, parent, false);
    // Requires a non-null parent. Attaching happens before bind, so a bind failure leaves the view
    // already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetSingleProviderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // bottomRow_divider is checked before the root cast, so a missing divider is reported even
      // when the root is of the wrong class.
      id = R.id.bottomRow_divider;
      View bottomRowDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomRowDivider == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, before my_health_image or any later id is checked.
      ConstraintLayout layoutInfowindow = (ConstraintLayout) rootView;

      id = R.id.my_health_image;
      ImageView myHealthImage = ViewBindings.findChildViewById(rootView, id);
      if (myHealthImage == null) {
        break missingId;
      }

      id = R.id.text_Address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_providerAddress;
      TextView textProviderAddress = ViewBindings.findChildViewById(rootView, id);
      if (textProviderAddress == null) {
        break missingId;
      }

      id = R.id.text_providerDistance;
      TextView textProviderDistance = ViewBindings.findChildViewById(rootView, id);
      if (textProviderDistance == null) {
        break missingId;
      }

      // Resource ids mix forms, such as text_Address and text_providerName. The fields use
      // camelCase forms, and only the resource ids matter to the lookup.
      id = R.id.text_providerName;
      TextView textProviderName = ViewBindings.findChildViewById(rootView, id);
      if (textProviderName == null) {
        break missingId;
      }

      id = R.id.text_providerStateAndZip;
      TextView textProviderStateAndZip = ViewBindings.findChildViewById(rootView, id);
      if (textProviderStateAndZip == null) {
        break missingId;
      }

      id = R.id.text_providerType;
      TextView textProviderType = ViewBindings.findChildViewById(rootView, id);
      if (textProviderType == null) {
        break missingId;
      }

      id = R.id.upperRow_divider;
      View upperRowDivider = ViewBindings.findChildViewById(rootView, id);
      if (upperRowDivider == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; layoutInfowindow and the cast rootView passed
      // first are the same object.
      return new FragmentBottomSheetSingleProviderBinding((ConstraintLayout) rootView,
          bottomRowDivider, layoutInfowindow, myHealthImage, textAddress, textProviderAddress,
          textProviderDistance, textProviderName, textProviderStateAndZip, textProviderType,
          upperRowDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name of the id held when the break occurred, for example
    // the text_providerType entry when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
