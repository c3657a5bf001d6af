/*
 * Gives the employer editing form typed access to its fields: seven EditTexts, three TextViews,
 * and the LinearLayout root, which is exposed twice. The EditTexts are name, two address lines,
 * city, zip, copay and effective date. The TextViews are employerName, employerEditState and
 * employerEffectiveDate. inflate passes the inflated root to bind, which finds each child by id in
 * field order. It skips a lookup for employerLinearLayout because that field is the root itself,
 * and throws naming the first id it cannot find. A returned holder therefore has every field set.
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

public final class LayoutEditEmployerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText employerAddress2EditText;

  @NonNull
  public final EditText employerAddressEditText;

  @NonNull
  public final EditText employerCityEditText;

  @NonNull
  public final EditText employerCopayEditText;

  @NonNull
  public final TextView employerEditStateTextView;

  @NonNull
  public final EditText employerEffectiveDateEditText;

  @NonNull
  public final TextView employerEffectiveDateTextView;

  /**
   * Same object as rootView and getRoot(), not a child found by id.
   */
  @NonNull
  public final LinearLayout employerLinearLayout;

  @NonNull
  public final EditText employerNameEditText;

  @NonNull
  public final TextView employerNameTextView;

  @NonNull
  public final EditText employerZipEditText;

  private LayoutEditEmployerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText employerAddress2EditText, @NonNull EditText employerAddressEditText,
      @NonNull EditText employerCityEditText, @NonNull EditText employerCopayEditText,
      @NonNull TextView employerEditStateTextView, @NonNull EditText employerEffectiveDateEditText,
      @NonNull TextView employerEffectiveDateTextView, @NonNull LinearLayout employerLinearLayout,
      @NonNull EditText employerNameEditText, @NonNull TextView employerNameTextView,
      @NonNull EditText employerZipEditText) {
    this.rootView = rootView;
    this.employerAddress2EditText = employerAddress2EditText;
    this.employerAddressEditText = employerAddressEditText;
    this.employerCityEditText = employerCityEditText;
    this.employerCopayEditText = employerCopayEditText;
    this.employerEditStateTextView = employerEditStateTextView;
    this.employerEffectiveDateEditText = employerEffectiveDateEditText;
    this.employerEffectiveDateTextView = employerEffectiveDateTextView;
    this.employerLinearLayout = employerLinearLayout;
    this.employerNameEditText = employerNameEditText;
    this.employerNameTextView = employerNameTextView;
    this.employerZipEditText = employerZipEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditEmployerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditEmployerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the LinearLayout root, which it needs for both
    // casts. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_edit_employer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditEmployerBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and its id is reported below.
    int id;
    // Ten ids are checked, from employerAddress2_editText to employerZip_editText. For a layout
    // lacking only employerZip_editText, nine lookups succeed and that id is reported.
    missingId: {
      id = R.id.employerAddress2_editText;
      EditText employerAddress2EditText = ViewBindings.findChildViewById(rootView, id);
      if (employerAddress2EditText == null) {
        break missingId;
      }

      id = R.id.employerAddress_editText;
      EditText employerAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (employerAddressEditText == null) {
        break missingId;
      }

      id = R.id.employerCity_editText;
      EditText employerCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (employerCityEditText == null) {
        break missingId;
      }

      id = R.id.employerCopay_editText;
      EditText employerCopayEditText = ViewBindings.findChildViewById(rootView, id);
      if (employerCopayEditText == null) {
        break missingId;
      }

      id = R.id.employerEditState_textView;
      TextView employerEditStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (employerEditStateTextView == null) {
        break missingId;
      }

      id = R.id.employerEffectiveDate_editText;
      EditText employerEffectiveDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (employerEffectiveDateEditText == null) {
        break missingId;
      }

      id = R.id.employerEffectiveDate_textView;
      TextView employerEffectiveDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (employerEffectiveDateTextView == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root itself fills this field. A non-LinearLayout
      // root therefore throws ClassCastException at this point, partway through the checks, and
      // the name and zip ids after it are never tried.
      LinearLayout employerLinearLayout = (LinearLayout) rootView;

      id = R.id.employerName_editText;
      EditText employerNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (employerNameEditText == null) {
        break missingId;
      }

      id = R.id.employerName_textView;
      TextView employerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (employerNameTextView == null) {
        break missingId;
      }

      id = R.id.employerZip_editText;
      EditText employerZipEditText = ViewBindings.findChildViewById(rootView, id);
      if (employerZipEditText == null) {
        break missingId;
      }

      // rootView and employerLinearLayout passed here are the same view, so both fields and
      // getRoot return one object.
      return new LayoutEditEmployerBinding((LinearLayout) rootView, employerAddress2EditText,
          employerAddressEditText, employerCityEditText, employerCopayEditText,
          employerEditStateTextView, employerEffectiveDateEditText, employerEffectiveDateTextView,
          employerLinearLayout, employerNameEditText, employerNameTextView, employerZipEditText);
    }
    // The message uses resource names with underscores, such as employerEffectiveDate_textView for
    // the field employerEffectiveDateTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
