/*
 * Wraps the inflated scheduling review layout so callers get typed, non-null references to its
 * toolbar, scroll area, review text fields, schedule button and the nested error and loading
 * sub-layouts. Either inflate overload inflates the layout resource and hands the root to bind.
 * bind looks up every required child by id in a fixed order, wraps the error and loading includes
 * in their own binding classes, and passes everything to the private constructor. Once built, the
 * object holds only final references, so it mirrors the view tree as it stood at bind time. If a
 * required child cannot be found, bind throws instead of returning a partial object.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Space;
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
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * that is what guarantees every public field below was checked for null.
 */
public final class FragmentSchedulingOtherReviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the layout root
   * typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomButtonSpacer;

  @NonNull
  public final View dividerView;

  /**
   * Holds the binding of the included error layout rather than the raw view, so callers reach its
   * children through ReusableErrorLayoutBinding's own fields.
   */
  @NonNull
  public final ReusableErrorLayoutBinding errorLayout;

  /**
   * Same arrangement as errorLayout, for the included loading layout.
   */
  @NonNull
  public final ReusableLoadingLayoutBinding loadingLayout;

  @NonNull
  public final ConstraintLayout providerLocationConstraintLayout;

  @NonNull
  public final TextView schedulingAppointmentReviewHeader;

  @NonNull
  public final ScrollView schedulingAppointmentScrollview;

  @NonNull
  public final Button schedulingReviewAppointmentScheduleAppointment;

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

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final Toolbar topToolbar;

  /**
   * Only stores references; all lookup and null checking has already happened in bind before this
   * runs.
   */
  private FragmentSchedulingOtherReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomButtonSpacer, @NonNull View dividerView,
      @NonNull ReusableErrorLayoutBinding errorLayout,
      @NonNull ReusableLoadingLayoutBinding loadingLayout,
      @NonNull ConstraintLayout providerLocationConstraintLayout,
      @NonNull TextView schedulingAppointmentReviewHeader,
      @NonNull ScrollView schedulingAppointmentScrollview,
      @NonNull Button schedulingReviewAppointmentScheduleAppointment,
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
    this.bottomButtonSpacer = bottomButtonSpacer;
    this.dividerView = dividerView;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.providerLocationConstraintLayout = providerLocationConstraintLayout;
    this.schedulingAppointmentReviewHeader = schedulingAppointmentReviewHeader;
    this.schedulingAppointmentScrollview = schedulingAppointmentScrollview;
    this.schedulingReviewAppointmentScheduleAppointment = schedulingReviewAppointmentScheduleAppointment;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent, so the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static FragmentSchedulingOtherReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static FragmentSchedulingOtherReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // matching layout params, and attaching is done separately below, so inflate always returns
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_scheduling_other_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the root has already
    // joined parent.
    return bind(root);
  }

  /**
   * Walks the required ids one at a time. Each failed lookup breaks out of the labeled block with
   * id still set to the failing resource, so only the first missing child is reported. rootView
   * must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentSchedulingOtherReviewBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can read whichever id was being looked up
    // when the break happened.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break, that
    // is, only when some lookup returned null.
    missingId: {
      // The lookup order fixes which id is reported when several are missing; for example, if both
      // divider_view and top_toolbar are absent, the error names divider_view because it is
      // checked first.
      id = R.id.bottom_button_spacer;
      Space bottomButtonSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonSpacer == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The include's root is found as a plain View first and bound on the next step; if it is
      // absent, the nested bind is never reached.
      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Delegates lookup inside the included layout to ReusableErrorLayoutBinding.bind, passing it
      // the include's root.
      ReusableErrorLayoutBinding binding_errorLayout = ReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Same delegation for the loading include, done only after its root was found.
      ReusableLoadingLayoutBinding binding_loadingLayout = ReusableLoadingLayoutBinding.bind(loadingLayout);

      id = R.id.providerLocation_constraintLayout;
      ConstraintLayout providerLocationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (providerLocationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.scheduling_appointment_review_header;
      TextView schedulingAppointmentReviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (schedulingAppointmentReviewHeader == null) {
        break missingId;
      }

      id = R.id.scheduling_appointment_scrollview;
      ScrollView schedulingAppointmentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (schedulingAppointmentScrollview == null) {
        break missingId;
      }

      id = R.id.scheduling_review_appointment_schedule_appointment;
      Button schedulingReviewAppointmentScheduleAppointment = ViewBindings.findChildViewById(rootView, id);
      if (schedulingReviewAppointmentScheduleAppointment == null) {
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

      // Reached only when every lookup succeeded; the cast assumes the layout's top element is a
      // ConstraintLayout.
      return new FragmentSchedulingOtherReviewBinding((ConstraintLayout) rootView,
          bottomButtonSpacer, dividerView, binding_errorLayout, binding_loadingLayout,
          providerLocationConstraintLayout, schedulingAppointmentReviewHeader,
          schedulingAppointmentScrollview, schedulingReviewAppointmentScheduleAppointment,
          schedulingReviewPatientAvailabilityHeader, schedulingReviewPatientAvailabilityLayout,
          schedulingReviewProviderDetailsDescription, schedulingReviewProviderDetailsHeader,
          schedulingReviewProviderDetailsPhone, schedulingReviewRequestExplanationDescription,
          schedulingReviewRequestExplanationHeader, schedulingReviewVisitReasonDescription,
          schedulingReviewVisitReasonHeader, toolbarTitleTextView, topToolbar);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the view; for example, it ends in id/top_toolbar when that toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks a required id fails at bind time, never later on
    // first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
