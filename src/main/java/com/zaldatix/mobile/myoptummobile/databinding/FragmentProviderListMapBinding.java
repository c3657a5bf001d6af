/*
 * Binds the views of the provider list map layout: a toolbar, a close image, a RecyclerView and
 * several address and distance TextViews. inflate inflates R.layout.fragment_provider_list_map and
 * hands its root to bind. bind resolves eight child IDs in order and either builds the binding or
 * throws a NullPointerException naming the first ID it could not find.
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
 * Each public field is final and set once, from bind; getRoot gives generic ViewBinding code the
 * root without this concrete type.
 */
public final class FragmentProviderListMapBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's root must be of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomRowDividerMapView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Only the reference is held; no adapter or layout manager is set here, so the list shows
   * nothing until the caller supplies them.
   */
  @NonNull
  public final RecyclerView listProviderInfoInList;

  @NonNull
  public final Toolbar mapToolbar;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textProviderAddressInList;

  @NonNull
  public final TextView textProviderDistance;

  @NonNull
  public final TextView textProviderStateAndZipInList;

  /**
   * Private, so the only way in is bind, which has already null-checked every argument.
   */
  private FragmentProviderListMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomRowDividerMapView, @NonNull ImageView closeButton,
      @NonNull RecyclerView listProviderInfoInList, @NonNull Toolbar mapToolbar,
      @NonNull TextView textAddress, @NonNull TextView textProviderAddressInList,
      @NonNull TextView textProviderDistance, @NonNull TextView textProviderStateAndZipInList) {
    this.rootView = rootView;
    this.bottomRowDividerMapView = bottomRowDividerMapView;
    this.closeButton = closeButton;
    this.listProviderInfoInList = listProviderInfoInList;
    this.mapToolbar = mapToolbar;
    this.textAddress = textAddress;
    this.textProviderAddressInList = textProviderAddressInList;
    this.textProviderDistance = textProviderDistance;
    this.textProviderStateAndZipInList = textProviderStateAndZipInList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProviderListMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProviderListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches separately, so the inflated layout root, not the parent, reaches
    // bind.
    View root = inflater.inflate(R.layout.fragment_provider_list_map, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProviderListMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any failed lookup, break leaves the block with id still set to the ID being searched,
    // which the error path turns into a name.
    missingId: {
      id = R.id.bottomRow_divider_map_view;
      View bottomRowDividerMapView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRowDividerMapView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.list_providerInfo_in_list;
      RecyclerView listProviderInfoInList = ViewBindings.findChildViewById(rootView, id);
      if (listProviderInfoInList == null) {
        break missingId;
      }

      id = R.id.map_toolbar;
      Toolbar mapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapToolbar == null) {
        break missingId;
      }

      // Fields are matched to IDs by position in this method, not by spelling, so text_Address
      // fills textAddress despite the capital letter.
      id = R.id.text_Address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_providerAddress_in_list;
      TextView textProviderAddressInList = ViewBindings.findChildViewById(rootView, id);
      if (textProviderAddressInList == null) {
        break missingId;
      }

      id = R.id.text_providerDistance;
      TextView textProviderDistance = ViewBindings.findChildViewById(rootView, id);
      if (textProviderDistance == null) {
        break missingId;
      }

      id = R.id.text_providerStateAndZip_in_list;
      TextView textProviderStateAndZipInList = ViewBindings.findChildViewById(rootView, id);
      if (textProviderStateAndZipInList == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new FragmentProviderListMapBinding((ConstraintLayout) rootView,
          bottomRowDividerMapView, closeButton, listProviderInfoInList, mapToolbar, textAddress,
          textProviderAddressInList, textProviderDistance, textProviderStateAndZipInList);
    }
    // Example: if map_toolbar is absent, id holds R.id.map_toolbar and the exception message ends
    // with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
