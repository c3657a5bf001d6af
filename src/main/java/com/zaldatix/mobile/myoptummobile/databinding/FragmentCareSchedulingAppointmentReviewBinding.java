/*
 * Binds the views of the fragment_care_scheduling_appointment_review layout to typed final fields,
 * so callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each required child by resource id, wraps the two
 * included layouts in their own bindings, and passes everything to the private constructor. If any
 * lookup returns null, bind stops at that view and throws a NullPointerException naming its
 * resource, so a returned binding has every field set. getRoot then returns the same root view
 * that bind received.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Holds one reference per bound view, and every field is final and set once by the constructor. A
 * binding therefore reflects the view tree it was built from and is not refreshed if views are
 * later added or removed.
 */
public final class FragmentCareSchedulingAppointmentReviewBinding implements ViewBinding {
  /**
   * The view bind was given, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomButtonSpacer;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * Not a view but the binding of an included layout. It is built by
   * ReusableErrorLayoutBinding.bind on the child found under R.id.errorLayout, and that layout's
   * own views are reached through it.
   */
  @NonNull
  public final ReusableErrorLayoutBinding errorLayout;

  /**
   * Same pattern as errorLayout: it wraps the child found under R.id.loadingLayout in a
   * ReusableLoadingLayoutBinding.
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
  public final ImageView schedulingErrorIcon;

  @NonNull
  public final TextView schedulingReviewAppointmentDetailsDescription;

  @NonNull
  public final TextView schedulingReviewAppointmentDetailsHeader;

  @NonNull
  public final TextView schedulingReviewAppointmentDetailsTime;

  @NonNull
  public final Button schedulingReviewAppointmentScheduleAppointment;

  @NonNull
  public final TextView schedulingReviewProviderDetailsDescription;

  @NonNull
  public final TextView schedulingReviewProviderDetailsHeader;

  @NonNull
  public final TextView schedulingReviewProviderDetailsPhone;

  @NonNull
  public final TextView schedulingReviewProviderLocationAddress;

  @NonNull
  public final TextView schedulingReviewProviderLocationDescription;

  @NonNull
  public final TextView schedulingReviewProviderLocationHeader;

  @NonNull
  public final TextView schedulingReviewVisitReasonDescription;

  @NonNull
  public final TextView schedulingReviewVisitReasonHeader;

  @NonNull
  public final TextView schedulingReviewVisitTypeDescription;

  @NonNull
  public final TextView schedulingReviewVisitTypeHeader;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final Toolbar topToolbar;

  /**
   * Private, so bind is the only way to build an instance. It only stores each argument and does
   * no checks, relying on bind to have rejected missing views first.
   */
  private FragmentCareSchedulingAppointmentReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomButtonSpacer, @NonNull View dividerView,
      @NonNull ReusableErrorLayoutBinding errorLayout,
      @NonNull ReusableLoadingLayoutBinding loadingLayout,
      @NonNull ConstraintLayout providerLocationConstraintLayout,
      @NonNull TextView schedulingAppointmentReviewHeader,
      @NonNull ScrollView schedulingAppointmentScrollview, @NonNull ImageView schedulingErrorIcon,
      @NonNull TextView schedulingReviewAppointmentDetailsDescription,
      @NonNull TextView schedulingReviewAppointmentDetailsHeader,
      @NonNull TextView schedulingReviewAppointmentDetailsTime,
      @NonNull Button schedulingReviewAppointmentScheduleAppointment,
      @NonNull TextView schedulingReviewProviderDetailsDescription,
      @NonNull TextView schedulingReviewProviderDetailsHeader,
      @NonNull TextView schedulingReviewProviderDetailsPhone,
      @NonNull TextView schedulingReviewProviderLocationAddress,
      @NonNull TextView schedulingReviewProviderLocationDescription,
      @NonNull TextView schedulingReviewProviderLocationHeader,
      @NonNull TextView schedulingReviewVisitReasonDescription,
      @NonNull TextView schedulingReviewVisitReasonHeader,
      @NonNull TextView schedulingReviewVisitTypeDescription,
      @NonNull TextView schedulingReviewVisitTypeHeader,
      @NonNull TextView toolbarTitleTextView, @NonNull Toolbar topToolbar) {
    this.rootView = rootView;
    this.bottomButtonSpacer = bottomButtonSpacer;
    this.dividerView = dividerView;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.providerLocationConstraintLayout = providerLocationConstraintLayout;
    this.schedulingAppointmentReviewHeader = schedulingAppointmentReviewHeader;
    this.schedulingAppointmentScrollview = schedulingAppointmentScrollview;
    this.schedulingErrorIcon = schedulingErrorIcon;
    this.schedulingReviewAppointmentDetailsDescription = schedulingReviewAppointmentDetailsDescription;
    this.schedulingReviewAppointmentDetailsHeader = schedulingReviewAppointmentDetailsHeader;
    this.schedulingReviewAppointmentDetailsTime = schedulingReviewAppointmentDetailsTime;
    this.schedulingReviewAppointmentScheduleAppointment = schedulingReviewAppointmentScheduleAppointment;
    this.schedulingReviewProviderDetailsDescription = schedulingReviewProviderDetailsDescription;
    this.schedulingReviewProviderDetailsHeader = schedulingReviewProviderDetailsHeader;
    this.schedulingReviewProviderDetailsPhone = schedulingReviewProviderDetailsPhone;
    this.schedulingReviewProviderLocationAddress = schedulingReviewProviderLocationAddress;
    this.schedulingReviewProviderLocationDescription = schedulingReviewProviderLocationDescription;
    this.schedulingReviewProviderLocationHeader = schedulingReviewProviderLocationHeader;
    this.schedulingReviewVisitReasonDescription = schedulingReviewVisitReasonDescription;
    this.schedulingReviewVisitReasonHeader = schedulingReviewVisitReasonHeader;
    this.schedulingReviewVisitTypeDescription = schedulingReviewVisitTypeDescription;
    this.schedulingReviewVisitTypeHeader = schedulingReviewVisitTypeHeader;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.topToolbar = topToolbar;
  }

  /**
   * Returns the exact view passed to bind, so for the inflate overloads it is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a hierarchy
   * itself. With no parent, the root's XML layout attributes are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentCareSchedulingAppointmentReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareSchedulingAppointmentReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, when given, only supplies LayoutParams for the
    // root. Attaching is done by hand below, so the root is added as a whole before binding.
    View root = inflater.inflate(R.layout.fragment_care_scheduling_appointment_review, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view still throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose children carry the expected ids, not only on one built by inflate.
   * Lookups use ViewBindings.findChildViewById, which searches below rootView rather than matching
   * rootView itself.
   */
  @NonNull
  public static FragmentCareSchedulingAppointmentReviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A labeled block replaces a chain of nested ifs: each break jumps past the return to the code
    // after the block, with id still holding the resource that was not found. For example, if
    // divider_view is absent, id is R.id.divider_view when the break fires, so the message names
    // it and none of the later views are checked.
    missingId: {
      id = R.id.bottom_button_spacer;
      // The lookup is generic, so the declared type of the local decides the cast. A view with
      // this id but of another class fails with ClassCastException here rather than producing
      // null.
      Space bottomButtonSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonSpacer == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // An include is found by its id like any other child, and only its presence is checked at
      // this point.
      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Anything this nested bind call throws propagates directly and is not reported through this
      // method's missing-view message.
      ReusableErrorLayoutBinding binding_errorLayout = ReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Same two-step handling as errorLayout: presence is checked first, then the child is
      // wrapped in its own binding.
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

      id = R.id.scheduling_error_icon;
      ImageView schedulingErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (schedulingErrorIcon == null) {
        break missingId;
      }

      id = R.id.scheduling_review_appointment_details_description;
      TextView schedulingReviewAppointmentDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (schedulingReviewAppointmentDetailsDescription == null) {
        break missingId;
      }

      id = R.id.scheduling_review_appointment_details_header;
      TextView schedulingReviewAppointmentDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (schedulingReviewAppointmentDetailsHeader == null) {
        break missingId;
      }

      id = R.id.scheduling_review_appointment_details_time;
      TextView schedulingReviewAppointmentDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (schedulingReviewAppointmentDetailsTime == null) {
        break missingId;
      }

      id = R.id.scheduling_review_appointment_schedule_appointment;
      Button schedulingReviewAppointmentScheduleAppointment = ViewBindings.findChildViewById(rootView, id);
      if (schedulingReviewAppointmentScheduleAppointment == null) {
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

      id = R.id.scheduling_review_provider_location_address;
      TextView schedulingReviewProviderLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (schedulingReviewProviderLocationAddress == null) {
        break missingId;
      }

      id = R.id.scheduling_review_provider_location_description;
      TextView schedulingReviewProviderLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (schedulingReviewProviderLocationDescription == null) {
        break missingId;
      }

      id = R.id.scheduling_review_provider_location_header;
      TextView schedulingReviewProviderLocationHeader = ViewBindings.findChildViewById(rootView, id);
      if (schedulingReviewProviderLocationHeader == null) {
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

      id = R.id.scheduling_review_visit_type_description;
      TextView schedulingReviewVisitTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (schedulingReviewVisitTypeDescription == null) {
        break missingId;
      }

      id = R.id.scheduling_review_visit_type_header;
      TextView schedulingReviewVisitTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (schedulingReviewVisitTypeHeader == null) {
        break missingId;
      }

      // Looked up from rootView like the rest rather than from topToolbar, so it is found wherever
      // it sits below the root.
      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      // Last lookup; reaching the return below means every lookup in the block succeeded.
      Toolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all lookups pass. A root of another type
      // therefore fails with ClassCastException instead of the missing-view error.
      return new FragmentCareSchedulingAppointmentReviewBinding((ConstraintLayout) rootView,
          bottomButtonSpacer, dividerView, binding_errorLayout, binding_loadingLayout,
          providerLocationConstraintLayout, schedulingAppointmentReviewHeader,
          schedulingAppointmentScrollview, schedulingErrorIcon,
          schedulingReviewAppointmentDetailsDescription, schedulingReviewAppointmentDetailsHeader,
          schedulingReviewAppointmentDetailsTime, schedulingReviewAppointmentScheduleAppointment,
          schedulingReviewProviderDetailsDescription, schedulingReviewProviderDetailsHeader,
          schedulingReviewProviderDetailsPhone, schedulingReviewProviderLocationAddress,
          schedulingReviewProviderLocationDescription, schedulingReviewProviderLocationHeader,
          schedulingReviewVisitReasonDescription, schedulingReviewVisitReasonHeader,
          schedulingReviewVisitTypeDescription, schedulingReviewVisitTypeHeader,
          toolbarTitleTextView, topToolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows which view is missing rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a caller never receives a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
