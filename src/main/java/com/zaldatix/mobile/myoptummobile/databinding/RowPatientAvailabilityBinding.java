/*
 * Binds a two-TextView row, a header and a description, under a ConstraintLayout root. inflate
 * builds the view tree and calls bind. bind finds both children by id, description first and then
 * header, and constructs the binding only when both are found.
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

public final class RowPatientAvailabilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView patientAvailabilityDescription;

  @NonNull
  public final TextView patientAvailabilityHeader;

  private RowPatientAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView patientAvailabilityDescription,
      @NonNull TextView patientAvailabilityHeader) {
    this.rootView = rootView;
    this.patientAvailabilityDescription = patientAvailabilityDescription;
    this.patientAvailabilityHeader = patientAvailabilityHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPatientAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPatientAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_patient_availability, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPatientAvailabilityBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in `id`.
    int id;
    // The checks run in sequence and stop at the first absent view. For example, if the
    // description is found but the header is not, id has already been set to
    // patient_availability_header before the break, so the exception names the header.
    missingId: {
      id = R.id.patient_availability_description;
      TextView patientAvailabilityDescription = ViewBindings.findChildViewById(rootView, id);
      if (patientAvailabilityDescription == null) {
        break missingId;
      }

      id = R.id.patient_availability_header;
      TextView patientAvailabilityHeader = ViewBindings.findChildViewById(rootView, id);
      if (patientAvailabilityHeader == null) {
        break missingId;
      }

      // Both views are known to be non-null here, which matches the @NonNull fields they are
      // stored in.
      return new RowPatientAvailabilityBinding((ConstraintLayout) rootView,
          patientAvailabilityDescription, patientAvailabilityHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
