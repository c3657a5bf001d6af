/*
 * Binds the fragment_upcoming_and_past_appointments layout to typed fields. These are a
 * RecyclerView, a SwipeRefreshLayout, two TextViews, a ProgressBar and an inner ConstraintLayout,
 * plus three included sub-layouts reached through their own binding classes. inflate creates the
 * tree from a LayoutInflater and passes its root to bind. bind looks up each required id in a
 * fixed order, wraps included roots in nested bindings, and either returns one object holding
 * everything or throws naming the first absent id. The root is also a ConstraintLayout, distinct
 * from the topLayout child.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentUpcomingAndPastAppointmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appointmentsRecyclerview;

  @NonNull
  public final SwipeRefreshLayout appointmentsSwipeRefresh;

  /**
   * errorLayout, filterPastAppts and limitedAccessCardViewAppointments hold nested bindings. Their
   * views are reached through these objects, for example errorLayout.getRoot(), rather than as
   * fields here.
   */
  @NonNull
  public final ReusableErrorLayoutBinding errorLayout;

  @NonNull
  public final ViewSortbyChipBinding filterPastAppts;

  @NonNull
  public final ReusableLimitedAccessLayoutBinding limitedAccessCardViewAppointments;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView patientSupportTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Only bind calls this, after each view is found and each included layout is wrapped.
   */
  private FragmentUpcomingAndPastAppointmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appointmentsRecyclerview,
      @NonNull SwipeRefreshLayout appointmentsSwipeRefresh,
      @NonNull ReusableErrorLayoutBinding errorLayout,
      @NonNull ViewSortbyChipBinding filterPastAppts,
      @NonNull ReusableLimitedAccessLayoutBinding limitedAccessCardViewAppointments,
      @NonNull TextView noDataText, @NonNull TextView patientSupportTextView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.appointmentsRecyclerview = appointmentsRecyclerview;
    this.appointmentsSwipeRefresh = appointmentsSwipeRefresh;
    this.errorLayout = errorLayout;
    this.filterPastAppts = filterPastAppts;
    this.limitedAccessCardViewAppointments = limitedAccessCardViewAppointments;
    this.noDataText = noDataText;
    this.patientSupportTextView = patientSupportTextView;
    this.progressBar = progressBar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingAndPastAppointmentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingAndPastAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind. The parent then
    // only supplies layout params, and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_upcoming_and_past_appointments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingAndPastAppointmentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The search order fixes which id is reported. If appointmentsRecyclerview and progressBar
      // are both absent, the message names appointmentsRecyclerview.
      id = R.id.appointmentsRecyclerview;
      RecyclerView appointmentsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (appointmentsRecyclerview == null) {
        break missingId;
      }

      id = R.id.appointments_swipe_refresh;
      SwipeRefreshLayout appointmentsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (appointmentsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Found as a plain View, because the binding class, not this one, knows the included
      // layout's structure.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, so an error inside errorLayout surfaces
      // before the later ids are even looked up.
      ReusableErrorLayoutBinding binding_errorLayout = ReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.filterPastAppts;
      View filterPastAppts = ViewBindings.findChildViewById(rootView, id);
      if (filterPastAppts == null) {
        break missingId;
      }
      // Same two-step pattern: find the included root by id, then let ViewSortbyChipBinding bind
      // its children.
      ViewSortbyChipBinding binding_filterPastAppts = ViewSortbyChipBinding.bind(filterPastAppts);

      id = R.id.limitedAccess_cardView_appointments;
      View limitedAccessCardViewAppointments = ViewBindings.findChildViewById(rootView, id);
      if (limitedAccessCardViewAppointments == null) {
        break missingId;
      }
      // Third included layout, wrapped the same way. Any exception from its bind leaves this
      // method unhandled.
      ReusableLimitedAccessLayoutBinding binding_limitedAccessCardViewAppointments = ReusableLimitedAccessLayoutBinding.bind(limitedAccessCardViewAppointments);

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.patientSupportTextView;
      TextView patientSupportTextView = ViewBindings.findChildViewById(rootView, id);
      if (patientSupportTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // This is a direct child ProgressBar, separate from any loading view inside the included
      // layouts.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded.
      return new FragmentUpcomingAndPastAppointmentsBinding((ConstraintLayout) rootView,
          appointmentsRecyclerview, appointmentsSwipeRefresh, binding_errorLayout,
          binding_filterPastAppts, binding_limitedAccessCardViewAppointments, noDataText,
          patientSupportTextView, progressBar, topLayout);
    }
    // Reached only through a break; id names the first lookup that returned null, and
    // getResourceName gives its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
