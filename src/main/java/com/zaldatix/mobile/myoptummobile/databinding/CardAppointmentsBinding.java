/*
 * Holds typed references to the views of the appointments card layout, so callers use fields
 * instead of repeated id lookups. Callers get an instance from inflate, which builds the layout
 * and hands its root to bind, or they call bind directly on a view that is already inflated. bind
 * finds each required child by id in a fixed order and either builds the holder or throws. The
 * error and loading sections are included layouts, so they are exposed as their own binding
 * objects rather than as raw views. All fields are final and set once in the private constructor.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

public final class CardAppointmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentsSubTitle;

  @NonNull
  public final TextView appointmentsTitle;

  @NonNull
  public final CaretabReusableErrorLayoutBinding errorLayout;

  @NonNull
  public final ReusableLoadingLayoutBinding loadingLayout;

  @NonNull
  public final TextView noAppt;

  @NonNull
  public final View paddingSpaceView;

  @NonNull
  public final AppCompatButton reviewAppointmentDetailsButton;

  @NonNull
  public final MaterialCardView upcomingAppointmentCardView;

  @NonNull
  public final TextView upcomingAppointmentSubTitle;

  @NonNull
  public final TextView upcomingAppointmentTitle;

  @NonNull
  public final TextView viewAllCareButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private CardAppointmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentsSubTitle, @NonNull TextView appointmentsTitle,
      @NonNull CaretabReusableErrorLayoutBinding errorLayout,
      @NonNull ReusableLoadingLayoutBinding loadingLayout, @NonNull TextView noAppt,
      @NonNull View paddingSpaceView, @NonNull AppCompatButton reviewAppointmentDetailsButton,
      @NonNull MaterialCardView upcomingAppointmentCardView,
      @NonNull TextView upcomingAppointmentSubTitle, @NonNull TextView upcomingAppointmentTitle,
      @NonNull TextView viewAllCareButton) {
    this.rootView = rootView;
    this.appointmentsSubTitle = appointmentsSubTitle;
    this.appointmentsTitle = appointmentsTitle;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.noAppt = noAppt;
    this.paddingSpaceView = paddingSpaceView;
    this.reviewAppointmentDetailsButton = reviewAppointmentDetailsButton;
    this.upcomingAppointmentCardView = upcomingAppointmentCardView;
    this.upcomingAppointmentSubTitle = upcomingAppointmentSubTitle;
    this.upcomingAppointmentTitle = upcomingAppointmentTitle;
    this.viewAllCareButton = viewAllCareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's LayoutParams from, so the
    // layout_ attributes on the XML root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's LayoutParams from it, but always passes
    // false for attaching, so the root view itself is returned. Attaching is then done by hand,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.card_appointments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static CardAppointmentsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code below. id is
    // assigned before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.appointments_subTitle;
      TextView appointmentsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentsSubTitle == null) {
        break missingId;
      }

      id = R.id.appointments_title;
      TextView appointmentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentsTitle == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // The included section is found as a plain View and then wrapped. The nested bind can throw
      // on its own if the included layout lacks its children.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      CaretabReusableErrorLayoutBinding binding_errorLayout = CaretabReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ReusableLoadingLayoutBinding binding_loadingLayout = ReusableLoadingLayoutBinding.bind(loadingLayout);

      id = R.id.no_appt;
      TextView noAppt = ViewBindings.findChildViewById(rootView, id);
      if (noAppt == null) {
        break missingId;
      }

      id = R.id.paddingSpace_view;
      View paddingSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (paddingSpaceView == null) {
        break missingId;
      }

      id = R.id.reviewAppointmentDetails_button;
      AppCompatButton reviewAppointmentDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewAppointmentDetailsButton == null) {
        break missingId;
      }

      id = R.id.upcomingAppointment_cardView;
      MaterialCardView upcomingAppointmentCardView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentCardView == null) {
        break missingId;
      }

      id = R.id.upcomingAppointment_subTitle;
      TextView upcomingAppointmentSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentSubTitle == null) {
        break missingId;
      }

      id = R.id.upcomingAppointment_title;
      TextView upcomingAppointmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentTitle == null) {
        break missingId;
      }

      id = R.id.view_all_care_button;
      TextView viewAllCareButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCareButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException, after all the lookups have succeeded.
      return new CardAppointmentsBinding((ConstraintLayout) rootView, appointmentsSubTitle,
          appointmentsTitle, binding_errorLayout, binding_loadingLayout, noAppt, paddingSpaceView,
          reviewAppointmentDetailsButton, upcomingAppointmentCardView, upcomingAppointmentSubTitle,
          upcomingAppointmentTitle, viewAllCareButton);
    }
    // Example: if every view up to paddingSpace_view exists but reviewAppointmentDetails_button
    // does not, id holds R.id.reviewAppointmentDetails_button and the message ends with its
    // resource name in package:id/reviewAppointmentDetails_button form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
