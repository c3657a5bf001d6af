/*
 * Binds the patient details edit layout, whose root is a ConstraintLayout, to typed fields for
 * four text inputs and seven labels. The inflate methods inflate the layout and hand its root to
 * bind, which finds each child by id in turn and casts the root. Only when all eleven lookups
 * succeed does bind call the private constructor; otherwise it throws a NullPointerException
 * naming the first id it could not find. The fields are final, so each binding refers to one view
 * tree for its whole life.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Every public field is non-null once an instance exists, because bind is the only caller of the
 * constructor.
 */
public final class LayoutEditPatientDetailsBinding implements ViewBinding {
  /**
   * The root ConstraintLayout; getRoot returns it, and layoutPatientDetailsEditMode refers to the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextDateOfBirth;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final EditText editTextMiddleName;

  /**
   * Holds the root view rather than a looked-up child, so it is the same object as getRoot's
   * result.
   */
  @NonNull
  public final ConstraintLayout layoutPatientDetailsEditMode;

  @NonNull
  public final TextView textDateOfBirthExampleFormat;

  @NonNull
  public final TextView textDateOfBirthHeaderEditMode;

  @NonNull
  public final TextView textFirstNameHeaderEditMode;

  @NonNull
  public final TextView textLastNameHeaderEditMode;

  @NonNull
  public final TextView textMiddleNameHeaderEditMode;

  @NonNull
  public final TextView textSexAssignedAtBirthEditMode;

  @NonNull
  public final TextView textSexAssignedAtBirthHeaderEditMode;

  /**
   * Only bind calls this, and only after every view has been found, so it stores the arguments
   * without checks.
   */
  private LayoutEditPatientDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextDateOfBirth, @NonNull EditText editTextFirstName,
      @NonNull EditText editTextLastName, @NonNull EditText editTextMiddleName,
      @NonNull ConstraintLayout layoutPatientDetailsEditMode,
      @NonNull TextView textDateOfBirthExampleFormat,
      @NonNull TextView textDateOfBirthHeaderEditMode,
      @NonNull TextView textFirstNameHeaderEditMode,
      @NonNull TextView textLastNameHeaderEditMode,
      @NonNull TextView textMiddleNameHeaderEditMode,
      @NonNull TextView textSexAssignedAtBirthEditMode,
      @NonNull TextView textSexAssignedAtBirthHeaderEditMode) {
    this.rootView = rootView;
    this.editTextDateOfBirth = editTextDateOfBirth;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextMiddleName = editTextMiddleName;
    this.layoutPatientDetailsEditMode = layoutPatientDetailsEditMode;
    this.textDateOfBirthExampleFormat = textDateOfBirthExampleFormat;
    this.textDateOfBirthHeaderEditMode = textDateOfBirthHeaderEditMode;
    this.textFirstNameHeaderEditMode = textFirstNameHeaderEditMode;
    this.textLastNameHeaderEditMode = textLastNameHeaderEditMode;
    this.textMiddleNameHeaderEditMode = textMiddleNameHeaderEditMode;
    this.textSexAssignedAtBirthEditMode = textSexAssignedAtBirthEditMode;
    this.textSexAssignedAtBirthHeaderEditMode = textSexAssignedAtBirthHeaderEditMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // bind's cast has already ensured that this is a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutEditPatientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns this layout's root, not the parent; the parent
    // is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_edit_patient_details, parent, false);
    // When the flag is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditPatientDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    // The first null ends the block; if both the first name and middle name inputs were absent,
    // only the first name id would appear in the exception.
    missingId: {
      id = R.id.editText_dateOfBirth;
      // Searches the views under rootView; a null result means the layout has no view with this
      // id.
      EditText editTextDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (editTextDateOfBirth == null) {
        break missingId;
      }

      id = R.id.editText_firstName;
      EditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editText_lastName;
      EditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editText_middleName;
      EditText editTextMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (editTextMiddleName == null) {
        break missingId;
      }

      // Uses the root as this field; a root of any other type throws ClassCastException here, even
      // if every child exists.
      ConstraintLayout layoutPatientDetailsEditMode = (ConstraintLayout) rootView;

      id = R.id.text_dateOfBirth_exampleFormat;
      TextView textDateOfBirthExampleFormat = ViewBindings.findChildViewById(rootView, id);
      if (textDateOfBirthExampleFormat == null) {
        break missingId;
      }

      id = R.id.text_dateOfBirth_header_editMode;
      TextView textDateOfBirthHeaderEditMode = ViewBindings.findChildViewById(rootView, id);
      if (textDateOfBirthHeaderEditMode == null) {
        break missingId;
      }

      id = R.id.text_firstName_header_editMode;
      TextView textFirstNameHeaderEditMode = ViewBindings.findChildViewById(rootView, id);
      if (textFirstNameHeaderEditMode == null) {
        break missingId;
      }

      id = R.id.text_lastName_header_editMode;
      TextView textLastNameHeaderEditMode = ViewBindings.findChildViewById(rootView, id);
      if (textLastNameHeaderEditMode == null) {
        break missingId;
      }

      id = R.id.text_middleName_header_editMode;
      TextView textMiddleNameHeaderEditMode = ViewBindings.findChildViewById(rootView, id);
      if (textMiddleNameHeaderEditMode == null) {
        break missingId;
      }

      id = R.id.text_sexAssignedAtBirth_editMode;
      TextView textSexAssignedAtBirthEditMode = ViewBindings.findChildViewById(rootView, id);
      if (textSexAssignedAtBirthEditMode == null) {
        break missingId;
      }

      id = R.id.text_sexAssignedAtBirth_header_editMode;
      TextView textSexAssignedAtBirthHeaderEditMode = ViewBindings.findChildViewById(rootView, id);
      if (textSexAssignedAtBirthHeaderEditMode == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; the root is cast once more for rootView.
      return new LayoutEditPatientDetailsBinding((ConstraintLayout) rootView, editTextDateOfBirth,
          editTextFirstName, editTextLastName, editTextMiddleName, layoutPatientDetailsEditMode,
          textDateOfBirthExampleFormat, textDateOfBirthHeaderEditMode, textFirstNameHeaderEditMode,
          textLastNameHeaderEditMode, textMiddleNameHeaderEditMode, textSexAssignedAtBirthEditMode,
          textSexAssignedAtBirthHeaderEditMode);
    }
    // id still holds the value set just before the failed lookup, so getResourceName reports that
    // view, e.g. a name ending in id/editText_lastName.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view, so the failure points at the layout instead of a later
    // null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
