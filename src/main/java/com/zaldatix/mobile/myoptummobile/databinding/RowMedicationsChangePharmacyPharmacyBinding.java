/*
 * Wraps the change-pharmacy pharmacy row layout, either inflating it or taking an existing view,
 * and keeps its root and fourteen required descendants in final fields. The descendants cover
 * name, address, phone and mail-order text, a card with a ConstraintLayout, a radio button, an
 * image and several nested ConstraintLayouts. inflate builds the tree and always hands it to bind.
 * bind resolves every child by id before constructing the object and throws with the resource name
 * of the first child absent, so a constructed instance never holds a missing view.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

public final class RowMedicationsChangePharmacyPharmacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address1TextView;

  @NonNull
  public final ConstraintLayout addressConstraintLayout;

  @NonNull
  public final TextView cityStateZipTextView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout emptyPreferredPharmacyList;

  @NonNull
  public final TextView mailOrderTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final MaterialCardView pharmacyDetailsCardView;

  @NonNull
  public final ConstraintLayout pharmacyDetailsConstraintLayout;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final ConstraintLayout retailsAndMailOrderLayout;

  @NonNull
  public final ConstraintLayout rowConstraintLayout;

  @NonNull
  public final RadioButton selectionRadioButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView truckImageView;

  /**
   * Private; only bind creates instances, passing the root first and then the children in field
   * order.
   */
  private RowMedicationsChangePharmacyPharmacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address1TextView, @NonNull ConstraintLayout addressConstraintLayout,
      @NonNull TextView cityStateZipTextView, @NonNull TextView description,
      @NonNull ConstraintLayout emptyPreferredPharmacyList, @NonNull TextView mailOrderTextView,
      @NonNull TextView nameTextView, @NonNull MaterialCardView pharmacyDetailsCardView,
      @NonNull ConstraintLayout pharmacyDetailsConstraintLayout,
      @NonNull TextView phoneTextView, @NonNull ConstraintLayout retailsAndMailOrderLayout,
      @NonNull ConstraintLayout rowConstraintLayout, @NonNull RadioButton selectionRadioButton,
      @NonNull TextView title, @NonNull ImageView truckImageView) {
    this.rootView = rootView;
    this.address1TextView = address1TextView;
    this.addressConstraintLayout = addressConstraintLayout;
    this.cityStateZipTextView = cityStateZipTextView;
    this.description = description;
    this.emptyPreferredPharmacyList = emptyPreferredPharmacyList;
    this.mailOrderTextView = mailOrderTextView;
    this.nameTextView = nameTextView;
    this.pharmacyDetailsCardView = pharmacyDetailsCardView;
    this.pharmacyDetailsConstraintLayout = pharmacyDetailsConstraintLayout;
    this.phoneTextView = phoneTextView;
    this.retailsAndMailOrderLayout = retailsAndMailOrderLayout;
    this.rowConstraintLayout = rowConstraintLayout;
    this.selectionRadioButton = selectionRadioButton;
    this.title = title;
    this.truckImageView = truckImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMedicationsChangePharmacyPharmacyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the row has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMedicationsChangePharmacyPharmacyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the row root, not the parent, for bind
    // to use. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.row_medications_change_pharmacy_pharmacy, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMedicationsChangePharmacyPharmacyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.address1_textView;
      TextView address1TextView = ViewBindings.findChildViewById(rootView, id);
      if (address1TextView == null) {
        break missingId;
      }

      id = R.id.address_constraintLayout;
      ConstraintLayout addressConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cityStateZip_textView;
      TextView cityStateZipTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityStateZipTextView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.emptyPreferredPharmacyList;
      ConstraintLayout emptyPreferredPharmacyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyPreferredPharmacyList == null) {
        break missingId;
      }

      id = R.id.mailOrder_textView;
      TextView mailOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (mailOrderTextView == null) {
        break missingId;
      }

      id = R.id.name_textView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.pharmacyDetails_cardView;
      MaterialCardView pharmacyDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyDetailsCardView == null) {
        break missingId;
      }

      id = R.id.pharmacyDetails_constraintLayout;
      ConstraintLayout pharmacyDetailsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyDetailsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.phone_textView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.retailsAndMailOrderLayout;
      ConstraintLayout retailsAndMailOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (retailsAndMailOrderLayout == null) {
        break missingId;
      }

      // Reached only after the first eleven lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException after those checks pass.
      ConstraintLayout rowConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.selection_radioButton;
      RadioButton selectionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectionRadioButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.truck_imageView;
      ImageView truckImageView = ViewBindings.findChildViewById(rootView, id);
      if (truckImageView == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and rowConstraintLayout end up as the
      // same object.
      return new RowMedicationsChangePharmacyPharmacyBinding((ConstraintLayout) rootView,
          address1TextView, addressConstraintLayout, cityStateZipTextView, description,
          emptyPreferredPharmacyList, mailOrderTextView, nameTextView, pharmacyDetailsCardView,
          pharmacyDetailsConstraintLayout, phoneTextView, retailsAndMailOrderLayout,
          rowConstraintLayout, selectionRadioButton, title, truckImageView);
    }
    // id still names the failed lookup. For example, if pharmacyDetails_cardView is missing,
    // execution breaks out after seven successful lookups and the message ends with the full
    // resource name in "package:id/pharmacyDetails_cardView" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
