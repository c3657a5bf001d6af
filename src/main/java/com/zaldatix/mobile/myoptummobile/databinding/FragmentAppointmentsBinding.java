/*
 * Gathers the widgets of the appointments fragment layout, a heading, a progress bar, a schedule
 * button, tabs, a header toolbar and a pager, into typed final fields. inflate creates the tree
 * from R.layout.fragment_appointments and passes its root to bind. bind looks up all six children
 * in order and wraps the included header toolbar in its own binding. It throws on the first
 * missing id, so a constructed instance always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentAppointmentsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentsHeading;

  @NonNull
  public final ProgressBar loadingContainer;

  @NonNull
  public final ExtendedFloatingActionButton scheduleAppointmentButton;

  @NonNull
  public final TabLayout tabsLayout;

  /**
   * Nested binding of the included header-toolbar layout, so its widgets are reached through this
   * object, not as a single view.
   */
  @NonNull
  public final ReusableHeaderToolbarLayoutBinding toolbarHeader;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind is the only caller and passes only non-null values.
   */
  private FragmentAppointmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentsHeading, @NonNull ProgressBar loadingContainer,
      @NonNull ExtendedFloatingActionButton scheduleAppointmentButton,
      @NonNull TabLayout tabsLayout,
      @NonNull ReusableHeaderToolbarLayoutBinding toolbarHeader,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appointmentsHeading = appointmentsHeading;
    this.loadingContainer = loadingContainer;
    this.scheduleAppointmentButton = scheduleAppointmentButton;
    this.tabsLayout = tabsLayout;
    this.toolbarHeader = toolbarHeader;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root; parent, if given, only
    // shapes its layout params before the optional addView.
    View root = inflater.inflate(R.layout.fragment_appointments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view: if both tabsLayout and viewPager were absent, only
    // tabsLayout would be reported, because it is checked first.
    missingId: {
      id = R.id.appointments_heading;
      TextView appointmentsHeading = ViewBindings.findChildViewById(rootView, id);
      if (appointmentsHeading == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      ProgressBar loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.schedule_appointment_button;
      ExtendedFloatingActionButton scheduleAppointmentButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleAppointmentButton == null) {
        break missingId;
      }

      id = R.id.tabsLayout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      View toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate immediately, before viewPager is looked up.
      ReusableHeaderToolbarLayoutBinding binding_toolbarHeader = ReusableHeaderToolbarLayoutBinding.bind(toolbarHeader);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentAppointmentsBinding((ConstraintLayout) rootView, appointmentsHeading,
          loadingContainer, scheduleAppointmentButton, tabsLayout, binding_toolbarHeader, viewPager);
    }
    // id still holds the failed lookup's id, and getResourceName expands it to a full name such as
    // one ending in id/loadingContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
