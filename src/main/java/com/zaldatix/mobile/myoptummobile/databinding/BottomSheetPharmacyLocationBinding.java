/*
 * Holds typed references to the views of the pharmacy location bottom sheet so callers can reach
 * them without repeated id lookups. The inflate overloads build the view tree from
 * R.layout.bottom_sheet_pharmacy_location and pass it to bind. bind finds each of the seventeen
 * child views by id, in a fixed order, and stops at the first one that is absent by throwing with
 * that id's resource name. Only bind calls the private constructor, so every instance holds all
 * seventeen views non-null plus the root. The fields are final and set once, so a binding stays
 * tied to the tree it was built from.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class BottomSheetPharmacyLocationBinding implements ViewBinding {
  /**
   * The root of the inflated tree, typed as ConstraintLayout because bind casts the view it
   * receives to that type; it is reached from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView city;

  @NonNull
  public final ConstraintLayout currentLocationLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView dummyLabelForAccessibility;

  @NonNull
  public final EditText enterACityEditText;

  @NonNull
  public final ConstraintLayout loadingContainerConstraintLayout;

  @NonNull
  public final TextView pharmacyLocation;

  @NonNull
  public final ProgressBar progressBrandedProgressSpinner;

  @NonNull
  public final TextView required;

  @NonNull
  public final Spinner selectState;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView useMyLocation;

  @NonNull
  public final TextView zipCode;

  @NonNull
  public final ImageView zipCodeImage;

  @NonNull
  public final EditText zipcodeEditText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The argument order must match the call in bind: many parameters share the type TextView,
   * so a swap would still compile and silently bind the wrong view to a field.
   */
  private BottomSheetPharmacyLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView city,
      @NonNull ConstraintLayout currentLocationLayout, @NonNull View divider,
      @NonNull TextView done, @NonNull TextView dummyLabelForAccessibility,
      @NonNull EditText enterACityEditText,
      @NonNull ConstraintLayout loadingContainerConstraintLayout,
      @NonNull TextView pharmacyLocation, @NonNull ProgressBar progressBrandedProgressSpinner,
      @NonNull TextView required, @NonNull Spinner selectState, @NonNull TextView state,
      @NonNull TextView useMyLocation, @NonNull TextView zipCode, @NonNull ImageView zipCodeImage,
      @NonNull EditText zipcodeEditText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.city = city;
    this.currentLocationLayout = currentLocationLayout;
    this.divider = divider;
    this.done = done;
    this.dummyLabelForAccessibility = dummyLabelForAccessibility;
    this.enterACityEditText = enterACityEditText;
    this.loadingContainerConstraintLayout = loadingContainerConstraintLayout;
    this.pharmacyLocation = pharmacyLocation;
    this.progressBrandedProgressSpinner = progressBrandedProgressSpinner;
    this.required = required;
    this.selectState = selectState;
    this.state = state;
    this.useMyLocation = useMyLocation;
    this.zipCode = zipCode;
    this.zipCodeImage = zipCodeImage;
    this.zipcodeEditText = zipcodeEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view that was passed to bind, so adding it to a parent or removing it
    // changes the same tree these fields point into.
    return rootView;
  }

  @NonNull
  public static BottomSheetPharmacyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // left detached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPharmacyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true, and attaches below instead.
    // Passing parent still lets the inflater build layout params for the root from it. With attach
    // false the inflater returns the layout's own root rather than parent, and that root is the
    // view bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_pharmacy_location, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id fails only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetPharmacyLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the id that failed. The return inside the block is the only way out on
    // success.
    missingId: {
      id = R.id.cancel;
      // The result type is inferred from the local variable, so a view of another type under this
      // id fails with a ClassCastException rather than a null.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.currentLocationLayout;
      ConstraintLayout currentLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.enter_a_city_edit_text;
      EditText enterACityEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterACityEditText == null) {
        break missingId;
      }

      id = R.id.loadingContainer_constraintLayout;
      ConstraintLayout loadingContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.pharmacyLocation;
      TextView pharmacyLocation = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLocation == null) {
        break missingId;
      }

      id = R.id.progress_brandedProgressSpinner;
      ProgressBar progressBrandedProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressBrandedProgressSpinner == null) {
        break missingId;
      }

      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.select_state;
      Spinner selectState = ViewBindings.findChildViewById(rootView, id);
      if (selectState == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.useMyLocation;
      TextView useMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (useMyLocation == null) {
        break missingId;
      }

      id = R.id.zipCode;
      TextView zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      id = R.id.zipCodeImage;
      ImageView zipCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeImage == null) {
        break missingId;
      }

      id = R.id.zipcode_edit_text;
      EditText zipcodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeEditText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root of any other type, even after
      // all seventeen lookups succeed.
      return new BottomSheetPharmacyLocationBinding((ConstraintLayout) rootView, cancel, city,
          currentLocationLayout, divider, done, dummyLabelForAccessibility, enterACityEditText,
          loadingContainerConstraintLayout, pharmacyLocation, progressBrandedProgressSpinner,
          required, selectState, state, useMyLocation, zipCode, zipCodeImage, zipcodeEditText);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // if cancel is found but city is not, the break leaves id as R.id.city and the message ends
    // with id/city.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported, because the lookups run in a fixed order and the
    // first null ends the block; any later views are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
