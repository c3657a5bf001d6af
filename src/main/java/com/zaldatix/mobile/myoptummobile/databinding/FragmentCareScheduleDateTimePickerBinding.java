/*
 * Gives typed access to the views of the fragment_care_schedule_date_time_picker layout through
 * one immutable object. inflate creates the view tree from that layout, adds it to a parent only
 * when asked, and hands the root to bind. bind finds each required child by ID in a fixed order
 * and throws at the first one that is missing, so a returned binding has no null fields. The
 * fields mix plain View, TextView, ImageView, ProgressBar, AppCompatButton, Toolbar and
 * ConstraintLayout types, and each declared type is also what the lookup for that ID must find.
 * getRoot returns the top ConstraintLayout.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Each field keeps its reference for as long as the binding object is kept, and no method here
 * changes or clears one.
 */
public final class FragmentCareScheduleDateTimePickerBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ConstraintLayout, and the one getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout dateAndTimeLayout;

  @NonNull
  public final TextView dateAndTimes;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final ConstraintLayout dateView;

  @NonNull
  public final TextView emergencyAptMessage;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView notfindingTime;

  @NonNull
  public final TextView requestAnAppointment;

  @NonNull
  public final ConstraintLayout requestAppointmentLayout;

  /**
   * Typed as AppCompatButton, so the view found under R.id.reviewAppointmentDetails_button must be
   * an AppCompatButton or a subclass of it, not just any Button.
   */
  @NonNull
  public final AppCompatButton reviewAppointmentDetailsButton;

  @NonNull
  public final TextView selectAChoice;

  @NonNull
  public final TextView selectADate;

  @NonNull
  public final TextView selectADateError;

  @NonNull
  public final TextView selectATime;

  @NonNull
  public final TextView selectATimeError;

  @NonNull
  public final TextView selectDateTimeError;

  /**
   * Declared as plain View, so whatever class the layout uses for R.id.separator passes the
   * lookup; the same holds for separatorTime.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separatorTime;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timeArrow;

  @NonNull
  public final ImageView timeImage;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final ConstraintLayout timeView;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final Toolbar topToolbar;

  @NonNull
  public final ImageView utilityArrow;

  /**
   * Only bind calls this, and only once all the lookups have returned non-null views; no argument
   * is checked again here.
   */
  private FragmentCareScheduleDateTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendarImage, @NonNull ImageView closeButton, @NonNull TextView date,
      @NonNull ConstraintLayout dateAndTimeLayout, @NonNull TextView dateAndTimes,
      @NonNull ConstraintLayout dateLayout, @NonNull ConstraintLayout dateView,
      @NonNull TextView emergencyAptMessage, @NonNull ProgressBar loadingView,
      @NonNull TextView notfindingTime, @NonNull TextView requestAnAppointment,
      @NonNull ConstraintLayout requestAppointmentLayout,
      @NonNull AppCompatButton reviewAppointmentDetailsButton, @NonNull TextView selectAChoice,
      @NonNull TextView selectADate, @NonNull TextView selectADateError,
      @NonNull TextView selectATime, @NonNull TextView selectATimeError,
      @NonNull TextView selectDateTimeError, @NonNull View separator, @NonNull View separatorTime,
      @NonNull TextView time, @NonNull ImageView timeArrow, @NonNull ImageView timeImage,
      @NonNull ConstraintLayout timeLayout, @NonNull ConstraintLayout timeView,
      @NonNull TextView toolbarTitleTextView, @NonNull Toolbar topToolbar,
      @NonNull ImageView utilityArrow) {
    this.rootView = rootView;
    this.calendarImage = calendarImage;
    this.closeButton = closeButton;
    this.date = date;
    this.dateAndTimeLayout = dateAndTimeLayout;
    this.dateAndTimes = dateAndTimes;
    this.dateLayout = dateLayout;
    this.dateView = dateView;
    this.emergencyAptMessage = emergencyAptMessage;
    this.loadingView = loadingView;
    this.notfindingTime = notfindingTime;
    this.requestAnAppointment = requestAnAppointment;
    this.requestAppointmentLayout = requestAppointmentLayout;
    this.reviewAppointmentDetailsButton = reviewAppointmentDetailsButton;
    this.selectAChoice = selectAChoice;
    this.selectADate = selectADate;
    this.selectADateError = selectADateError;
    this.selectATime = selectATime;
    this.selectATimeError = selectATimeError;
    this.selectDateTimeError = selectDateTimeError;
    this.separator = separator;
    this.separatorTime = separatorTime;
    this.time = time;
    this.timeArrow = timeArrow;
    this.timeImage = timeImage;
    this.timeLayout = timeLayout;
    this.timeView = timeView;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.topToolbar = topToolbar;
    this.utilityArrow = utilityArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCareScheduleDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller gets an unattached root and has to add
    // binding.getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareScheduleDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but not the attach flag, so the root picks up layout params for
    // that parent while the returned view stays the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_care_schedule_date_time_picker, parent, false);
    // A true attachToParent with a null parent fails at addView, so that combination needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareScheduleDateTimePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order written, and the first null breaks out with id naming that
    // view, so later IDs are never checked once one is missing.
    missingId: {
      id = R.id.calendarImage;
      ImageView calendarImage = ViewBindings.findChildViewById(rootView, id);
      if (calendarImage == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // If both date and time were missing, the message would name date, because its lookup comes
      // first and the block is left before R.id.time is tried.
      id = R.id.date;
      // The generic result is assigned to a TextView, so a view of another class with this ID
      // gives a ClassCastException here instead of a null and never reaches the missing-ID
      // message.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateAndTimeLayout;
      ConstraintLayout dateAndTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTimeLayout == null) {
        break missingId;
      }

      id = R.id.dateAndTimes;
      TextView dateAndTimes = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTimes == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateView;
      ConstraintLayout dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.emergencyAptMessage;
      TextView emergencyAptMessage = ViewBindings.findChildViewById(rootView, id);
      if (emergencyAptMessage == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.notfindingTime;
      TextView notfindingTime = ViewBindings.findChildViewById(rootView, id);
      if (notfindingTime == null) {
        break missingId;
      }

      id = R.id.requestAnAppointment;
      TextView requestAnAppointment = ViewBindings.findChildViewById(rootView, id);
      if (requestAnAppointment == null) {
        break missingId;
      }

      id = R.id.requestAppointmentLayout;
      ConstraintLayout requestAppointmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestAppointmentLayout == null) {
        break missingId;
      }

      id = R.id.reviewAppointmentDetails_button;
      AppCompatButton reviewAppointmentDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewAppointmentDetailsButton == null) {
        break missingId;
      }

      id = R.id.selectAChoice;
      TextView selectAChoice = ViewBindings.findChildViewById(rootView, id);
      if (selectAChoice == null) {
        break missingId;
      }

      id = R.id.selectADate;
      TextView selectADate = ViewBindings.findChildViewById(rootView, id);
      if (selectADate == null) {
        break missingId;
      }

      id = R.id.selectADateError;
      TextView selectADateError = ViewBindings.findChildViewById(rootView, id);
      if (selectADateError == null) {
        break missingId;
      }

      id = R.id.selectATime;
      TextView selectATime = ViewBindings.findChildViewById(rootView, id);
      if (selectATime == null) {
        break missingId;
      }

      id = R.id.selectATimeError;
      TextView selectATimeError = ViewBindings.findChildViewById(rootView, id);
      if (selectATimeError == null) {
        break missingId;
      }

      id = R.id.selectDateTimeError;
      TextView selectDateTimeError = ViewBindings.findChildViewById(rootView, id);
      if (selectDateTimeError == null) {
        break missingId;
      }

      id = R.id.separator;
      // No type narrower than View is asked for, so only a missing ID, not a wrong class, can stop
      // the lookup at this step.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_time;
      View separatorTime = ViewBindings.findChildViewById(rootView, id);
      if (separatorTime == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeArrow;
      ImageView timeArrow = ViewBindings.findChildViewById(rootView, id);
      if (timeArrow == null) {
        break missingId;
      }

      id = R.id.timeImage;
      ImageView timeImage = ViewBindings.findChildViewById(rootView, id);
      if (timeImage == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeView;
      ConstraintLayout timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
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

      id = R.id.utilityArrow;
      ImageView utilityArrow = ViewBindings.findChildViewById(rootView, id);
      if (utilityArrow == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast of rootView is the last check, and it
      // fails if the layout's top element is not a ConstraintLayout.
      return new FragmentCareScheduleDateTimePickerBinding((ConstraintLayout) rootView,
          calendarImage, closeButton, date, dateAndTimeLayout, dateAndTimes, dateLayout, dateView,
          emergencyAptMessage, loadingView, notfindingTime, requestAnAppointment,
          requestAppointmentLayout, reviewAppointmentDetailsButton, selectAChoice, selectADate,
          selectADateError, selectATime, selectATimeError, selectDateTimeError, separator,
          separatorTime, time, timeArrow, timeImage, timeLayout, timeView, toolbarTitleTextView,
          topToolbar, utilityArrow);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable name, so the
    // message states which view was missing and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
