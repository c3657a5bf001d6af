/*
 * Binds the care scheduling slots layout. Its ConstraintLayout root holds two TextInputEditText
 * fields, two TextInputLayouts, two nested ConstraintLayouts, two header TextViews, a Button, a
 * toolbar with its title, and the error and loading includes. inflate always ends in bind, which
 * checks thirteen child IDs one at a time in a fixed order and builds the binding only after all
 * of them are found. The first absent view ends the search, and a NullPointerException carries its
 * resource name. As a result, renaming or removing any of these IDs in the layout fails at bind
 * time and never leaves a null field.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentCareSchedulingSlotsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included error layout, created as soon as its root view is found under
   * R.id.errorLayout.
   */
  @NonNull
  public final ReusableErrorLayoutBinding errorLayout;

  @NonNull
  public final ReusableLoadingLayoutBinding loadingLayout;

  /**
   * The text field and each TextInputLayout are separate fields found by separate IDs; nothing
   * here checks that one sits inside another.
   */
  @NonNull
  public final TextInputEditText schedulingDateEventInput;

  @NonNull
  public final TextInputLayout schedulingDateEventInputLayout;

  @NonNull
  public final TextInputLayout schedulingDateEventTimeLayout;

  @NonNull
  public final TextView schedulingDateHeader;

  @NonNull
  public final TextView schedulingDateHeaderContent;

  /**
   * Nested container found by its own ID. It is a different object from the ConstraintLayout root
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout schedulingDatePickerLayout;

  @NonNull
  public final Button schedulingDateReviewAppointment;

  @NonNull
  public final TextInputEditText schedulingDateTimeInput;

  @NonNull
  public final ConstraintLayout schedulingTimePickerLayout;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final Toolbar topToolbar;

  /**
   * Private, so instances come only from bind, which passes this constructor fourteen references
   * that it has already null-checked.
   */
  private FragmentCareSchedulingSlotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReusableErrorLayoutBinding errorLayout,
      @NonNull ReusableLoadingLayoutBinding loadingLayout,
      @NonNull TextInputEditText schedulingDateEventInput,
      @NonNull TextInputLayout schedulingDateEventInputLayout,
      @NonNull TextInputLayout schedulingDateEventTimeLayout,
      @NonNull TextView schedulingDateHeader, @NonNull TextView schedulingDateHeaderContent,
      @NonNull ConstraintLayout schedulingDatePickerLayout,
      @NonNull Button schedulingDateReviewAppointment,
      @NonNull TextInputEditText schedulingDateTimeInput,
      @NonNull ConstraintLayout schedulingTimePickerLayout,
      @NonNull TextView toolbarTitleTextView, @NonNull Toolbar topToolbar) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.schedulingDateEventInput = schedulingDateEventInput;
    this.schedulingDateEventInputLayout = schedulingDateEventInputLayout;
    this.schedulingDateEventTimeLayout = schedulingDateEventTimeLayout;
    this.schedulingDateHeader = schedulingDateHeader;
    this.schedulingDateHeaderContent = schedulingDateHeaderContent;
    this.schedulingDatePickerLayout = schedulingDatePickerLayout;
    this.schedulingDateReviewAppointment = schedulingDateReviewAppointment;
    this.schedulingDateTimeInput = schedulingDateTimeInput;
    this.schedulingTimePickerLayout = schedulingTimePickerLayout;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCareSchedulingSlotsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no container layout
    // parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareSchedulingSlotsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching and then calls addView itself, so bind always receives
    // the layout root and not the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_care_scheduling_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareSchedulingSlotsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the view whose ID is currently held in id as missing.
    int id;
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Each include is wrapped right after it is found, so any exception from the include's own
      // bind surfaces before the later IDs in this layout are checked.
      ReusableErrorLayoutBinding binding_errorLayout = ReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ReusableLoadingLayoutBinding binding_loadingLayout = ReusableLoadingLayoutBinding.bind(loadingLayout);

      // From here on, each lookup is typed by its assignment. A view found under one of these IDs
      // but of a different class fails with a ClassCastException, not with the missing-view
      // message.
      id = R.id.scheduling_date_event_input;
      TextInputEditText schedulingDateEventInput = ViewBindings.findChildViewById(rootView, id);
      if (schedulingDateEventInput == null) {
        break missingId;
      }

      id = R.id.scheduling_date_event_input_layout;
      TextInputLayout schedulingDateEventInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (schedulingDateEventInputLayout == null) {
        break missingId;
      }

      id = R.id.scheduling_date_event_time_layout;
      TextInputLayout schedulingDateEventTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (schedulingDateEventTimeLayout == null) {
        break missingId;
      }

      id = R.id.scheduling_date_header;
      TextView schedulingDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (schedulingDateHeader == null) {
        break missingId;
      }

      id = R.id.scheduling_date_header_content;
      TextView schedulingDateHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (schedulingDateHeaderContent == null) {
        break missingId;
      }

      id = R.id.scheduling_date_picker_layout;
      ConstraintLayout schedulingDatePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (schedulingDatePickerLayout == null) {
        break missingId;
      }

      id = R.id.scheduling_date_review_appointment;
      Button schedulingDateReviewAppointment = ViewBindings.findChildViewById(rootView, id);
      if (schedulingDateReviewAppointment == null) {
        break missingId;
      }

      id = R.id.scheduling_date_time_input;
      TextInputEditText schedulingDateTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (schedulingDateTimeInput == null) {
        break missingId;
      }

      id = R.id.scheduling_time_picker_layout;
      ConstraintLayout schedulingTimePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (schedulingTimePickerLayout == null) {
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

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all thirteen child lookups have passed.
      return new FragmentCareSchedulingSlotsBinding((ConstraintLayout) rootView, binding_errorLayout,
          binding_loadingLayout, schedulingDateEventInput, schedulingDateEventInputLayout,
          schedulingDateEventTimeLayout, schedulingDateHeader, schedulingDateHeaderContent,
          schedulingDatePickerLayout, schedulingDateReviewAppointment, schedulingDateTimeInput,
          schedulingTimePickerLayout, toolbarTitleTextView, topToolbar);
    }
    // If every view but scheduling_time_picker_layout is found, id still holds
    // R.id.scheduling_time_picker_layout at the break, and the message reads "Missing required
    // view with ID: <package>:id/scheduling_time_picker_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
