/*
 * Binds one appointments list row of base_tabs_appointments_adapter_list, exposing its date,
 * time-and-provider and visit text views and a chevron image. The inflate overloads create the row
 * and pass it to bind. bind finds each child by id and fails on the first one absent. apptsRowView
 * is the root view itself, reached by a cast instead of an id search.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class BaseTabsAppointmentsAdapterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final TextView appointmentTimeAndProvider;

  @NonNull
  public final TextView appointmentVisit;

  /**
   * Refers to the same object as rootView; it is set from the cast in bind, not found by id.
   */
  @NonNull
  public final ConstraintLayout apptsRowView;

  @NonNull
  public final ImageView chevronImageView;

  private BaseTabsAppointmentsAdapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentDate, @NonNull TextView appointmentTimeAndProvider,
      @NonNull TextView appointmentVisit, @NonNull ConstraintLayout apptsRowView,
      @NonNull ImageView chevronImageView) {
    this.rootView = rootView;
    this.appointmentDate = appointmentDate;
    this.appointmentTimeAndProvider = appointmentTimeAndProvider;
    this.appointmentVisit = appointmentVisit;
    this.apptsRowView = apptsRowView;
    this.chevronImageView = chevronImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabsAppointmentsAdapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment happens through addView only when attachToParent is true, so parent must then be
   * non-null.
   */
  @NonNull
  public static BaseTabsAppointmentsAdapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_tabs_appointments_adapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabsAppointmentsAdapterListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups follow field order. If appointmentVisit is absent, id holds its id when the block is
    // left, and the chevron lookup is never reached.
    missingId: {
      id = R.id.appointmentDate;
      TextView appointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDate == null) {
        break missingId;
      }

      id = R.id.appointmentTimeAndProvider;
      TextView appointmentTimeAndProvider = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTimeAndProvider == null) {
        break missingId;
      }

      id = R.id.appointmentVisit;
      TextView appointmentVisit = ViewBindings.findChildViewById(rootView, id);
      if (appointmentVisit == null) {
        break missingId;
      }

      // The cast happens before the chevron lookup. A root that is not a ConstraintLayout
      // therefore throws ClassCastException even when a child is also missing.
      ConstraintLayout apptsRowView = (ConstraintLayout) rootView;

      id = R.id.chevronImageView;
      ImageView chevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      return new BaseTabsAppointmentsAdapterListBinding((ConstraintLayout) rootView,
          appointmentDate, appointmentTimeAndProvider, appointmentVisit, apptsRowView,
          chevronImageView);
    }
    // Only a break reaches here; the exception message carries the resource name of the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
