/*
 * Wraps the change-pharmacy medication row layout, either inflating it or taking an existing view,
 * and keeps its root and six required descendants in final fields. Callers get an instance only
 * through inflate or bind. inflate creates the tree and passes it to bind, which finds each child
 * by id in turn and stops at the first one absent, reporting that id's resource name. The card
 * view, the inner ConstraintLayout, the check box and the three text views are then set up through
 * these fields without any further lookups.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

public final class RowMedicationsChangePharmacyMedicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView changePharmacyMedicationsCardView;

  @NonNull
  public final ConstraintLayout changePharmacyMedicationsConstraintLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final CheckBox medicationSelectedCheckBox;

  @NonNull
  public final TextView multipleMedicationNameTextView;

  @NonNull
  public final ConstraintLayout rowConstraintLayout;

  @NonNull
  public final TextView singleMedicationNameTextView;

  /**
   * Private; bind is the only caller and passes views it has already found, in the order the
   * fields are declared.
   */
  private RowMedicationsChangePharmacyMedicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView changePharmacyMedicationsCardView,
      @NonNull ConstraintLayout changePharmacyMedicationsConstraintLayout,
      @NonNull TextView descriptionTextView, @NonNull CheckBox medicationSelectedCheckBox,
      @NonNull TextView multipleMedicationNameTextView,
      @NonNull ConstraintLayout rowConstraintLayout,
      @NonNull TextView singleMedicationNameTextView) {
    this.rootView = rootView;
    this.changePharmacyMedicationsCardView = changePharmacyMedicationsCardView;
    this.changePharmacyMedicationsConstraintLayout = changePharmacyMedicationsConstraintLayout;
    this.descriptionTextView = descriptionTextView;
    this.medicationSelectedCheckBox = medicationSelectedCheckBox;
    this.multipleMedicationNameTextView = multipleMedicationNameTextView;
    this.rowConstraintLayout = rowConstraintLayout;
    this.singleMedicationNameTextView = singleMedicationNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMedicationsChangePharmacyMedicationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMedicationsChangePharmacyMedicationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so inflate returns the row root
    // for bind. The parent still supplies the layout params used for sizing.
    View root = inflater.inflate(R.layout.row_medications_change_pharmacy_medication, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMedicationsChangePharmacyMedicationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.change_pharmacy_medications_cardView;
      MaterialCardView changePharmacyMedicationsCardView = ViewBindings.findChildViewById(rootView, id);
      if (changePharmacyMedicationsCardView == null) {
        break missingId;
      }

      id = R.id.change_pharmacy_medications_constraintLayout;
      // The inner ConstraintLayout is looked up by its own id, so it is a separate view from the
      // row root.
      ConstraintLayout changePharmacyMedicationsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePharmacyMedicationsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.description_textView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.medicationSelected_checkBox;
      CheckBox medicationSelectedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (medicationSelectedCheckBox == null) {
        break missingId;
      }

      id = R.id.multipleMedicationName_textView;
      TextView multipleMedicationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (multipleMedicationNameTextView == null) {
        break missingId;
      }

      // The root is cast only after the first five lookups succeed. A non-ConstraintLayout root
      // therefore fails here with ClassCastException, not with the missing-id message.
      ConstraintLayout rowConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.singleMedicationName_textView;
      TextView singleMedicationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleMedicationNameTextView == null) {
        break missingId;
      }

      return new RowMedicationsChangePharmacyMedicationBinding((ConstraintLayout) rootView,
          changePharmacyMedicationsCardView, changePharmacyMedicationsConstraintLayout,
          descriptionTextView, medicationSelectedCheckBox, multipleMedicationNameTextView,
          rowConstraintLayout, singleMedicationNameTextView);
    }
    // id keeps the constant set just before the failing lookup. For example, if
    // medicationSelected_checkBox is absent, the message ends with that id's full resource name in
    // "package:id/medicationSelected_checkBox" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
