/*
 * Holds typed references to the views of the fragment_scheduling_other_confirm layout so callers
 * can reach them without their own id lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind fetches twenty-one views by id in a fixed order and hands them to
 * the private constructor, and it can also be called on a tree inflated elsewhere. The first id
 * that cannot be found stops the lookups and is reported in a NullPointerException, so any binding
 * that is returned has every field set. All fields are final and assigned once, and getRoot
 * returns the root ConstraintLayout that bind was given.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Implements ViewBinding, so code written against that interface can take this object and reach
 * the layout root through getRoot.
 */
public final class FragmentSchedulingOtherConfirmBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; bind casts the root to that class, so a layout
   * whose root is any other class fails with a ClassCastException before a binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the divider_view element may be of any view class; the typed fields
   * below need the layout's element to be that class or a subclass, because the lookup result is
   * cast on assignment.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout providerLocationConstraintLayout;

  @NonNull
  public final TextView schedulingAppointmentConfirmHeader;

  @NonNull
  public final TextView schedulingAppointmentConfirmHeader2;

  @NonNull
  public final ScrollView schedulingAppointmentScrollview;

  @NonNull
  public final Button schedulingOtherConfirmButton;

  @NonNull
  public final TextView schedulingOtherConfirmContactDescription;

  @NonNull
  public final TextView schedulingOtherConfirmContactHeader;

  @NonNull
  public final TextView schedulingOtherConfirmPhoneHeader;

  @NonNull
  public final TextView schedulingOtherConfirmPhoneNumber;

  @NonNull
  public final TextView schedulingReviewPatientAvailabilityHeader;

  @NonNull
  public final LinearLayoutCompat schedulingReviewPatientAvailabilityLayout;

  @NonNull
  public final TextView schedulingReviewProviderDetailsDescription;

  @NonNull
  public final TextView schedulingReviewProviderDetailsHeader;

  @NonNull
  public final TextView schedulingReviewProviderDetailsPhone;

  @NonNull
  public final TextView schedulingReviewRequestExplanationDescription;

  @NonNull
  public final TextView schedulingReviewRequestExplanationHeader;

  @NonNull
  public final TextView schedulingReviewVisitReasonDescription;

  @NonNull
  public final TextView schedulingReviewVisitReasonHeader;

  /**
   * Filled from the toolbarTitle_textView id, the same id that the intro and reason bindings look
   * up, so all three layouts must define it.
   */
  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final Toolbar topToolbar;

  /**
   * Private, so a binding only comes from bind, which passes views already checked for null; the
   * constructor itself only stores references and checks nothing.
   */
  private FragmentSchedulingOtherConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull ConstraintLayout providerLocationConstraintLayout,
      @NonNull TextView schedulingAppointmentConfirmHeader,
      @NonNull TextView schedulingAppointmentConfirmHeader2,
      @NonNull ScrollView schedulingAppointmentScrollview,
      @NonNull Button schedulingOtherConfirmButton,
      @NonNull TextView schedulingOtherConfirmContactDescription,
      @NonNull TextView schedulingOtherConfirmContactHeader,
      @NonNull TextView schedulingOtherConfirmPhoneHeader,
      @NonNull TextView schedulingOtherConfirmPhoneNumber,
      @NonNull TextView schedulingReviewPatientAvailabilityHeader,
      @NonNull LinearLayoutCompat schedulingReviewPatientAvailabilityLayout,
      @NonNull TextView schedulingReviewProviderDetailsDescription,
      @NonNull TextView schedulingReviewProviderDetailsHeader,
      @NonNull TextView schedulingReviewProviderDetailsPhone,
      @NonNull TextView schedulingReviewRequestExplanationDescription,
      @NonNull TextView schedulingReviewRequestExplanationHeader,
      @NonNull TextView schedulingReviewVisitReasonDescription,
      @NonNull TextView schedulingReviewVisitReasonHeader,
      @NonNull TextView toolbarTitleTextView, @NonNull Toolbar topToolbar) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.providerLocationConstraintLayout = providerLocationConstraintLayout;
    this.schedulingAppointmentConfirmHeader = schedulingAppointmentConfirmHeader;
    this.schedulingAppointmentConfirmHeader2 = schedulingAppointmentConfirmHeader2;
    this.schedulingAppointmentScrollview = schedulingAppointmentScrollview;
    this.schedulingOtherConfirmButton = schedulingOtherConfirmButton;
    this.schedulingOtherConfirmContactDescription = schedulingOtherConfirmContactDescription;
    this.schedulingOtherConfirmContactHeader = schedulingOtherConfirmContactHeader;
    this.schedulingOtherConfirmPhoneHeader = schedulingOtherConfirmPhoneHeader;
    this.schedulingOtherConfirmPhoneNumber = schedulingOtherConfirmPhoneNumber;
    this.schedulingReviewPatientAvailabilityHeader = schedulingReviewPatientAvailabilityHeader;
    this.schedulingReviewPatientAvailabilityLayout = schedulingReviewPatientAvailabilityLayout;
    this.schedulingReviewProviderDetailsDescription = schedulingReviewProviderDetailsDescription;
    this.schedulingReviewProviderDetailsHeader = schedulingReviewProviderDetailsHeader;
    this.schedulingReviewProviderDetailsPhone = schedulingReviewProviderDetailsPhone;
    this.schedulingReviewRequestExplanationDescription = schedulingReviewRequestExplanationDescription;
    this.schedulingReviewRequestExplanationHeader = schedulingReviewRequestExplanationHeader;
    this.schedulingReviewVisitReasonDescription = schedulingReviewVisitReasonDescription;
    this.schedulingReviewVisitReasonHeader = schedulingReviewVisitReasonHeader;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.topToolbar = topToolbar;
  }

  /**
   * Returns the same view that bind received, which is the view a fragment hands back as its
   * content or that a caller adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not turned into layout
   * params; the caller decides where the view goes.
   */
  @NonNull
  public static FragmentSchedulingOtherConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root from its layout_
   * attributes, even though attaching is done by hand below.
   */
  @NonNull
  public static FragmentSchedulingOtherConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than
    // parent, and bind needs that root as its starting view.
    View root = inflater.inflate(R.layout.fragment_scheduling_other_confirm, parent, false);
    // parent must be non-null when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout, not only one built by inflate. The lookups
   * stop at the first missing id, so a layout that lacks both divider_view and top_toolbar reports
   * only divider_view.
   */
  @NonNull
  public static FragmentSchedulingOtherConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.divider_view;
      // findChildViewById looks the id up under rootView and yields null when it is absent; a
      // non-null result is cast to the local's declared type.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.providerLocation_constraintLayout;
      ConstraintLayout providerLocationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (providerLocationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.scheduling_appointment_confirm_header;
      TextView schedulingAppointmentConfirmHeader = ViewBindings.findChildViewById(rootView, id);
      if (schedulingAppointmentConfirmHeader == null) {
        break missingId;
      }

      id = R.id.scheduling_appointment_confirm_header_2;
      TextView schedulingAppointmentConfirmHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (schedulingAppointmentConfirmHeader2 == null) {
        break missingId;
      }

      id = R.id.scheduling_appointment_scrollview;
      ScrollView schedulingAppointmentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (schedulingAppointmentScrollview == null) {
        break missingId;
      }

      id = R.id.scheduling_other_confirm_button;
      Button schedulingOtherConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherConfirmButton == null) {
        break missingId;
      }

      id = R.id.scheduling_other_confirm_contact_description;
      TextView schedulingOtherConfirmContactDescription = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherConfirmContactDescription == null) {
        break missingId;
      }

      id = R.id.scheduling_other_confirm_contact_header;
      TextView schedulingOtherConfirmContactHeader = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherConfirmContactHeader == null) {
        break missingId;
      }

      id = R.id.scheduling_other_confirm_phone_header;
      TextView schedulingOtherConfirmPhoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherConfirmPhoneHeader == null) {
        break missingId;
      }

      id = R.id.scheduling_other_confirm_phone_number;
      TextView schedulingOtherConfirmPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherConfirmPhoneNumber == null) {
        break missingId;
      }

      id = R.id.scheduling_review_patient_availability_header;
      TextView schedulingReviewPatientAvailabilityHeader = ViewBindings.findChildViewById(rootView, id);
      if (schedulingReviewPatientAvailabilityHeader == null) {
        break missingId;
      }

      id = R.id.scheduling_review_patient_availability_layout;
      LinearLayoutCompat schedulingReviewPatientAvailabilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (schedulingReviewPatientAvailabilityLayout == null) {
        break missingId;
      }

      id = R.id.scheduling_review_provider_details_description;
      TextView schedulingReviewProviderDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (schedulingReviewProviderDetailsDescription == null) {
        break missingId;
      }

      id = R.id.scheduling_review_provider_details_header;
      TextView schedulingReviewProviderDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (schedulingReviewProviderDetailsHeader == null) {
        break missingId;
      }

      id = R.id.scheduling_review_provider_details_phone;
      TextView schedulingReviewProviderDetailsPhone = ViewBindings.findChildViewById(rootView, id);
      if (schedulingReviewProviderDetailsPhone == null) {
        break missingId;
      }

      id = R.id.scheduling_review_request_explanation_description;
      TextView schedulingReviewRequestExplanationDescription = ViewBindings.findChildViewById(rootView, id);
      if (schedulingReviewRequestExplanationDescription == null) {
        break missingId;
      }

      id = R.id.scheduling_review_request_explanation_header;
      TextView schedulingReviewRequestExplanationHeader = ViewBindings.findChildViewById(rootView, id);
      if (schedulingReviewRequestExplanationHeader == null) {
        break missingId;
      }

      id = R.id.scheduling_review_visit_reason_description;
      TextView schedulingReviewVisitReasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (schedulingReviewVisitReasonDescription == null) {
        break missingId;
      }

      id = R.id.scheduling_review_visit_reason_header;
      TextView schedulingReviewVisitReasonHeader = ViewBindings.findChildViewById(rootView, id);
      if (schedulingReviewVisitReasonHeader == null) {
        break missingId;
      }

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

      // Reached only when all twenty-one lookups succeeded; the cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSchedulingOtherConfirmBinding((ConstraintLayout) rootView, dividerView,
          providerLocationConstraintLayout, schedulingAppointmentConfirmHeader,
          schedulingAppointmentConfirmHeader2, schedulingAppointmentScrollview,
          schedulingOtherConfirmButton, schedulingOtherConfirmContactDescription,
          schedulingOtherConfirmContactHeader, schedulingOtherConfirmPhoneHeader,
          schedulingOtherConfirmPhoneNumber, schedulingReviewPatientAvailabilityHeader,
          schedulingReviewPatientAvailabilityLayout, schedulingReviewProviderDetailsDescription,
          schedulingReviewProviderDetailsHeader, schedulingReviewProviderDetailsPhone,
          schedulingReviewRequestExplanationDescription, schedulingReviewRequestExplanationHeader,
          schedulingReviewVisitReasonDescription, schedulingReviewVisitReasonHeader,
          toolbarTitleTextView, topToolbar);
    }
    // Reached only through a break, because the block ends in a return. id then holds the lookup
    // that failed, and getResourceName turns it into a package:type/entry name such as one ending
    // in id/top_toolbar. This String and the block label share a name without clashing because
    // Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets this exception and no partial binding, so no field can ever be null on a
    // binding that was returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
