/*
 * Gives typed access to the views of the pharmacy-type bottom sheet: cancel and done labels,
 * dummyLabelForAccessibility, the pharmacyType label, the RadioGroup pharmacyTypeLayout, and the
 * RadioButtons retail and mailOrder. inflate builds the tree from
 * R.layout.bottom_sheet_pharmacy_retails_mailorder and passes it to bind. bind resolves all seven
 * children or throws, naming the first id it cannot find.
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

public final class BottomSheetPharmacyRetailsMailorderBinding implements ViewBinding {
  /**
   * The same view bind received, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView dummyLabelForAccessibility;

  @NonNull
  public final RadioButton mailOrder;

  @NonNull
  public final TextView pharmacyType;

  @NonNull
  public final RadioGroup pharmacyTypeLayout;

  @NonNull
  public final RadioButton retail;

  /**
   * Only bind calls this, and only after every view has been checked for null, so each field of an
   * instance is non-null.
   */
  private BottomSheetPharmacyRetailsMailorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView done,
      @NonNull TextView dummyLabelForAccessibility, @NonNull RadioButton mailOrder,
      @NonNull TextView pharmacyType, @NonNull RadioGroup pharmacyTypeLayout,
      @NonNull RadioButton retail) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.dummyLabelForAccessibility = dummyLabelForAccessibility;
    this.mailOrder = mailOrder;
    this.pharmacyType = pharmacyType;
    this.pharmacyTypeLayout = pharmacyTypeLayout;
    this.retail = retail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPharmacyRetailsMailorderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to take layout params from; the caller adds
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPharmacyRetailsMailorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens below, so root stays the sheet's own
    // view, which is the one bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.bottom_sheet_pharmacy_retails_mailorder, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPharmacyRetailsMailorderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to the id that failed; success returns
    // from inside it.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.dummyLabelForAccessibility;
      TextView dummyLabelForAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (dummyLabelForAccessibility == null) {
        break missingId;
      }

      id = R.id.mailOrder;
      RadioButton mailOrder = ViewBindings.findChildViewById(rootView, id);
      if (mailOrder == null) {
        break missingId;
      }

      id = R.id.pharmacyType;
      TextView pharmacyType = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyType == null) {
        break missingId;
      }

      id = R.id.pharmacyTypeLayout;
      // The group and each of its two buttons are looked up separately, so each must be present
      // under rootView with its own id.
      RadioGroup pharmacyTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyTypeLayout == null) {
        break missingId;
      }

      id = R.id.retail;
      RadioButton retail = ViewBindings.findChildViewById(rootView, id);
      if (retail == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view given to bind is a
      // ConstraintLayout.
      return new BottomSheetPharmacyRetailsMailorderBinding((ConstraintLayout) rootView, cancel,
          done, dummyLabelForAccessibility, mailOrder, pharmacyType, pharmacyTypeLayout, retail);
    }
    // For example, if mailOrder is the first view not found, id is R.id.mailOrder here and the
    // message names id/mailOrder; pharmacyType, pharmacyTypeLayout and retail are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
