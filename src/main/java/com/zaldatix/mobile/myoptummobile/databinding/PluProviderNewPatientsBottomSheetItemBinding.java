/*
 * Binds the plu_provider_new_patients_bottom_sheet_item layout. inflate builds the view tree, then
 * bind finds seven required children by ID (two RadioButtons, four TextViews and one RadioGroup)
 * and stores them with the root ConstraintLayout. bind either returns a binding with every field
 * set or throws with the name of the first view it could not find. Fields are final, so the view
 * set is fixed once built.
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

public final class PluProviderNewPatientsBottomSheetItemBinding implements ViewBinding {
  /**
   * Root of the inflated sheet. It is private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton acceptingNewPatients;

  @NonNull
  public final RadioButton allPatients;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final TextView dummyLabelForAccessibility;

  @NonNull
  public final TextView patients;

  @NonNull
  public final RadioGroup patientsLayout;

  /**
   * Private, so bind is the sole creator. Every argument has already passed bind's null check.
   */
  private PluProviderNewPatientsBottomSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton acceptingNewPatients, @NonNull RadioButton allPatients,
      @NonNull TextView cancelButton, @NonNull TextView doneButton,
      @NonNull TextView dummyLabelForAccessibility, @NonNull TextView patients,
      @NonNull RadioGroup patientsLayout) {
    this.rootView = rootView;
    this.acceptingNewPatients = acceptingNewPatients;
    this.allPatients = allPatients;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.dummyLabelForAccessibility = dummyLabelForAccessibility;
    this.patients = patients;
    this.patientsLayout = patientsLayout;
  }

  /**
   * Returns the root ConstraintLayout that the caller shows or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params apply and the root is left unattached.
   */
  @NonNull
  public static PluProviderNewPatientsBottomSheetItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent reaches the inflater with attach false, so it only shapes the root's layout params.
   */
  @NonNull
  public static PluProviderNewPatientsBottomSheetItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plu_provider_new_patients_bottom_sheet_item, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before every search, so when a lookup returns null the break exits with id still
   * naming that view. The cancel and done lookups use R.id.cancelButton and R.id.doneButton, not
   * the underscored IDs of the gender and location sheets, so the layout must declare these exact
   * names. Example: if patients_layout is missing, the six views before it resolve, id becomes
   * R.id.patients_layout, and the method throws with its name.
   */
  @NonNull
  public static PluProviderNewPatientsBottomSheetItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.acceptingNewPatients;
      RadioButton acceptingNewPatients = ViewBindings.findChildViewById(rootView, id);
      if (acceptingNewPatients == null) {
        break missingId;
      }

      id = R.id.allPatients;
      RadioButton allPatients = ViewBindings.findChildViewById(rootView, id);
      if (allPatients == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.dummyLabelForAccessibility;
      TextView dummyLabelForAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (dummyLabelForAccessibility == null) {
        break missingId;
      }

      id = R.id.patients;
      TextView patients = ViewBindings.findChildViewById(rootView, id);
      if (patients == null) {
        break missingId;
      }

      id = R.id.patients_layout;
      RadioGroup patientsLayout = ViewBindings.findChildViewById(rootView, id);
      if (patientsLayout == null) {
        break missingId;
      }

      return new PluProviderNewPatientsBottomSheetItemBinding((ConstraintLayout) rootView,
          acceptingNewPatients, allPatients, cancelButton, doneButton, dummyLabelForAccessibility,
          patients, patientsLayout);
    }
    // Resolves the leftover numeric ID to its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
