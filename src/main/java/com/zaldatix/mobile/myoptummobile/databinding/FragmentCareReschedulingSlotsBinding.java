/*
 * Wraps the views of the fragment_care_rescheduling_slots layout in one object with a typed field
 * per view. An instance is made either through inflate, which inflates the layout, optionally adds
 * it to a parent and passes the root on to bind, or by calling bind on a view that was already
 * inflated. bind looks up each required child by ID and turns the error and loading sections into
 * their own binding objects. Only after every lookup has found a view does it call the private
 * constructor, so an instance never holds a missing view. getRoot hands back the ConstraintLayout
 * that bind received.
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

/**
 * The fields are final and set once by the constructor, so a binding keeps pointing at the views
 * that bind found; inflating the layout again needs a new binding.
 */
public final class FragmentCareReschedulingSlotsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it as the layout's top
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the object returned by ReusableErrorLayoutBinding.bind for the child with
   * R.id.errorLayout, not the child view itself, so that section's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final ReusableErrorLayoutBinding errorLayout;

  /**
   * Built the same way as errorLayout, from the child with R.id.loadingLayout.
   */
  @NonNull
  public final ReusableLoadingLayoutBinding loadingLayout;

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
   * Private, and only bind calls it, so the null checks in bind are what keep every field
   * non-null; the constructor itself checks nothing.
   */
  private FragmentCareReschedulingSlotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReusableErrorLayoutBinding errorLayout,
      @NonNull ReusableLoadingLayoutBinding loadingLayout,
      @NonNull TextInputEditText schedulingDateEventInput,
      @NonNull TextInputLayout schedulingDateEventInputLayout,
      @NonNull TextInputLayout schedulingDateEventTimeLayout,
      @NonNull TextView schedulingDateHeader, @NonNull TextView schedulingDateHeaderContent,
      @NonNull ConstraintLayout schedulingDatePickerLayout,
      @NonNull Button schedulingDateReviewAppointment,
      @NonNull TextInputEditText schedulingDateTimeInput,
      @NonNull ConstraintLayout schedulingTimePickerLayout, @NonNull TextView toolbarTitleTextView,
      @NonNull Toolbar topToolbar) {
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
  public static FragmentCareReschedulingSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params from, so the root's
    // layout attributes do not take effect until the caller adds the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareReschedulingSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it, but attaching is left to
    // the next step, so inflate returns the layout's own root rather than the parent, and that
    // root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_care_rescheduling_slots, parent, false);
    // When attachToParent is true the parent must not be null, because addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareReschedulingSlotsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and id still holds
    // the ID that failed, because it is assigned just before each lookup.
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested layout is bound here only after its view was found; if a later lookup fails,
      // this binding object is dropped along with the others.
      ReusableErrorLayoutBinding binding_errorLayout = ReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ReusableLoadingLayoutBinding binding_loadingLayout = ReusableLoadingLayoutBinding.bind(loadingLayout);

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

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout shows up as a ClassCastException rather than as the missing-view message.
      return new FragmentCareReschedulingSlotsBinding((ConstraintLayout) rootView,
          binding_errorLayout, binding_loadingLayout, schedulingDateEventInput,
          schedulingDateEventInputLayout, schedulingDateEventTimeLayout, schedulingDateHeader,
          schedulingDateHeaderContent, schedulingDatePickerLayout, schedulingDateReviewAppointment,
          schedulingDateTimeInput, schedulingTimePickerLayout, toolbarTitleTextView, topToolbar);
    }
    // For example, if the first five lookups succeed and scheduling_date_header is absent, id
    // holds R.id.scheduling_date_header and the message ends with a name of the form
    // <package>:id/scheduling_date_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
