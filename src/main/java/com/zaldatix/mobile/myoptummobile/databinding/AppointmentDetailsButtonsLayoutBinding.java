/*
 * Holds typed references to the three appointment action buttons and the error text inside one
 * inflated appointment_details_buttons_layout tree. Both inflate overloads end in bind, and
 * callers may also call bind directly on a view already inflated from that layout. bind resolves
 * every child by id before it builds the object, so a returned instance has all four views set. A
 * missing view raises an exception naming its resource instead.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class AppointmentDetailsButtonsLayoutBinding implements ViewBinding {
  /**
   * The inflated ConstraintLayout itself, returned by getRoot; callers attach or show it, while
   * the public fields point at views beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button appointmentDetailsButtonCancelAppointment;

  @NonNull
  public final Button appointmentDetailsButtonDownloadToCalendar;

  @NonNull
  public final Button appointmentDetailsButtonRescheduleAppointment;

  @NonNull
  public final TextView errorTextTextView;

  private AppointmentDetailsButtonsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button appointmentDetailsButtonCancelAppointment,
      @NonNull Button appointmentDetailsButtonDownloadToCalendar,
      @NonNull Button appointmentDetailsButtonRescheduleAppointment,
      @NonNull TextView errorTextTextView) {
    this.rootView = rootView;
    this.appointmentDetailsButtonCancelAppointment = appointmentDetailsButtonCancelAppointment;
    this.appointmentDetailsButtonDownloadToCalendar = appointmentDetailsButtonDownloadToCalendar;
    this.appointmentDetailsButtonRescheduleAppointment = appointmentDetailsButtonRescheduleAppointment;
    this.errorTextTextView = errorTextTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes are not turned into layout params
   * and the view stays detached.
   */
  @NonNull
  public static AppointmentDetailsButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the inflater can build layout params for the root, but attaching is
   * done separately by addView and only when attachToParent is true; parent must be non-null in
   * that case.
   */
  @NonNull
  public static AppointmentDetailsButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appointment_details_buttons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentDetailsButtonsLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if the cancel button is found but the download button is not, the message names
    // appointment_details_button_download_to_calendar.
    missingId: {
      id = R.id.appointment_details_button_cancel_appointment;
      Button appointmentDetailsButtonCancelAppointment = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsButtonCancelAppointment == null) {
        break missingId;
      }

      id = R.id.appointment_details_button_download_to_calendar;
      Button appointmentDetailsButtonDownloadToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsButtonDownloadToCalendar == null) {
        break missingId;
      }

      id = R.id.appointment_details_button_reschedule_appointment;
      Button appointmentDetailsButtonRescheduleAppointment = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsButtonRescheduleAppointment == null) {
        break missingId;
      }

      id = R.id.errorText_textView;
      TextView errorTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextTextView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new AppointmentDetailsButtonsLayoutBinding((ConstraintLayout) rootView,
          appointmentDetailsButtonCancelAppointment, appointmentDetailsButtonDownloadToCalendar,
          appointmentDetailsButtonRescheduleAppointment, errorTextTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its
    // package:type/name form for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
