/*
 * Binds the contact_information_layout form to typed fields: a button, a header, a divider, and a
 * label, value and instruction text for each of email address and mobile phone. inflate creates
 * the tree from the layout resource and defers to bind, which resolves all nine children by id
 * under the ConstraintLayout root before the private constructor stores them. The binding itself
 * sets no text and attaches no listeners, so all behaviour lives with whoever holds the fields.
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

public final class ContactInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button appointmentDetailsButtonContactInformation;

  @NonNull
  public final TextView appointmentDetailsHeaderAppointmentContactInformation;

  /**
   * Typed as plain View, so only generic View operations such as visibility are available on the
   * divider without a cast.
   */
  @NonNull
  public final View communicationMethodDivider;

  /**
   * Label, value and instructions come in matching triples for email address and mobile phone, and
   * bind looks up both groups the same way and in the same order.
   */
  @NonNull
  public final TextView emailAddressInstructions;

  @NonNull
  public final TextView emailAddressLabel;

  @NonNull
  public final TextView emailAddressValue;

  @NonNull
  public final TextView mobilePhoneInstructions;

  @NonNull
  public final TextView mobilePhoneLabel;

  @NonNull
  public final TextView mobilePhoneValue;

  /**
   * Private, so instances come only from bind, which reaches this call only after every argument
   * was found non-null.
   */
  private ContactInformationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button appointmentDetailsButtonContactInformation,
      @NonNull TextView appointmentDetailsHeaderAppointmentContactInformation,
      @NonNull View communicationMethodDivider, @NonNull TextView emailAddressInstructions,
      @NonNull TextView emailAddressLabel, @NonNull TextView emailAddressValue,
      @NonNull TextView mobilePhoneInstructions, @NonNull TextView mobilePhoneLabel,
      @NonNull TextView mobilePhoneValue) {
    this.rootView = rootView;
    this.appointmentDetailsButtonContactInformation = appointmentDetailsButtonContactInformation;
    this.appointmentDetailsHeaderAppointmentContactInformation = appointmentDetailsHeaderAppointmentContactInformation;
    this.communicationMethodDivider = communicationMethodDivider;
    this.emailAddressInstructions = emailAddressInstructions;
    this.emailAddressLabel = emailAddressLabel;
    this.emailAddressValue = emailAddressValue;
    this.mobilePhoneInstructions = mobilePhoneInstructions;
    this.mobilePhoneLabel = mobilePhoneLabel;
    this.mobilePhoneValue = mobilePhoneValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so the root gets no layout params from a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent because addView is called on it; false leaves
    // attaching the returned root to the caller.
    View root = inflater.inflate(R.layout.contact_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactInformationLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.appointment_details_button_contact_information;
      // Lookups run top to bottom in field order, so if both the button and the divider are absent
      // only the button's id is reported.
      Button appointmentDetailsButtonContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsButtonContactInformation == null) {
        break missingId;
      }

      id = R.id.appointment_details_header_appointment_contact_information;
      TextView appointmentDetailsHeaderAppointmentContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsHeaderAppointmentContactInformation == null) {
        break missingId;
      }

      id = R.id.communication_method_divider;
      // Any view type satisfies this lookup, since the divider is stored as View.
      View communicationMethodDivider = ViewBindings.findChildViewById(rootView, id);
      if (communicationMethodDivider == null) {
        break missingId;
      }

      id = R.id.email_address_instructions;
      TextView emailAddressInstructions = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressInstructions == null) {
        break missingId;
      }

      id = R.id.email_address_label;
      TextView emailAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressLabel == null) {
        break missingId;
      }

      id = R.id.email_address_value;
      TextView emailAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressValue == null) {
        break missingId;
      }

      id = R.id.mobile_phone_instructions;
      TextView mobilePhoneInstructions = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneInstructions == null) {
        break missingId;
      }

      id = R.id.mobile_phone_label;
      TextView mobilePhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneLabel == null) {
        break missingId;
      }

      id = R.id.mobile_phone_value;
      TextView mobilePhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast requires a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new ContactInformationLayoutBinding((ConstraintLayout) rootView,
          appointmentDetailsButtonContactInformation,
          appointmentDetailsHeaderAppointmentContactInformation, communicationMethodDivider,
          emailAddressInstructions, emailAddressLabel, emailAddressValue, mobilePhoneInstructions,
          mobilePhoneLabel, mobilePhoneValue);
    }
    // id still names the lookup that broke out, e.g. a layout lacking mobile_phone_value yields a
    // message ending in id/mobile_phone_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
