/*
 * Turns the row_medication layout into typed fields. inflate builds the tree and passes its root
 * to bind. bind finds the add image and the medicine name text, casts the root and builds the
 * binding. The first id that cannot be found is thrown as a NullPointerException naming it.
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

public final class RowMedicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addMedicationImageView;

  @NonNull
  public final TextView medicineNameTextView;

  private RowMedicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addMedicationImageView, @NonNull TextView medicineNameTextView) {
    this.rootView = rootView;
    this.addMedicationImageView = addMedicationImageView;
    this.medicineNameTextView = medicineNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent form, so there are no layout params from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added after inflation if attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_medication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMedicationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // The image is checked first. If both views are missing, the message names
      // addMedicationImageView and the text lookup never runs.
      id = R.id.addMedicationImageView;
      ImageView addMedicationImageView = ViewBindings.findChildViewById(rootView, id);
      if (addMedicationImageView == null) {
        break missingId;
      }

      id = R.id.medicineNameTextView;
      TextView medicineNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (medicineNameTextView == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a ConstraintLayout fails only
      // when both views exist.
      return new RowMedicationBinding((ConstraintLayout) rootView, addMedicationImageView,
          medicineNameTextView);
    }
    // id still holds the lookup that returned null, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
