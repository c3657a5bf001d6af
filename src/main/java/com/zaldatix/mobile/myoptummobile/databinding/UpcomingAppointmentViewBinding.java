/*
 * Binds the upcoming appointment view: a RelativeLayout root with a list container, a heading
 * text, an error card, a progress bar and an included error layout. bind looks up each child by ID
 * in turn and throws, naming the first one missing. The included error layout is not kept as a raw
 * view. It is wrapped in its own RebrandErrorLayoutBinding, and callers reach its children through
 * errorLayoutAppt.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

public final class UpcomingAppointmentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View; its root is the view found under the errorLayoutAppt ID.
   */
  @NonNull
  public final RebrandErrorLayoutBinding errorLayoutAppt;

  @NonNull
  public final LinearLayout upcomingAppointmentListLinearLayout;

  @NonNull
  public final TextView upcomingAppointmentTextView;

  @NonNull
  public final MaterialCardView upcomingAppointmentsErrorCardView;

  @NonNull
  public final ProgressBar upcomingApptProgressBar;

  private UpcomingAppointmentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RebrandErrorLayoutBinding errorLayoutAppt,
      @NonNull LinearLayout upcomingAppointmentListLinearLayout,
      @NonNull TextView upcomingAppointmentTextView,
      @NonNull MaterialCardView upcomingAppointmentsErrorCardView,
      @NonNull ProgressBar upcomingApptProgressBar) {
    this.rootView = rootView;
    this.errorLayoutAppt = errorLayoutAppt;
    this.upcomingAppointmentListLinearLayout = upcomingAppointmentListLinearLayout;
    this.upcomingAppointmentTextView = upcomingAppointmentTextView;
    this.upcomingAppointmentsErrorCardView = upcomingAppointmentsErrorCardView;
    this.upcomingApptProgressBar = upcomingApptProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpcomingAppointmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpcomingAppointmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.upcoming_appointment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpcomingAppointmentViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    // The block is left by a break at the first lookup that returns null, and id carries that
    // lookup's ID to the exception below.
    missingId: {
      id = R.id.errorLayoutAppt;
      View errorLayoutAppt = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutAppt == null) {
        break missingId;
      }
      // The included view is passed to RebrandErrorLayoutBinding.bind as soon as it is found,
      // before the list, heading, card and progress bar are looked up.
      RebrandErrorLayoutBinding binding_errorLayoutAppt = RebrandErrorLayoutBinding.bind(errorLayoutAppt);

      id = R.id.upcomingAppointmentListLinearLayout;
      LinearLayout upcomingAppointmentListLinearLayout = ViewBindings.findChildViewById(rootView,
          id);
      if (upcomingAppointmentListLinearLayout == null) {
        break missingId;
      }

      id = R.id.upcomingAppointmentTextView;
      TextView upcomingAppointmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentTextView == null) {
        break missingId;
      }

      id = R.id.upcomingAppointmentsErrorCardView;
      MaterialCardView upcomingAppointmentsErrorCardView = ViewBindings.findChildViewById(rootView,
          id);
      if (upcomingAppointmentsErrorCardView == null) {
        break missingId;
      }

      id = R.id.upcomingApptProgressBar;
      ProgressBar upcomingApptProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (upcomingApptProgressBar == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw error view; the root must be a
      // RelativeLayout for the cast to succeed.
      return new UpcomingAppointmentViewBinding((RelativeLayout) rootView, binding_errorLayoutAppt,
          upcomingAppointmentListLinearLayout, upcomingAppointmentTextView,
          upcomingAppointmentsErrorCardView, upcomingApptProgressBar);
    }
    // id holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
