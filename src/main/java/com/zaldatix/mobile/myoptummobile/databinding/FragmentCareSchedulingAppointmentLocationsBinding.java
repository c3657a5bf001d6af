/*
 * Binds the four views of the fragment_care_scheduling_appointment_locations layout, a
 * RecyclerView, two TextViews and a Toolbar, to typed fields in one object. inflate creates the
 * layout, attaches it to a parent if asked, and passes the root to bind. bind checks the four IDs
 * in order and throws a NullPointerException naming the first one it does not find, so a
 * constructed binding has all four fields set. getRoot returns the root as a ConstraintLayout.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentCareSchedulingAppointmentLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appointmentLocationsRecyclerView;

  @NonNull
  public final TextView appointmentLocationsTitleTextView;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final Toolbar topToolbar;

  /**
   * Private, and reached only from bind after all four lookups have returned views.
   */
  private FragmentCareSchedulingAppointmentLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appointmentLocationsRecyclerView,
      @NonNull TextView appointmentLocationsTitleTextView, @NonNull TextView toolbarTitleTextView,
      @NonNull Toolbar topToolbar) {
    this.rootView = rootView;
    this.appointmentLocationsRecyclerView = appointmentLocationsRecyclerView;
    this.appointmentLocationsTitleTextView = appointmentLocationsTitleTextView;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCareSchedulingAppointmentLocationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareSchedulingAppointmentLocationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here, so bind gets the layout root;
    // with attachToParent true, the next lines need a non-null parent.
    View root = inflater.inflate(R.layout.fragment_care_scheduling_appointment_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareSchedulingAppointmentLocationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves this block with id still set to that view's ID, which the lines after
    // the block turn into the error message.
    missingId: {
      id = R.id.appointmentLocations_recyclerView;
      RecyclerView appointmentLocationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentLocationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.appointmentLocationsTitle_textView;
      TextView appointmentLocationsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentLocationsTitleTextView == null) {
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

      // The cast of rootView happens only after all four lookups pass, so a root of another class
      // fails with a ClassCastException, not the missing-view message.
      return new FragmentCareSchedulingAppointmentLocationsBinding((ConstraintLayout) rootView,
          appointmentLocationsRecyclerView, appointmentLocationsTitleTextView, toolbarTitleTextView,
          topToolbar);
    }
    // For example, if the RecyclerView is absent, the first lookup fails and the message names
    // appointmentLocations_recyclerView, and the other three IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
