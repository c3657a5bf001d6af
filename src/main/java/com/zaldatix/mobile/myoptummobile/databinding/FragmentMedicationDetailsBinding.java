/*
 * Binds the medication details layout to typed view references. inflate loads the layout resource
 * and passes its root to bind, which looks up fourteen child views by id. Only when all fourteen
 * are found and the root is a ConstraintLayout does bind build a holder, with one final field per
 * view. The first missing child stops the lookups and raises an exception naming that id. Each
 * bind call does a fresh lookup, and instances share no state.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentMedicationDetailsBinding implements ViewBinding {
  /**
   * The same view object bind received, cast to ConstraintLayout; getRoot hands it back, and it is
   * what inflate may have added to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView medicationDetailsTitle;

  /**
   * Declared as the appcompat Toolbar, so the view under this id must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException instead of reporting a missing
   * id.
   */
  @NonNull
  public final Toolbar medicationDetailsToolbar;

  @NonNull
  public final TextView textAddressLine;

  @NonNull
  public final TextView textDosage;

  @NonNull
  public final TextView textMedicationName;

  @NonNull
  public final TextView textPharmacyName;

  @NonNull
  public final TextView textPharmacyNameHeader;

  @NonNull
  public final TextView textPhoneNumber;

  @NonNull
  public final TextView textPrescribedDate;

  @NonNull
  public final TextView textPrescribedDateHeader;

  @NonNull
  public final TextView textProvider;

  @NonNull
  public final TextView textProviderHeader;

  @NonNull
  public final TextView textSupplyDuration;

  @NonNull
  public final TextView textSupplyDurationHeader;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it; the fields are final and never reassigned afterwards.
   */
  private FragmentMedicationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView medicationDetailsTitle, @NonNull Toolbar medicationDetailsToolbar,
      @NonNull TextView textAddressLine, @NonNull TextView textDosage,
      @NonNull TextView textMedicationName, @NonNull TextView textPharmacyName,
      @NonNull TextView textPharmacyNameHeader, @NonNull TextView textPhoneNumber,
      @NonNull TextView textPrescribedDate, @NonNull TextView textPrescribedDateHeader,
      @NonNull TextView textProvider, @NonNull TextView textProviderHeader,
      @NonNull TextView textSupplyDuration, @NonNull TextView textSupplyDurationHeader) {
    this.rootView = rootView;
    this.medicationDetailsTitle = medicationDetailsTitle;
    this.medicationDetailsToolbar = medicationDetailsToolbar;
    this.textAddressLine = textAddressLine;
    this.textDosage = textDosage;
    this.textMedicationName = textMedicationName;
    this.textPharmacyName = textPharmacyName;
    this.textPharmacyNameHeader = textPharmacyNameHeader;
    this.textPhoneNumber = textPhoneNumber;
    this.textPrescribedDate = textPrescribedDate;
    this.textPrescribedDateHeader = textPrescribedDateHeader;
    this.textProvider = textProvider;
    this.textProviderHeader = textProviderHeader;
    this.textSupplyDuration = textSupplyDuration;
    this.textSupplyDurationHeader = textSupplyDurationHeader;
  }

  /**
   * Meets the ViewBinding contract with a narrower return type, so callers get the
   * ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no parent layout parameters and is added nowhere.
   */
  @NonNull
  public static FragmentMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while leaving the add
    // to the explicit addView below. bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_medication_details, parent, false);
    // When this is true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in field order and returns only when all fourteen exist. For example, if
   * text_dosage and text_provider are both absent, the lookups stop at text_dosage and only that
   * id is reported.
   */
  @NonNull
  public static FragmentMedicationDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.medicationDetailsTitle;
      TextView medicationDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (medicationDetailsTitle == null) {
        break missingId;
      }

      id = R.id.medication_details_toolbar;
      Toolbar medicationDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (medicationDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.text_addressLine;
      TextView textAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (textAddressLine == null) {
        break missingId;
      }

      id = R.id.text_dosage;
      TextView textDosage = ViewBindings.findChildViewById(rootView, id);
      if (textDosage == null) {
        break missingId;
      }

      id = R.id.text_medicationName;
      TextView textMedicationName = ViewBindings.findChildViewById(rootView, id);
      if (textMedicationName == null) {
        break missingId;
      }

      id = R.id.text_pharmacyName;
      TextView textPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (textPharmacyName == null) {
        break missingId;
      }

      id = R.id.text_pharmacyName_header;
      TextView textPharmacyNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (textPharmacyNameHeader == null) {
        break missingId;
      }

      id = R.id.text_phoneNumber;
      TextView textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_prescribedDate;
      TextView textPrescribedDate = ViewBindings.findChildViewById(rootView, id);
      if (textPrescribedDate == null) {
        break missingId;
      }

      id = R.id.text_prescribedDate_header;
      TextView textPrescribedDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (textPrescribedDateHeader == null) {
        break missingId;
      }

      id = R.id.text_provider;
      TextView textProvider = ViewBindings.findChildViewById(rootView, id);
      if (textProvider == null) {
        break missingId;
      }

      id = R.id.text_provider_header;
      TextView textProviderHeader = ViewBindings.findChildViewById(rootView, id);
      if (textProviderHeader == null) {
        break missingId;
      }

      id = R.id.text_supplyDuration;
      TextView textSupplyDuration = ViewBindings.findChildViewById(rootView, id);
      if (textSupplyDuration == null) {
        break missingId;
      }

      id = R.id.text_supplyDuration_header;
      TextView textSupplyDurationHeader = ViewBindings.findChildViewById(rootView, id);
      if (textSupplyDurationHeader == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast requires the root to be a
      // ConstraintLayout; any other root type fails here with ClassCastException after all
      // children were found.
      return new FragmentMedicationDetailsBinding((ConstraintLayout) rootView,
          medicationDetailsTitle, medicationDetailsToolbar, textAddressLine, textDosage,
          textMedicationName, textPharmacyName, textPharmacyNameHeader, textPhoneNumber,
          textPrescribedDate, textPrescribedDateHeader, textProvider, textProviderHeader,
          textSupplyDuration, textSupplyDurationHeader);
    }
    // Resources.getResourceName gives the full package:type/entry name of the id that failed, so
    // the message shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is an unchecked NullPointerException, a layout missing a required child fails
    // at bind time rather than at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
