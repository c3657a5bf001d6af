/*
 * Gives typed access to a visit-preparation section made of three text views: a header, a body
 * text and a learn-more label. inflate produces the view tree and forwards it to bind, which looks
 * up each text view in a fixed order. bind returns a binding only when all three are present;
 * otherwise it reports the first missing one by resource name through a NullPointerException.
 * getRoot exposes the ConstraintLayout root for adding to a screen.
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

public final class VisitPreparationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentDetailsButtonLearnAboutAppointmentPreparation;

  @NonNull
  public final TextView appointmentDetailsHeaderHowToPrepare;

  @NonNull
  public final TextView howToPrepareTextview;

  private VisitPreparationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentDetailsButtonLearnAboutAppointmentPreparation,
      @NonNull TextView appointmentDetailsHeaderHowToPrepare,
      @NonNull TextView howToPrepareTextview) {
    this.rootView = rootView;
    this.appointmentDetailsButtonLearnAboutAppointmentPreparation = appointmentDetailsButtonLearnAboutAppointmentPreparation;
    this.appointmentDetailsHeaderHowToPrepare = appointmentDetailsHeaderHowToPrepare;
    this.howToPrepareTextview = howToPrepareTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitPreparationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitPreparationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false keeps attachment manual so the view is added at
    // most once. attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.visit_preparation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitPreparationLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The check order fixes which id is reported when several are missing; this one is checked
      // first and would be named ahead of the others.
      id = R.id.appointment_details_button_learn_about_appointment_preparation;
      TextView appointmentDetailsButtonLearnAboutAppointmentPreparation = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsButtonLearnAboutAppointmentPreparation == null) {
        break missingId;
      }

      id = R.id.appointment_details_header_how_to_prepare;
      TextView appointmentDetailsHeaderHowToPrepare = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsHeaderHowToPrepare == null) {
        break missingId;
      }

      // Reaching here means the two earlier lookups succeeded, so a failure now names
      // how_to_prepare_textview.
      id = R.id.how_to_prepare_textview;
      TextView howToPrepareTextview = ViewBindings.findChildViewById(rootView, id);
      if (howToPrepareTextview == null) {
        break missingId;
      }

      // Constructed only after all three lookups pass, so every field of a returned binding refers
      // to a found view.
      return new VisitPreparationLayoutBinding((ConstraintLayout) rootView,
          appointmentDetailsButtonLearnAboutAppointmentPreparation,
          appointmentDetailsHeaderHowToPrepare, howToPrepareTextview);
    }
    // Turns the numeric id into its "package:id/name" resource name so the exception points at the
    // exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
