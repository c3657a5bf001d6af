/*
 * Binds the row_medicine_cabinet_medication layout, a ConstraintLayout root holding two text views
 * and a separator view. inflate builds the tree and forwards it to bind. bind looks up the
 * filled-date text, the medication-name text and the separator in that order, then builds the
 * binding from the root and those three views. If any child is absent, bind throws instead of
 * returning a partial binding, so every public field is non-null once construction succeeds.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class RowMedicineCabinetMedicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filledDateTextView;

  @NonNull
  public final TextView medicationNameTextView;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View rowSeparator;

  private RowMedicineCabinetMedicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filledDateTextView, @NonNull TextView medicationNameTextView,
      @NonNull View rowSeparator) {
    this.rootView = rootView;
    this.filledDateTextView = filledDateTextView;
    this.medicationNameTextView = medicationNameTextView;
    this.rowSeparator = rowSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMedicineCabinetMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMedicineCabinetMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call; attaching is handled below by addView only when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.row_medicine_cabinet_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMedicineCabinetMedicationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.filledDateTextView;
      // The lookup result is cast to TextView when it is assigned. If this id belongs to another
      // widget type, a ClassCastException is thrown instead of the missing-view error.
      TextView filledDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (filledDateTextView == null) {
        break missingId;
      }

      id = R.id.medicationNameTextView;
      TextView medicationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (medicationNameTextView == null) {
        break missingId;
      }

      id = R.id.rowSeparator;
      View rowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rowSeparator == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null. The root cast throws if bind was
      // handed anything other than a ConstraintLayout.
      return new RowMedicineCabinetMedicationBinding((ConstraintLayout) rootView,
          filledDateTextView, medicationNameTextView, rowSeparator);
    }
    // id names the first missing child. For example, if only rowSeparator is absent, both text
    // views are found first and the message names rowSeparator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
