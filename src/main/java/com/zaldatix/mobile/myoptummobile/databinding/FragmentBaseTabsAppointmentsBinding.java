/*
 * View binding for fragment_base_tabs_appointments: it holds the root ConstraintLayout, the
 * appointments RecyclerView and two TextViews. inflate inflates the layout and passes the root to
 * bind. bind looks up each child by ID in turn and builds the binding only when all three are
 * found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentBaseTabsAppointmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appointmentsRecyclerview;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView patientSupportTextView;

  private FragmentBaseTabsAppointmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appointmentsRecyclerview, @NonNull TextView noDataText,
      @NonNull TextView patientSupportTextView) {
    this.rootView = rootView;
    this.appointmentsRecyclerview = appointmentsRecyclerview;
    this.noDataText = noDataText;
    this.patientSupportTextView = patientSupportTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseTabsAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTabsAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root still gets layout params from parent, then
    // added by hand when asked. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_tabs_appointments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTabsAppointmentsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.appointmentsRecyclerview;
      RecyclerView appointmentsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (appointmentsRecyclerview == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException.
      return new FragmentBaseTabsAppointmentsBinding((ConstraintLayout) rootView,
          appointmentsRecyclerview, noDataText, patientSupportTextView);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
