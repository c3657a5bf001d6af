/*
 * Binds the policy holder edit layout to typed fields covering names, date of birth, relationship,
 * state and address inputs, and their labels. The two inflate methods inflate the layout resource
 * and pass its root to bind. bind looks up fourteen children by id in a fixed order, uses the
 * LinearLayout root as one further field, and then calls the private constructor. If any lookup
 * returns null, bind stops at that point and throws a NullPointerException naming the id that
 * failed. Because every field is final and set only in the constructor, callers can read the views
 * directly without null checks.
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
 * Only bind creates instances, and only after all fourteen lookups succeed, so no public field is
 * ever null.
 */
public final class LayoutEditPolicyHolderBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and shared with policyHolderContentLinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText policyHolderAddress2EditText;

  @NonNull
  public final TextView policyHolderAddress2TextView;

  @NonNull
  public final EditText policyHolderAddressEditText;

  @NonNull
  public final EditText policyHolderCityEditText;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout policyHolderContentLinearLayout;

  @NonNull
  public final EditText policyHolderDateOfBirthEditText;

  @NonNull
  public final TextView policyHolderDateOfBirthTextView;

  /**
   * A separate id from policyHolderRelationshipTextView; bind requires both to exist, and the
   * absence of either ends the binding.
   */
  @NonNull
  public final TextView policyHolderEditRelationshipTextView;

  @NonNull
  public final TextView policyHolderEditStateTextView;

  @NonNull
  public final EditText policyHolderFirstNameEditText;

  @NonNull
  public final TextView policyHolderFirstNameTextView;

  @NonNull
  public final EditText policyHolderLastNameEditText;

  @NonNull
  public final TextView policyHolderLastNameTextView;

  @NonNull
  public final TextView policyHolderRelationshipTextView;

  @NonNull
  public final EditText policyHolderZipEditText;

  /**
   * Private, so a binding cannot be built with missing views; each argument is stored unchanged.
   */
  private LayoutEditPolicyHolderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText policyHolderAddress2EditText,
      @NonNull TextView policyHolderAddress2TextView,
      @NonNull EditText policyHolderAddressEditText,
      @NonNull EditText policyHolderCityEditText,
      @NonNull LinearLayout policyHolderContentLinearLayout,
      @NonNull EditText policyHolderDateOfBirthEditText,
      @NonNull TextView policyHolderDateOfBirthTextView,
      @NonNull TextView policyHolderEditRelationshipTextView,
      @NonNull TextView policyHolderEditStateTextView,
      @NonNull EditText policyHolderFirstNameEditText,
      @NonNull TextView policyHolderFirstNameTextView,
      @NonNull EditText policyHolderLastNameEditText,
      @NonNull TextView policyHolderLastNameTextView,
      @NonNull TextView policyHolderRelationshipTextView,
      @NonNull EditText policyHolderZipEditText) {
    this.rootView = rootView;
    this.policyHolderAddress2EditText = policyHolderAddress2EditText;
    this.policyHolderAddress2TextView = policyHolderAddress2TextView;
    this.policyHolderAddressEditText = policyHolderAddressEditText;
    this.policyHolderCityEditText = policyHolderCityEditText;
    this.policyHolderContentLinearLayout = policyHolderContentLinearLayout;
    this.policyHolderDateOfBirthEditText = policyHolderDateOfBirthEditText;
    this.policyHolderDateOfBirthTextView = policyHolderDateOfBirthTextView;
    this.policyHolderEditRelationshipTextView = policyHolderEditRelationshipTextView;
    this.policyHolderEditStateTextView = policyHolderEditStateTextView;
    this.policyHolderFirstNameEditText = policyHolderFirstNameEditText;
    this.policyHolderFirstNameTextView = policyHolderFirstNameTextView;
    this.policyHolderLastNameEditText = policyHolderLastNameEditText;
    this.policyHolderLastNameTextView = policyHolderLastNameTextView;
    this.policyHolderRelationshipTextView = policyHolderRelationshipTextView;
    this.policyHolderZipEditText = policyHolderZipEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The cast in bind has already guaranteed a LinearLayout root.
    return rootView;
  }

  @NonNull
  public static LayoutEditPolicyHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditPolicyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; a non-null parent only supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.layout_edit_policy_holder, parent, false);
    // The root is added by hand, so a true flag requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing, the exception is thrown with the
    // root already in the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutEditPolicyHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    // The checks follow a fixed order; if both the date of birth input and the zip input were
    // missing, the reported id would be the date of birth one, since that check comes first.
    missingId: {
      id = R.id.policyHolderAddress2_editText;
      // Searches the views under rootView and returns null when no view carries the id, which ends
      // the block with id still set.
      EditText policyHolderAddress2EditText = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderAddress2EditText == null) {
        break missingId;
      }

      id = R.id.policyHolderAddress2_textView;
      TextView policyHolderAddress2TextView = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderAddress2TextView == null) {
        break missingId;
      }

      id = R.id.policyHolderAddress_editText;
      EditText policyHolderAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderAddressEditText == null) {
        break missingId;
      }

      id = R.id.policyHolderCity_editText;
      EditText policyHolderCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderCityEditText == null) {
        break missingId;
      }

      // The root serves as this field; a root that is not a LinearLayout throws ClassCastException
      // here, before the date of birth lookups run.
      LinearLayout policyHolderContentLinearLayout = (LinearLayout) rootView;

      id = R.id.policyHolderDateOfBirth_editText;
      EditText policyHolderDateOfBirthEditText = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderDateOfBirthEditText == null) {
        break missingId;
      }

      id = R.id.policyHolderDateOfBirth_textView;
      TextView policyHolderDateOfBirthTextView = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderDateOfBirthTextView == null) {
        break missingId;
      }

      // Looked up separately from the relationship label further down; each must be present.
      id = R.id.policyHolderEditRelationship_textView;
      TextView policyHolderEditRelationshipTextView = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderEditRelationshipTextView == null) {
        break missingId;
      }

      id = R.id.policyHolderEditState_textView;
      TextView policyHolderEditStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderEditStateTextView == null) {
        break missingId;
      }

      id = R.id.policyHolderFirstName_editText;
      EditText policyHolderFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.policyHolderFirstName_textView;
      TextView policyHolderFirstNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderFirstNameTextView == null) {
        break missingId;
      }

      id = R.id.policyHolderLastName_editText;
      EditText policyHolderLastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderLastNameEditText == null) {
        break missingId;
      }

      id = R.id.policyHolderLastName_textView;
      TextView policyHolderLastNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderLastNameTextView == null) {
        break missingId;
      }

      id = R.id.policyHolderRelationship_textView;
      TextView policyHolderRelationshipTextView = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderRelationshipTextView == null) {
        break missingId;
      }

      id = R.id.policyHolderZip_editText;
      EditText policyHolderZipEditText = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderZipEditText == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the root is cast again for the private
      // rootView field.
      return new LayoutEditPolicyHolderBinding((LinearLayout) rootView,
          policyHolderAddress2EditText, policyHolderAddress2TextView,
          policyHolderAddressEditText, policyHolderCityEditText, policyHolderContentLinearLayout,
          policyHolderDateOfBirthEditText, policyHolderDateOfBirthTextView,
          policyHolderEditRelationshipTextView, policyHolderEditStateTextView,
          policyHolderFirstNameEditText, policyHolderFirstNameTextView, policyHolderLastNameEditText,
          policyHolderLastNameTextView, policyHolderRelationshipTextView, policyHolderZipEditText);
    }
    // Converts the saved id into its resource name, e.g. a missing zip input gives a name ending
    // in id/policyHolderZip_editText.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name, so a layout that lacks a view fails at bind with the id
    // spelled out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
