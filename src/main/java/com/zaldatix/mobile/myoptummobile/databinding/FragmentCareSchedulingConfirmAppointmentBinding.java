/*
 * Binds the views of the care scheduling appointment confirmation layout to typed fields, so
 * callers can reach each one without searching the tree themselves. Either inflate overload
 * creates the layout and passes its root to bind. bind finds every required view by id, wraps the
 * nested error and loading layouts in their own binding objects, and hands everything to the
 * private constructor. Only bind constructs instances, so each field of a returned object refers
 * to a view that was found. When any required id is absent, bind throws instead of returning a
 * partly filled object.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Holds one public final field per required view of the layout, plus the private root. All are
 * assigned once in the constructor and never replaced, so a binding stays tied to the view tree it
 * was built from.
 */
public final class FragmentCareSchedulingConfirmAppointmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than the plain View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView careSchedulingConfirmAppointmentContactDetails;

  @NonNull
  public final TextView careSchedulingConfirmAppointmentDetailsDescription;

  @NonNull
  public final TextView careSchedulingConfirmAppointmentDetailsHeader;

  @NonNull
  public final TextView careSchedulingConfirmAppointmentDetailsTime;

  @NonNull
  public final Button careSchedulingConfirmDownload;

  @NonNull
  public final TextView careSchedulingConfirmHeader;

  @NonNull
  public final TextView careSchedulingConfirmPatientEmailAddress;

  @NonNull
  public final TextView careSchedulingConfirmPatientEmailDescription;

  @NonNull
  public final TextView careSchedulingConfirmPatientEmailHeader;

  @NonNull
  public final TextView careSchedulingConfirmPatientPhoneDescription;

  @NonNull
  public final TextView careSchedulingConfirmPatientPhoneHeader;

  @NonNull
  public final TextView careSchedulingConfirmPatientPhoneNumber;

  @NonNull
  public final TextView careSchedulingConfirmPrepareDescription;

  @NonNull
  public final TextView careSchedulingConfirmPrepareHeader;

  @NonNull
  public final TextView careSchedulingConfirmPrepareLink;

  @NonNull
  public final TextView careSchedulingConfirmProviderDetailsDescription;

  @NonNull
  public final TextView careSchedulingConfirmProviderDetailsHeader;

  @NonNull
  public final TextView careSchedulingConfirmProviderDetailsPhone;

  @NonNull
  public final ScrollView careSchedulingConfirmationScroll;

  @NonNull
  public final Button careSchedulingUpdateContactInformation;

  /**
   * Not a View but a nested binding object: bind finds the included view by id and wraps it, so
   * its inner views are reached as errorLayout's own fields.
   */
  @NonNull
  public final ReusableErrorLayoutBinding errorLayout;

  /**
   * Same nested-binding arrangement as errorLayout, built from the view with the loadingLayout id.
   */
  @NonNull
  public final ReusableLoadingLayoutBinding loadingLayout;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final Toolbar topToolbar;

  /**
   * Private, so bind is the only way to build an instance. It does no checks of its own and relies
   * on bind to pass a found view for every argument, in the same order as the fields.
   */
  private FragmentCareSchedulingConfirmAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView careSchedulingConfirmAppointmentContactDetails,
      @NonNull TextView careSchedulingConfirmAppointmentDetailsDescription,
      @NonNull TextView careSchedulingConfirmAppointmentDetailsHeader,
      @NonNull TextView careSchedulingConfirmAppointmentDetailsTime,
      @NonNull Button careSchedulingConfirmDownload, @NonNull TextView careSchedulingConfirmHeader,
      @NonNull TextView careSchedulingConfirmPatientEmailAddress,
      @NonNull TextView careSchedulingConfirmPatientEmailDescription,
      @NonNull TextView careSchedulingConfirmPatientEmailHeader,
      @NonNull TextView careSchedulingConfirmPatientPhoneDescription,
      @NonNull TextView careSchedulingConfirmPatientPhoneHeader,
      @NonNull TextView careSchedulingConfirmPatientPhoneNumber,
      @NonNull TextView careSchedulingConfirmPrepareDescription,
      @NonNull TextView careSchedulingConfirmPrepareHeader,
      @NonNull TextView careSchedulingConfirmPrepareLink,
      @NonNull TextView careSchedulingConfirmProviderDetailsDescription,
      @NonNull TextView careSchedulingConfirmProviderDetailsHeader,
      @NonNull TextView careSchedulingConfirmProviderDetailsPhone,
      @NonNull ScrollView careSchedulingConfirmationScroll,
      @NonNull Button careSchedulingUpdateContactInformation,
      @NonNull ReusableErrorLayoutBinding errorLayout,
      @NonNull ReusableLoadingLayoutBinding loadingLayout,
      @NonNull TextView toolbarTitleTextView, @NonNull Toolbar topToolbar) {
    this.rootView = rootView;
    this.careSchedulingConfirmAppointmentContactDetails = careSchedulingConfirmAppointmentContactDetails;
    this.careSchedulingConfirmAppointmentDetailsDescription = careSchedulingConfirmAppointmentDetailsDescription;
    this.careSchedulingConfirmAppointmentDetailsHeader = careSchedulingConfirmAppointmentDetailsHeader;
    this.careSchedulingConfirmAppointmentDetailsTime = careSchedulingConfirmAppointmentDetailsTime;
    this.careSchedulingConfirmDownload = careSchedulingConfirmDownload;
    this.careSchedulingConfirmHeader = careSchedulingConfirmHeader;
    this.careSchedulingConfirmPatientEmailAddress = careSchedulingConfirmPatientEmailAddress;
    this.careSchedulingConfirmPatientEmailDescription = careSchedulingConfirmPatientEmailDescription;
    this.careSchedulingConfirmPatientEmailHeader = careSchedulingConfirmPatientEmailHeader;
    this.careSchedulingConfirmPatientPhoneDescription = careSchedulingConfirmPatientPhoneDescription;
    this.careSchedulingConfirmPatientPhoneHeader = careSchedulingConfirmPatientPhoneHeader;
    this.careSchedulingConfirmPatientPhoneNumber = careSchedulingConfirmPatientPhoneNumber;
    this.careSchedulingConfirmPrepareDescription = careSchedulingConfirmPrepareDescription;
    this.careSchedulingConfirmPrepareHeader = careSchedulingConfirmPrepareHeader;
    this.careSchedulingConfirmPrepareLink = careSchedulingConfirmPrepareLink;
    this.careSchedulingConfirmProviderDetailsDescription = careSchedulingConfirmProviderDetailsDescription;
    this.careSchedulingConfirmProviderDetailsHeader = careSchedulingConfirmProviderDetailsHeader;
    this.careSchedulingConfirmProviderDetailsPhone = careSchedulingConfirmProviderDetailsPhone;
    this.careSchedulingConfirmationScroll = careSchedulingConfirmationScroll;
    this.careSchedulingUpdateContactInformation = careSchedulingUpdateContactInformation;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, so the root of the inflated layout and
    // this result are identical.
    return rootView;
  }

  @NonNull
  public static FragmentCareSchedulingConfirmAppointmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Without a parent ViewGroup the inflater has
    // nothing to derive the root's layout params from, so layout_ attributes on the root element
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareSchedulingConfirmAppointmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attachment
    // is always refused here and done by hand below, so bind runs on the layout root rather than
    // on the parent, which inflate returns when it attaches itself.
    View root = inflater.inflate(R.layout.fragment_care_scheduling_confirm_appointment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    // Runs the same lookups as a direct call to bind, so a layout missing a required id fails here
    // too.
    return bind(root);
  }

  @NonNull
  public static FragmentCareSchedulingConfirmAppointmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below while id
    // still holds the identifier that was not found. Reaching the return inside the block means
    // every lookup succeeded.
    missingId: {
      id = R.id.care_scheduling_confirm_appointment_contact_details;
      // findChildViewById searches beneath rootView and returns null when no view carries the id.
      // The result is assigned to the declared TextView type, so a view with this id of an
      // unrelated class fails with ClassCastException rather than reaching the null check.
      TextView careSchedulingConfirmAppointmentContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingConfirmAppointmentContactDetails == null) {
        break missingId;
      }

      id = R.id.care_scheduling_confirm_appointment_details_description;
      TextView careSchedulingConfirmAppointmentDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingConfirmAppointmentDetailsDescription == null) {
        break missingId;
      }

      id = R.id.care_scheduling_confirm_appointment_details_header;
      TextView careSchedulingConfirmAppointmentDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingConfirmAppointmentDetailsHeader == null) {
        break missingId;
      }

      id = R.id.care_scheduling_confirm_appointment_details_time;
      TextView careSchedulingConfirmAppointmentDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingConfirmAppointmentDetailsTime == null) {
        break missingId;
      }

      id = R.id.care_scheduling_confirm_download;
      // Checks run in field order, so which id is reported depends on position: if both this
      // button and the header checked next are absent, only this button's id appears in the
      // exception.
      Button careSchedulingConfirmDownload = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingConfirmDownload == null) {
        break missingId;
      }

      id = R.id.care_scheduling_confirm_header;
      TextView careSchedulingConfirmHeader = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingConfirmHeader == null) {
        break missingId;
      }

      id = R.id.care_scheduling_confirm_patient_email_address;
      TextView careSchedulingConfirmPatientEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingConfirmPatientEmailAddress == null) {
        break missingId;
      }

      id = R.id.care_scheduling_confirm_patient_email_description;
      TextView careSchedulingConfirmPatientEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingConfirmPatientEmailDescription == null) {
        break missingId;
      }

      id = R.id.care_scheduling_confirm_patient_email_header;
      TextView careSchedulingConfirmPatientEmailHeader = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingConfirmPatientEmailHeader == null) {
        break missingId;
      }

      id = R.id.care_scheduling_confirm_patient_phone_description;
      TextView careSchedulingConfirmPatientPhoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingConfirmPatientPhoneDescription == null) {
        break missingId;
      }

      id = R.id.care_scheduling_confirm_patient_phone_header;
      TextView careSchedulingConfirmPatientPhoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingConfirmPatientPhoneHeader == null) {
        break missingId;
      }

      id = R.id.care_scheduling_confirm_patient_phone_number;
      TextView careSchedulingConfirmPatientPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingConfirmPatientPhoneNumber == null) {
        break missingId;
      }

      id = R.id.care_scheduling_confirm_prepare_description;
      TextView careSchedulingConfirmPrepareDescription = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingConfirmPrepareDescription == null) {
        break missingId;
      }

      id = R.id.care_scheduling_confirm_prepare_header;
      TextView careSchedulingConfirmPrepareHeader = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingConfirmPrepareHeader == null) {
        break missingId;
      }

      id = R.id.care_scheduling_confirm_prepare_link;
      TextView careSchedulingConfirmPrepareLink = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingConfirmPrepareLink == null) {
        break missingId;
      }

      id = R.id.care_scheduling_confirm_provider_details_description;
      TextView careSchedulingConfirmProviderDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingConfirmProviderDetailsDescription == null) {
        break missingId;
      }

      id = R.id.care_scheduling_confirm_provider_details_header;
      TextView careSchedulingConfirmProviderDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingConfirmProviderDetailsHeader == null) {
        break missingId;
      }

      id = R.id.care_scheduling_confirm_provider_details_phone;
      TextView careSchedulingConfirmProviderDetailsPhone = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingConfirmProviderDetailsPhone == null) {
        break missingId;
      }

      // Looked up from rootView directly, not from inside the scroll view, because findViewById on
      // each child of the root reaches views nested at any depth.
      id = R.id.care_scheduling_confirmation_scroll;
      ScrollView careSchedulingConfirmationScroll = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingConfirmationScroll == null) {
        break missingId;
      }

      id = R.id.care_scheduling_update_contact_information;
      Button careSchedulingUpdateContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingUpdateContactInformation == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Fetched as a plain View because only its presence is checked here; the views inside it are
      // left to ReusableErrorLayoutBinding.bind on the next line.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested binding is built only from a
      // view known to exist. Any exception inside that call propagates out of this method instead
      // of through the missing-id path.
      ReusableErrorLayoutBinding binding_errorLayout = ReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Built the same way as the error layout's binding, from the found loadingLayout view.
      ReusableLoadingLayoutBinding binding_loadingLayout = ReusableLoadingLayoutBinding.bind(loadingLayout);

      // The toolbar title and toolbar ids, like errorLayout and loadingLayout, are also looked up
      // by the other screen bindings, so each of these layouts must define them.
      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      Toolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another class passes all the checks and then throws ClassCastException here.
      return new FragmentCareSchedulingConfirmAppointmentBinding((ConstraintLayout) rootView,
          careSchedulingConfirmAppointmentContactDetails,
          careSchedulingConfirmAppointmentDetailsDescription,
          careSchedulingConfirmAppointmentDetailsHeader,
          careSchedulingConfirmAppointmentDetailsTime, careSchedulingConfirmDownload,
          careSchedulingConfirmHeader, careSchedulingConfirmPatientEmailAddress,
          careSchedulingConfirmPatientEmailDescription, careSchedulingConfirmPatientEmailHeader,
          careSchedulingConfirmPatientPhoneDescription, careSchedulingConfirmPatientPhoneHeader,
          careSchedulingConfirmPatientPhoneNumber, careSchedulingConfirmPrepareDescription,
          careSchedulingConfirmPrepareHeader, careSchedulingConfirmPrepareLink,
          careSchedulingConfirmProviderDetailsDescription, careSchedulingConfirmProviderDetailsHeader,
          careSchedulingConfirmProviderDetailsPhone, careSchedulingConfirmationScroll,
          careSchedulingUpdateContactInformation, binding_errorLayout, binding_loadingLayout,
          toolbarTitleTextView, topToolbar);
    }
    // After a break, id holds the last value assigned, which is always the identifier whose lookup
    // returned null. getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name appended, for example ending in
    // id/top_toolbar when the toolbar is the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
