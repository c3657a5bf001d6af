/*
 * Wraps the medication renewal confirmation row layout, either inflating it or taking an existing
 * view, and keeps its root and fourteen required descendants in final fields. The descendants
 * cover medication, pharmacy, address and phone text, a divider, and paired success and error
 * image and text views under a status header. Instances come only from bind, which both inflate
 * overloads call after inflating. bind resolves all fourteen ids before constructing the object
 * and throws with the resource name of the first absent one. Unlike the change-pharmacy row
 * bindings, this class exposes the root only through getRoot, with no separate row field.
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

public final class RowMedicationsRenewalConfirmationContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address1TextView;

  @NonNull
  public final ConstraintLayout addressConstraintLayout;

  @NonNull
  public final TextView cityStateZipTextView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView medicationDoseTextView;

  @NonNull
  public final TextView medicationNameTextView;

  @NonNull
  public final TextView pharmacyHeaderTextView;

  @NonNull
  public final TextView pharmacyNameTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final ImageView statusErrorImageView;

  @NonNull
  public final TextView statusErrorTextView;

  @NonNull
  public final TextView statusHeaderTextView;

  @NonNull
  public final ImageView statusSuccessImageView;

  @NonNull
  public final TextView statusSuccessTextView;

  /**
   * Private; bind calls it only after every child has been found.
   */
  private RowMedicationsRenewalConfirmationContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address1TextView, @NonNull ConstraintLayout addressConstraintLayout,
      @NonNull TextView cityStateZipTextView, @NonNull View dividerView,
      @NonNull TextView medicationDoseTextView, @NonNull TextView medicationNameTextView,
      @NonNull TextView pharmacyHeaderTextView, @NonNull TextView pharmacyNameTextView,
      @NonNull TextView phoneTextView, @NonNull ImageView statusErrorImageView,
      @NonNull TextView statusErrorTextView, @NonNull TextView statusHeaderTextView,
      @NonNull ImageView statusSuccessImageView, @NonNull TextView statusSuccessTextView) {
    this.rootView = rootView;
    this.address1TextView = address1TextView;
    this.addressConstraintLayout = addressConstraintLayout;
    this.cityStateZipTextView = cityStateZipTextView;
    this.dividerView = dividerView;
    this.medicationDoseTextView = medicationDoseTextView;
    this.medicationNameTextView = medicationNameTextView;
    this.pharmacyHeaderTextView = pharmacyHeaderTextView;
    this.pharmacyNameTextView = pharmacyNameTextView;
    this.phoneTextView = phoneTextView;
    this.statusErrorImageView = statusErrorImageView;
    this.statusErrorTextView = statusErrorTextView;
    this.statusHeaderTextView = statusHeaderTextView;
    this.statusSuccessImageView = statusSuccessImageView;
    this.statusSuccessTextView = statusSuccessTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMedicationsRenewalConfirmationContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent, giving no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMedicationsRenewalConfirmationContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the row root rather than the parent.
    // Attaching, when requested, happens through addView.
    View root = inflater.inflate(R.layout.row_medications_renewal_confirmation_content, parent, false);
    // addView is called on parent without a null check, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMedicationsRenewalConfirmationContentBinding bind(@NonNull View rootView) {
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

      // divider_view is fetched as View, so this lookup can fail only by being absent, never by
      // its class.
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.medicationDose_textView;
      TextView medicationDoseTextView = ViewBindings.findChildViewById(rootView, id);
      if (medicationDoseTextView == null) {
        break missingId;
      }

      id = R.id.medicationName_textView;
      TextView medicationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (medicationNameTextView == null) {
        break missingId;
      }

      id = R.id.pharmacyHeader_textView;
      TextView pharmacyHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyHeaderTextView == null) {
        break missingId;
      }

      id = R.id.pharmacyName_textView;
      TextView pharmacyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyNameTextView == null) {
        break missingId;
      }

      id = R.id.phone_textView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.statusError_imageView;
      ImageView statusErrorImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusErrorImageView == null) {
        break missingId;
      }

      id = R.id.statusError_textView;
      TextView statusErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusErrorTextView == null) {
        break missingId;
      }

      id = R.id.statusHeader_textView;
      TextView statusHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusHeaderTextView == null) {
        break missingId;
      }

      id = R.id.statusSuccess_imageView;
      ImageView statusSuccessImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusSuccessImageView == null) {
        break missingId;
      }

      id = R.id.statusSuccess_textView;
      TextView statusSuccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusSuccessTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only once every child is confirmed.
      return new RowMedicationsRenewalConfirmationContentBinding((ConstraintLayout) rootView,
          address1TextView, addressConstraintLayout, cityStateZipTextView, dividerView,
          medicationDoseTextView, medicationNameTextView, pharmacyHeaderTextView,
          pharmacyNameTextView, phoneTextView, statusErrorImageView, statusErrorTextView,
          statusHeaderTextView, statusSuccessImageView, statusSuccessTextView);
    }
    // id still holds the constant of the lookup that failed. For example, if statusHeader_textView
    // is absent, eleven lookups succeed first and the message ends with the full resource name in
    // "package:id/statusHeader_textView" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
