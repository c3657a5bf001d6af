/*
 * Exposes the views of the appointment rescheduling review screen as final fields, in sets named
 * for appointment details, provider details, provider location, visit reason and visit type.
 * Alongside these sit a toolbar, titles, a scroll view, a divider, an action button and included
 * error and loading layouts. Instances come only from bind, reached directly or through either
 * inflate overload. bind resolves ids in the same order the fields are declared and builds the
 * object only when every lookup succeeds, so callers may use any field without null checks. The
 * first missing id instead aborts bind with an exception naming it.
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

public final class FragmentCareReschedulingAppointmentReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The appointment details set: a container plus label, value and time text views, each looked up
   * by its own id rather than through the container.
   */
  @NonNull
  public final ConstraintLayout appointmentDetailsConstraintLayout;

  @NonNull
  public final TextView appointmentDetailsLabelTextView;

  @NonNull
  public final TextView appointmentDetailsTimeTextView;

  @NonNull
  public final TextView appointmentDetailsValueTextView;

  /**
   * Typed as plain View, so a widget of any class carrying this id passes the cast in bind.
   */
  @NonNull
  public final View dividerView;

  /**
   * Nested bindings of included layouts: bind creates them from the found roots, and their inner
   * views are reached through these objects.
   */
  @NonNull
  public final ReusableErrorLayoutBinding errorLayout;

  @NonNull
  public final ReusableLoadingLayoutBinding loadingLayout;

  /**
   * The provider details and provider location sets follow the same container, label and value
   * pattern. Details adds a phone number text, and location uses name and address texts.
   */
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

  @NonNull
  public final TextView rescheduleAppointmentTitleTextView;

  /**
   * Platform ScrollView, not the androidx NestedScrollView, which does not extend it. A
   * NestedScrollView under this id in the layout would make the cast in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ScrollView rescheduleReviewPageScrollView;

  /**
   * Typed as Button, so the view with this id must be a Button or a subclass of it.
   */
  @NonNull
  public final Button reschedulingReviewAppointmentRescheduleAppointment;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * The androidx.appcompat Toolbar; a platform android.widget.Toolbar under this id would fail the
   * cast in bind.
   */
  @NonNull
  public final Toolbar topToolbar;

  /**
   * The visit reason and visit type sets each hold a container with a label text and a value text.
   */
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
   * Parameter order must match the call in bind exactly. Many neighbouring parameters share the
   * type TextView, so a swapped pair would still compile and store the wrong views.
   */
  private FragmentCareReschedulingAppointmentReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appointmentDetailsConstraintLayout,
      @NonNull TextView appointmentDetailsLabelTextView,
      @NonNull TextView appointmentDetailsTimeTextView,
      @NonNull TextView appointmentDetailsValueTextView, @NonNull View dividerView,
      @NonNull ReusableErrorLayoutBinding errorLayout,
      @NonNull ReusableLoadingLayoutBinding loadingLayout,
      @NonNull ConstraintLayout providerDetailsConstraintLayout,
      @NonNull TextView providerDetailsLabelTextView,
      @NonNull TextView providerDetailsPhoneNumberTextView,
      @NonNull TextView providerDetailsValueTextView,
      @NonNull TextView providerLocationAddressTextView,
      @NonNull ConstraintLayout providerLocationConstraintLayout,
      @NonNull TextView providerLocationLabelTextView,
      @NonNull TextView providerLocationNameTextView,
      @NonNull TextView rescheduleAppointmentTitleTextView,
      @NonNull ScrollView rescheduleReviewPageScrollView,
      @NonNull Button reschedulingReviewAppointmentRescheduleAppointment,
      @NonNull TextView toolbarTitleTextView, @NonNull Toolbar topToolbar,
      @NonNull ConstraintLayout visitReasonConstraintLayout,
      @NonNull TextView visitReasonLabelTextView, @NonNull TextView visitReasonValueTextView,
      @NonNull ConstraintLayout visitTypeConstraintLayout,
      @NonNull TextView visitTypeLabelTextView, @NonNull TextView visitTypeValueTextView) {
    this.rootView = rootView;
    this.appointmentDetailsConstraintLayout = appointmentDetailsConstraintLayout;
    this.appointmentDetailsLabelTextView = appointmentDetailsLabelTextView;
    this.appointmentDetailsTimeTextView = appointmentDetailsTimeTextView;
    this.appointmentDetailsValueTextView = appointmentDetailsValueTextView;
    this.dividerView = dividerView;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.providerDetailsConstraintLayout = providerDetailsConstraintLayout;
    this.providerDetailsLabelTextView = providerDetailsLabelTextView;
    this.providerDetailsPhoneNumberTextView = providerDetailsPhoneNumberTextView;
    this.providerDetailsValueTextView = providerDetailsValueTextView;
    this.providerLocationAddressTextView = providerLocationAddressTextView;
    this.providerLocationConstraintLayout = providerLocationConstraintLayout;
    this.providerLocationLabelTextView = providerLocationLabelTextView;
    this.providerLocationNameTextView = providerLocationNameTextView;
    this.rescheduleAppointmentTitleTextView = rescheduleAppointmentTitleTextView;
    this.rescheduleReviewPageScrollView = rescheduleReviewPageScrollView;
    this.reschedulingReviewAppointmentRescheduleAppointment = reschedulingReviewAppointmentRescheduleAppointment;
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
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is left
   * detached.
   */
  @NonNull
  public static FragmentCareReschedulingAppointmentReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareReschedulingAppointmentReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_care_rescheduling_appointment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to its declared type on assignment. An id that is present with the
   * wrong widget class therefore throws ClassCastException rather than the missing-view exception
   * below.
   */
  @NonNull
  public static FragmentCareReschedulingAppointmentReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id still set to the failing id; the return
    // inside it is reached only when every lookup succeeds.
    missingId: {
      id = R.id.appointmentDetails_constraintLayout;
      // findChildViewById infers its result type from this variable, so no cast is written even
      // though one is applied.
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

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Held as a plain View first; the next step wraps it in the nested binding before
      // loadingLayout is searched.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ReusableErrorLayoutBinding binding_errorLayout = ReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Both nested bindings exist before the constructor runs, and the constructor takes them in
      // place of the raw included views.
      ReusableLoadingLayoutBinding binding_loadingLayout = ReusableLoadingLayoutBinding.bind(loadingLayout);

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

      id = R.id.rescheduleAppointmentTitle_textView;
      TextView rescheduleAppointmentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleAppointmentTitleTextView == null) {
        break missingId;
      }

      id = R.id.rescheduleReviewPage_scrollView;
      ScrollView rescheduleReviewPageScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleReviewPageScrollView == null) {
        break missingId;
      }

      id = R.id.rescheduling_review_appointment_reschedule_appointment;
      // A match of some other class fails the cast on this line, before the null check can report
      // anything.
      Button reschedulingReviewAppointmentRescheduleAppointment = ViewBindings.findChildViewById(rootView, id);
      if (reschedulingReviewAppointmentRescheduleAppointment == null) {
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

      id = R.id.visitTypeValue_textView;
      TextView visitTypeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitTypeValueTextView == null) {
        break missingId;
      }

      // The root is cast here for the rootView field, so a root of another class throws
      // ClassCastException even after all children were found.
      return new FragmentCareReschedulingAppointmentReviewBinding((ConstraintLayout) rootView,
          appointmentDetailsConstraintLayout, appointmentDetailsLabelTextView,
          appointmentDetailsTimeTextView, appointmentDetailsValueTextView, dividerView,
          binding_errorLayout, binding_loadingLayout, providerDetailsConstraintLayout,
          providerDetailsLabelTextView, providerDetailsPhoneNumberTextView,
          providerDetailsValueTextView, providerLocationAddressTextView,
          providerLocationConstraintLayout, providerLocationLabelTextView,
          providerLocationNameTextView, rescheduleAppointmentTitleTextView,
          rescheduleReviewPageScrollView, reschedulingReviewAppointmentRescheduleAppointment,
          toolbarTitleTextView, topToolbar, visitReasonConstraintLayout,
          visitReasonLabelTextView, visitReasonValueTextView, visitTypeConstraintLayout,
          visitTypeLabelTextView, visitTypeValueTextView);
    }
    // Reports only the first absent id in declaration order. If divider_view and top_toolbar are
    // both missing, the message ends with the resource name for divider_view, of the form
    // package:id/divider_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
