/*
 * Wraps the view tree of the care rescheduling reschedule-appointment layout in one object with a
 * typed, non-null reference to each of its 24 required child views. Unlike the confirmation
 * binding above, every child is looked up directly and none is wrapped in a nested binding. The
 * divider is held only as a plain View. inflate builds the tree and hands it to bind; bind checks
 * each id in declaration order and then calls the private constructor. A missing id stops the
 * process and raises a NullPointerException that names the first id not found. Several ids, such
 * as R.id.top_toolbar and R.id.toolbarTitle_textView, match those in the confirmation binding, but
 * each binding reads only the tree it is given.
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

public final class FragmentCareReschedulingRescheduleAppointmentBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; it is the view bind received, after the cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appointmentDetailsConstraintLayout;

  @NonNull
  public final TextView appointmentDetailsLabelTextView;

  @NonNull
  public final TextView appointmentDetailsTimeTextView;

  @NonNull
  public final TextView appointmentDetailsValueTextView;

  /**
   * Typed as plain View, so any widget carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout providerDetailsConstraintLayout;

  @NonNull
  public final TextView providerDetailsLabelTextView;

  @NonNull
  public final TextView providerDetailsPhoneNumberTextView;

  @NonNull
  public final TextView providerDetailsValueTextView;

  @NonNull
  public final TextView providerLocationAddressTextView;

  @NonNull
  public final ConstraintLayout providerLocationConstraintLayout;

  @NonNull
  public final TextView providerLocationLabelTextView;

  @NonNull
  public final TextView providerLocationNameTextView;

  /**
   * Must be a Button or a subclass of it; a view of another type with this id makes bind fail with
   * a ClassCastException.
   */
  @NonNull
  public final Button rescheduleAppointment;

  @NonNull
  public final TextView rescheduleAppointmentTitleTextView;

  @NonNull
  public final ScrollView reschedulePageScrollView;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * This is the androidx Toolbar, so a framework android.widget.Toolbar with the same id would not
   * pass the typed lookup in bind.
   */
  @NonNull
  public final Toolbar topToolbar;

  @NonNull
  public final ConstraintLayout visitReasonConstraintLayout;

  @NonNull
  public final TextView visitReasonLabelTextView;

  @NonNull
  public final TextView visitReasonValueTextView;

  @NonNull
  public final ConstraintLayout visitTypeConstraintLayout;

  @NonNull
  public final TextView visitTypeLabelTextView;

  @NonNull
  public final TextView visitTypeValueTextView;

  /**
   * Only bind calls this, and only after all 24 lookups have succeeded, so every public field is
   * set from a checked, non-null view.
   */
  private FragmentCareReschedulingRescheduleAppointmentBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appointmentDetailsConstraintLayout,
      @NonNull TextView appointmentDetailsLabelTextView,
      @NonNull TextView appointmentDetailsTimeTextView,
      @NonNull TextView appointmentDetailsValueTextView, @NonNull View divider,
      @NonNull ConstraintLayout providerDetailsConstraintLayout,
      @NonNull TextView providerDetailsLabelTextView,
      @NonNull TextView providerDetailsPhoneNumberTextView,
      @NonNull TextView providerDetailsValueTextView,
      @NonNull TextView providerLocationAddressTextView,
      @NonNull ConstraintLayout providerLocationConstraintLayout,
      @NonNull TextView providerLocationLabelTextView,
      @NonNull TextView providerLocationNameTextView, @NonNull Button rescheduleAppointment,
      @NonNull TextView rescheduleAppointmentTitleTextView,
      @NonNull ScrollView reschedulePageScrollView, @NonNull TextView toolbarTitleTextView,
      @NonNull Toolbar topToolbar, @NonNull ConstraintLayout visitReasonConstraintLayout,
      @NonNull TextView visitReasonLabelTextView, @NonNull TextView visitReasonValueTextView,
      @NonNull ConstraintLayout visitTypeConstraintLayout,
      @NonNull TextView visitTypeLabelTextView, @NonNull TextView visitTypeValueTextView) {
    this.rootView = rootView;
    this.appointmentDetailsConstraintLayout = appointmentDetailsConstraintLayout;
    this.appointmentDetailsLabelTextView = appointmentDetailsLabelTextView;
    this.appointmentDetailsTimeTextView = appointmentDetailsTimeTextView;
    this.appointmentDetailsValueTextView = appointmentDetailsValueTextView;
    this.divider = divider;
    this.providerDetailsConstraintLayout = providerDetailsConstraintLayout;
    this.providerDetailsLabelTextView = providerDetailsLabelTextView;
    this.providerDetailsPhoneNumberTextView = providerDetailsPhoneNumberTextView;
    this.providerDetailsValueTextView = providerDetailsValueTextView;
    this.providerLocationAddressTextView = providerLocationAddressTextView;
    this.providerLocationConstraintLayout = providerLocationConstraintLayout;
    this.providerLocationLabelTextView = providerLocationLabelTextView;
    this.providerLocationNameTextView = providerLocationNameTextView;
    this.rescheduleAppointment = rescheduleAppointment;
    this.rescheduleAppointmentTitleTextView = rescheduleAppointmentTitleTextView;
    this.reschedulePageScrollView = reschedulePageScrollView;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.topToolbar = topToolbar;
    this.visitReasonConstraintLayout = visitReasonConstraintLayout;
    this.visitReasonLabelTextView = visitReasonLabelTextView;
    this.visitReasonValueTextView = visitReasonValueTextView;
    this.visitTypeConstraintLayout = visitTypeConstraintLayout;
    this.visitTypeLabelTextView = visitTypeLabelTextView;
    this.visitTypeValueTextView = visitTypeValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the exact root passed to bind, not the parent used during inflation.
    return rootView;
  }

  @NonNull
  public static FragmentCareReschedulingRescheduleAppointmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means no parent-derived LayoutParams are built for the root, and the
    // returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareReschedulingRescheduleAppointmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout root itself; attaching, when
    // wanted, is done separately below.
    View root = inflater.inflate(R.layout.fragment_care_rescheduling_reschedule_appointment, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so an inflated tree is checked the same way as one bound
    // directly.
    return bind(root);
  }

  @NonNull
  public static FragmentCareReschedulingRescheduleAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Falling out of this block is possible only through a break; a complete set of views returns
    // from inside, so the lines after the block handle only the missing-view case.
    missingId: {
      // Assigning id before each lookup keeps it pointing at the current view; if, say, only the
      // divider were absent, the four appointment lookups succeed and id equals R.id.divider when
      // the block is left.
      id = R.id.appointmentDetails_constraintLayout;
      // findChildViewById returns null when no descendant of rootView has the id, which triggers
      // the break; a view of the wrong type instead fails the cast with a ClassCastException.
      ConstraintLayout appointmentDetailsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.appointmentDetailsLabel_textView;
      TextView appointmentDetailsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsLabelTextView == null) {
        break missingId;
      }

      id = R.id.appointmentDetailsTime_textView;
      TextView appointmentDetailsTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsTimeTextView == null) {
        break missingId;
      }

      id = R.id.appointmentDetailsValue_textView;
      TextView appointmentDetailsValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsValueTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.providerDetails_constraintLayout;
      ConstraintLayout providerDetailsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (providerDetailsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.providerDetailsLabel_textView;
      TextView providerDetailsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerDetailsLabelTextView == null) {
        break missingId;
      }

      id = R.id.providerDetailsPhoneNumber_textView;
      TextView providerDetailsPhoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerDetailsPhoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.providerDetailsValue_textView;
      TextView providerDetailsValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerDetailsValueTextView == null) {
        break missingId;
      }

      id = R.id.providerLocationAddress_textView;
      TextView providerLocationAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerLocationAddressTextView == null) {
        break missingId;
      }

      id = R.id.providerLocation_constraintLayout;
      ConstraintLayout providerLocationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (providerLocationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.providerLocationLabel_textView;
      TextView providerLocationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerLocationLabelTextView == null) {
        break missingId;
      }

      id = R.id.providerLocationName_textView;
      TextView providerLocationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerLocationNameTextView == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are missing: only the
      // first one in this sequence is named.
      id = R.id.reschedule_appointment;
      Button rescheduleAppointment = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleAppointment == null) {
        break missingId;
      }

      id = R.id.rescheduleAppointmentTitle_textView;
      TextView rescheduleAppointmentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleAppointmentTitleTextView == null) {
        break missingId;
      }

      id = R.id.reschedulePage_scrollView;
      ScrollView reschedulePageScrollView = ViewBindings.findChildViewById(rootView, id);
      if (reschedulePageScrollView == null) {
        break missingId;
      }

      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // The Toolbar lookup is typed, so a view with this id of any other class throws on
      // assignment rather than being reported as missing.
      id = R.id.top_toolbar;
      Toolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.visitReason_constraintLayout;
      ConstraintLayout visitReasonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitReasonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.visitReasonLabel_textView;
      TextView visitReasonLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitReasonLabelTextView == null) {
        break missingId;
      }

      id = R.id.visitReasonValue_textView;
      TextView visitReasonValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitReasonValueTextView == null) {
        break missingId;
      }

      id = R.id.visitType_constraintLayout;
      ConstraintLayout visitTypeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitTypeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.visitTypeLabel_textView;
      TextView visitTypeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitTypeLabelTextView == null) {
        break missingId;
      }

      // This is the last of the 24 checks; passing it means every required view exists with the
      // expected type.
      id = R.id.visitTypeValue_textView;
      TextView visitTypeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitTypeValueTextView == null) {
        break missingId;
      }

      // Casting rootView requires the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here even though all children were found.
      return new FragmentCareReschedulingRescheduleAppointmentBinding((ConstraintLayout) rootView,
          appointmentDetailsConstraintLayout, appointmentDetailsLabelTextView,
          appointmentDetailsTimeTextView, appointmentDetailsValueTextView, divider,
          providerDetailsConstraintLayout, providerDetailsLabelTextView,
          providerDetailsPhoneNumberTextView, providerDetailsValueTextView,
          providerLocationAddressTextView, providerLocationConstraintLayout,
          providerLocationLabelTextView, providerLocationNameTextView, rescheduleAppointment,
          rescheduleAppointmentTitleTextView, reschedulePageScrollView, toolbarTitleTextView,
          topToolbar, visitReasonConstraintLayout, visitReasonLabelTextView,
          visitReasonValueTextView, visitTypeConstraintLayout, visitTypeLabelTextView,
          visitTypeValueTextView);
    }
    // getResourceName turns the numeric id into its full package:id/entry name so the error
    // message is readable, for example the name ending in id/visitTypeValue_textView.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException with that name appended to the fixed
    // message, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
