/*
 * Collects the views of the past-appointment details layout into one object with a field per view:
 * four TextViews, a divider View, a Toolbar, a Button and an included provider-location layout.
 * inflate builds the tree from the layout resource and passes its root to bind. bind finds each
 * child by id in a fixed order, wraps the included layout in its own binding, and builds the
 * object through the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first one not found.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentPastAppointmentsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentDate;

  /**
   * Typed as plain View, so any view class placed under this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View appointmentDetailsDivider;

  @NonNull
  public final TextView appointmentTimeAndProvider;

  @NonNull
  public final TextView appointmentVisitType;

  @NonNull
  public final TextView pastAppointmentDetails;

  /**
   * Nested binding for the included provider-location layout, created from the child view found
   * under provider_location_layout.
   */
  @NonNull
  public final ProviderLocationLayoutBinding providerLocationLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button visitSummaryButton;

  /**
   * Only bind calls this, after every looked-up view has been found.
   */
  private FragmentPastAppointmentsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentDate, @NonNull View appointmentDetailsDivider,
      @NonNull TextView appointmentTimeAndProvider, @NonNull TextView appointmentVisitType,
      @NonNull TextView pastAppointmentDetails,
      @NonNull ProviderLocationLayoutBinding providerLocationLayout, @NonNull Toolbar toolbar,
      @NonNull Button visitSummaryButton) {
    this.rootView = rootView;
    this.appointmentDate = appointmentDate;
    this.appointmentDetailsDivider = appointmentDetailsDivider;
    this.appointmentTimeAndProvider = appointmentTimeAndProvider;
    this.appointmentVisitType = appointmentVisitType;
    this.pastAppointmentDetails = pastAppointmentDetails;
    this.providerLocationLayout = providerLocationLayout;
    this.toolbar = toolbar;
    this.visitSummaryButton = visitSummaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastAppointmentsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without container layout parameters
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastAppointmentsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; attach stays false so that the returned
    // view is the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_past_appointments_details, parent, false);
    // Because attaching happens afterwards, a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastAppointmentsDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // For example, if appointmentDate and the divider are present but appointmentTimeAndProvider
    // is not, the block exits at the third step with id holding that view's id, and later views
    // such as toolbar are never looked up.
    missingId: {
      id = R.id.appointmentDate;
      TextView appointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDate == null) {
        break missingId;
      }

      id = R.id.appointment_details_divider;
      View appointmentDetailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsDivider == null) {
        break missingId;
      }

      id = R.id.appointmentTimeAndProvider;
      TextView appointmentTimeAndProvider = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTimeAndProvider == null) {
        break missingId;
      }

      id = R.id.appointmentVisitType;
      TextView appointmentVisitType = ViewBindings.findChildViewById(rootView, id);
      if (appointmentVisitType == null) {
        break missingId;
      }

      id = R.id.past_appointment_details;
      TextView pastAppointmentDetails = ViewBindings.findChildViewById(rootView, id);
      if (pastAppointmentDetails == null) {
        break missingId;
      }

      id = R.id.provider_location_layout;
      View providerLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (providerLocationLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, ahead of the toolbar and button
      // lookups.
      ProviderLocationLayoutBinding binding_providerLocationLayout = ProviderLocationLayoutBinding.bind(providerLocationLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.visit_summary_button;
      Button visitSummaryButton = ViewBindings.findChildViewById(rootView, id);
      if (visitSummaryButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root is another
      // type, even after all lookups succeed.
      return new FragmentPastAppointmentsDetailsBinding((ConstraintLayout) rootView, appointmentDate,
          appointmentDetailsDivider, appointmentTimeAndProvider, appointmentVisitType,
          pastAppointmentDetails, binding_providerLocationLayout, toolbar, visitSummaryButton);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
