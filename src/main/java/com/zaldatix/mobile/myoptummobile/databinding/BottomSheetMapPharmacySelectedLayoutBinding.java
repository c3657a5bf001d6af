/*
 * Gives typed access to the views of the bottom_sheet_map_pharmacy_selected_layout layout: text
 * views for a pharmacy's name, address, number and phone, two ConstraintLayout containers, a label
 * view and two buttons. Either inflate overload creates the tree and hands it to bind. bind looks
 * up all ten children by ID in declaration order and passes them with the root to the private
 * constructor. If any lookup fails, bind throws naming the first missing ID instead of returning a
 * partial binding; the object keeps only final references set once.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class BottomSheetMapPharmacySelectedLayoutBinding implements ViewBinding {
  /**
   * Inflated root; getRoot returns it, and no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final Button cancelPharmacy;

  @NonNull
  public final TextView dummyLabelForAccessibility;

  @NonNull
  public final TextView pharmacyAddress;

  @NonNull
  public final TextView pharmacyName;

  @NonNull
  public final TextView pharmacyNumber;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final Button selectPharmacy;

  /**
   * Private, so bind is the only way to build an instance, and it passes only child references
   * that were checked for null.
   */
  private BottomSheetMapPharmacySelectedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ConstraintLayout addressLayout,
      @NonNull Button cancelPharmacy, @NonNull TextView dummyLabelForAccessibility,
      @NonNull TextView pharmacyAddress, @NonNull TextView pharmacyName,
      @NonNull TextView pharmacyNumber, @NonNull TextView phone,
      @NonNull ConstraintLayout phoneLayout, @NonNull Button selectPharmacy) {
    this.rootView = rootView;
    this.address = address;
    this.addressLayout = addressLayout;
    this.cancelPharmacy = cancelPharmacy;
    this.dummyLabelForAccessibility = dummyLabelForAccessibility;
    this.pharmacyAddress = pharmacyAddress;
    this.pharmacyName = pharmacyName;
    this.pharmacyNumber = pharmacyNumber;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.selectPharmacy = selectPharmacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMapPharmacySelectedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the root has to be attached by the caller later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMapPharmacySelectedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to supply layout params; passing false keeps the return value
    // equal to the layout root, which is what bind must receive.
    View root = inflater.inflate(R.layout.bottom_sheet_map_pharmacy_selected_layout, parent,
        false);
    // Attaches on request; a null parent with attachToParent true fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMapPharmacySelectedLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each view follows the same steps: set id, look it up, break on null. Breaking leaves id
    // naming the view that was not found, which is what the message after the block reports.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.cancelPharmacy;
      Button cancelPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (cancelPharmacy == null) {
        break missingId;
      }

      id = R.id.dummyLabelForAccessibility;
      TextView dummyLabelForAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (dummyLabelForAccessibility == null) {
        break missingId;
      }

      id = R.id.pharmacyAddress;
      TextView pharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddress == null) {
        break missingId;
      }

      id = R.id.pharmacyName;
      TextView pharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyName == null) {
        break missingId;
      }

      id = R.id.pharmacyNumber;
      TextView pharmacyNumber = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyNumber == null) {
        break missingId;
      }

      // address and phone are looked up separately from pharmacyAddress and pharmacyNumber. All
      // four are required, and the order here decides which one is reported when several are
      // missing.
      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.selectPharmacy;
      Button selectPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (selectPharmacy == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new BottomSheetMapPharmacySelectedLayoutBinding((ConstraintLayout) rootView, address,
          addressLayout, cancelPharmacy, dummyLabelForAccessibility, pharmacyAddress, pharmacyName,
          pharmacyNumber, phone, phoneLayout, selectPharmacy);
    }
    // getResourceName turns the numeric ID into a readable name, for example
    // package:id/selectPharmacy when only the last lookup failed, and the thrown
    // NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
