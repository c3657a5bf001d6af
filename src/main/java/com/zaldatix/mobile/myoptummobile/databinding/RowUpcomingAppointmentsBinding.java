/*
 * Binds the row_upcoming_appointments layout: a card with appointment texts, a review-details
 * button, a spacer view and an included loading layout. inflate creates the layout and hands its
 * root to bind. bind looks up each child in order and wraps the loading view in its own
 * ReusableLoadingLayoutBinding. It returns the composed binding or throws naming the first id that
 * is absent.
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

public final class RowUpcomingAppointmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apptTxtView;

  /**
   * A nested binding rather than a raw view, so callers reach the loading layout's children
   * through loadingView instead of looking them up again.
   */
  @NonNull
  public final ReusableLoadingLayoutBinding loadingView;

  @NonNull
  public final View paddingSpaceView;

  @NonNull
  public final AppCompatButton reviewAppointDetailsButton;

  @NonNull
  public final TextView upcomingAppointmentTextView;

  @NonNull
  public final MaterialCardView upcomingAppointmentsCardView;

  private RowUpcomingAppointmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apptTxtView, @NonNull ReusableLoadingLayoutBinding loadingView,
      @NonNull View paddingSpaceView, @NonNull AppCompatButton reviewAppointDetailsButton,
      @NonNull TextView upcomingAppointmentTextView,
      @NonNull MaterialCardView upcomingAppointmentsCardView) {
    this.rootView = rootView;
    this.apptTxtView = apptTxtView;
    this.loadingView = loadingView;
    this.paddingSpaceView = paddingSpaceView;
    this.reviewAppointDetailsButton = reviewAppointDetailsButton;
    this.upcomingAppointmentTextView = upcomingAppointmentTextView;
    this.upcomingAppointmentsCardView = upcomingAppointmentsCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUpcomingAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUpcomingAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays unattached so the row root comes back for bind; addView attaches it
    // afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_upcoming_appointments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUpcomingAppointmentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.appt_txt_view;
      TextView apptTxtView = ViewBindings.findChildViewById(rootView, id);
      if (apptTxtView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // Looked up as a plain View because only its presence is checked here; it is then handed to
      // the nested binding.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Runs right after the loading view is found and before the remaining lookups, so the nested
      // bind sees this view even when later views of this row are missing.
      ReusableLoadingLayoutBinding binding_loadingView = ReusableLoadingLayoutBinding.bind(loadingView);

      id = R.id.paddingSpace_view;
      View paddingSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (paddingSpaceView == null) {
        break missingId;
      }

      id = R.id.reviewAppointDetails_button;
      AppCompatButton reviewAppointDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewAppointDetailsButton == null) {
        break missingId;
      }

      id = R.id.upcomingAppointmentTextView;
      TextView upcomingAppointmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentTextView == null) {
        break missingId;
      }

      id = R.id.upcomingAppointmentsCardView;
      MaterialCardView upcomingAppointmentsCardView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentsCardView == null) {
        break missingId;
      }

      // This is the only cast of the root, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all six lookups succeed.
      return new RowUpcomingAppointmentsBinding((ConstraintLayout) rootView, apptTxtView,
          binding_loadingView, paddingSpaceView, reviewAppointDetailsButton,
          upcomingAppointmentTextView, upcomingAppointmentsCardView);
    }
    // If, for example, reviewAppointDetails_button is missing, id holds that resource, and its
    // full name is added to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
