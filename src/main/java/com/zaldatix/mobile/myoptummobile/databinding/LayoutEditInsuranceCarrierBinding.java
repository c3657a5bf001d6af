/*
 * Binds the insurance carrier edit layout's views to typed fields so callers can use each one
 * without looking it up themselves. Both inflate methods inflate the layout resource and pass its
 * root to bind. bind looks up twelve required children by id in a fixed order, casts the root to
 * LinearLayout, and passes all of them to the private constructor. A binding exists only when
 * every child was found; otherwise bind throws a NullPointerException that names the first absent
 * id. All fields are final and set once, so a binding stays tied to the single view tree it was
 * built from.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Instances can only be built through bind, after every lookup has succeeded, so every field of an
 * existing binding is non-null.
 */
public final class LayoutEditInsuranceCarrierBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; it is the same object as
   * insuranceCarrierLinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText insuranceCarrierAddress2EditText;

  @NonNull
  public final EditText insuranceCarrierAddressEditText;

  @NonNull
  public final EditText insuranceCarrierCityEditText;

  @NonNull
  public final TextView insuranceCarrierEditStateTextView;

  @NonNull
  public final EditText insuranceCarrierGroupNumberEditText;

  @NonNull
  public final TextView insuranceCarrierGroupNumberTextView;

  /**
   * Not found by id: bind fills this with the root view itself, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout insuranceCarrierLinearLayout;

  @NonNull
  public final EditText insuranceCarrierNameEditText;

  @NonNull
  public final TextView insuranceCarrierNameTextView;

  @NonNull
  public final EditText insuranceCarrierPolicyNumberEditText;

  @NonNull
  public final TextView insuranceCarrierPolicyNumberTextView;

  @NonNull
  public final TextView insuranceCarrierStateTextView;

  @NonNull
  public final EditText insuranceCarrierZipEditText;

  /**
   * Private so that bind is the only way to create a binding; each argument is stored as given,
   * with no further checks.
   */
  private LayoutEditInsuranceCarrierBinding(@NonNull LinearLayout rootView,
      @NonNull EditText insuranceCarrierAddress2EditText,
      @NonNull EditText insuranceCarrierAddressEditText,
      @NonNull EditText insuranceCarrierCityEditText,
      @NonNull TextView insuranceCarrierEditStateTextView,
      @NonNull EditText insuranceCarrierGroupNumberEditText,
      @NonNull TextView insuranceCarrierGroupNumberTextView,
      @NonNull LinearLayout insuranceCarrierLinearLayout,
      @NonNull EditText insuranceCarrierNameEditText, @NonNull TextView insuranceCarrierNameTextView,
      @NonNull EditText insuranceCarrierPolicyNumberEditText,
      @NonNull TextView insuranceCarrierPolicyNumberTextView,
      @NonNull TextView insuranceCarrierStateTextView,
      @NonNull EditText insuranceCarrierZipEditText) {
    this.rootView = rootView;
    this.insuranceCarrierAddress2EditText = insuranceCarrierAddress2EditText;
    this.insuranceCarrierAddressEditText = insuranceCarrierAddressEditText;
    this.insuranceCarrierCityEditText = insuranceCarrierCityEditText;
    this.insuranceCarrierEditStateTextView = insuranceCarrierEditStateTextView;
    this.insuranceCarrierGroupNumberEditText = insuranceCarrierGroupNumberEditText;
    this.insuranceCarrierGroupNumberTextView = insuranceCarrierGroupNumberTextView;
    this.insuranceCarrierLinearLayout = insuranceCarrierLinearLayout;
    this.insuranceCarrierNameEditText = insuranceCarrierNameEditText;
    this.insuranceCarrierNameTextView = insuranceCarrierNameTextView;
    this.insuranceCarrierPolicyNumberEditText = insuranceCarrierPolicyNumberEditText;
    this.insuranceCarrierPolicyNumberTextView = insuranceCarrierPolicyNumberTextView;
    this.insuranceCarrierStateTextView = insuranceCarrierStateTextView;
    this.insuranceCarrierZipEditText = insuranceCarrierZipEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The cast in bind has already ensured that the root is a LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutEditInsuranceCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout attributes into layout params,
    // and the root stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditInsuranceCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root instead of the parent;
    // a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_edit_insurance_carrier, parent, false);
    // The attach is done by hand after inflation; passing true with a null parent throws
    // NullPointerException at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout with a missing view is already inside the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutEditInsuranceCarrierBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    // The lookups run in a fixed order, so if both the city and zip fields were missing, only the
    // city id is reported, because the block is left at the first null.
    missingId: {
      id = R.id.insuranceCarrierAddress2_editText;
      // findChildViewById searches the views under rootView and returns null when none has the id,
      // which is the case the null check below catches.
      EditText insuranceCarrierAddress2EditText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierAddress2EditText == null) {
        break missingId;
      }

      id = R.id.insuranceCarrierAddress_editText;
      EditText insuranceCarrierAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierAddressEditText == null) {
        break missingId;
      }

      id = R.id.insuranceCarrierCity_editText;
      EditText insuranceCarrierCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierCityEditText == null) {
        break missingId;
      }

      id = R.id.insuranceCarrierEditState_textView;
      TextView insuranceCarrierEditStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierEditStateTextView == null) {
        break missingId;
      }

      id = R.id.insuranceCarrierGroupNumber_editText;
      EditText insuranceCarrierGroupNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierGroupNumberEditText == null) {
        break missingId;
      }

      id = R.id.insuranceCarrierGroupNumber_textView;
      TextView insuranceCarrierGroupNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierGroupNumberTextView == null) {
        break missingId;
      }

      // The root fills this field, so no lookup or null check is needed; a root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups.
      LinearLayout insuranceCarrierLinearLayout = (LinearLayout) rootView;

      id = R.id.insuranceCarrierName_editText;
      EditText insuranceCarrierNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierNameEditText == null) {
        break missingId;
      }

      id = R.id.insuranceCarrierName_textView;
      TextView insuranceCarrierNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierNameTextView == null) {
        break missingId;
      }

      id = R.id.insuranceCarrierPolicyNumber_editText;
      EditText insuranceCarrierPolicyNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierPolicyNumberEditText == null) {
        break missingId;
      }

      id = R.id.insuranceCarrierPolicyNumber_textView;
      TextView insuranceCarrierPolicyNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierPolicyNumberTextView == null) {
        break missingId;
      }

      id = R.id.insuranceCarrierState_textView;
      TextView insuranceCarrierStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierStateTextView == null) {
        break missingId;
      }

      id = R.id.insuranceCarrierZip_editText;
      EditText insuranceCarrierZipEditText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierZipEditText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the root is cast again for the
      // private rootView field.
      return new LayoutEditInsuranceCarrierBinding((LinearLayout) rootView,
          insuranceCarrierAddress2EditText, insuranceCarrierAddressEditText,
          insuranceCarrierCityEditText, insuranceCarrierEditStateTextView,
          insuranceCarrierGroupNumberEditText, insuranceCarrierGroupNumberTextView,
          insuranceCarrierLinearLayout, insuranceCarrierNameEditText, insuranceCarrierNameTextView,
          insuranceCarrierPolicyNumberEditText, insuranceCarrierPolicyNumberTextView,
          insuranceCarrierStateTextView, insuranceCarrierZipEditText);
    }
    // Turns the saved id into its full resource name; a missing city field, for example, gives a
    // name ending in id/insuranceCarrierCity_editText.
    String missingId = rootView.getResources().getResourceName(id);
    // Putting the name in the exception message tells callers which view the layout lacks, instead
    // of leaving them to hit a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
