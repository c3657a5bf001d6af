/*
 * Binds the custom_calendar_view layout, a ConstraintLayout panel holding a month grid, month
 * navigation, a loading indicator, an error area with a tryAgain text and a no-appointments
 * notice. inflate builds the tree from the layout resource, and bind resolves nineteen child views
 * by id in field order before the private constructor stores them alongside the root. The root
 * itself is also exposed as bottomSheet, so two fields reference one view. The binding sets no
 * text, visibility or listeners itself.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class CustomCalendarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apply;

  /**
   * Same view as rootView, taken by cast in bind rather than looked up.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * Distinct from calenderView; each has its own lookup, and either can be the reported missing
   * id.
   */
  @NonNull
  public final LinearLayout calenderLayout;

  @NonNull
  public final LinearLayout calenderView;

  @NonNull
  public final LinearLayout changeMonthsLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView errorMessage;

  /**
   * GridView is an AdapterView, so its cells come from an adapter set elsewhere; the binding only
   * holds the reference.
   */
  @NonNull
  public final GridView gridView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ConstraintLayout mainViewLayout;

  @NonNull
  public final TextView monthYearText;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView noAppointsMessage;

  /**
   * A FrameLayout rather than a TextView like noAppointsMessage, so it can hold child views of its
   * own.
   */
  @NonNull
  public final FrameLayout noAppsLeft;

  @NonNull
  public final TextView prevButton;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final TextView tryAgain;

  @NonNull
  public final LinearLayout weekdayLayout;

  /**
   * Twenty-one parameters in the same order bind passes them; rootView and bottomSheet receive the
   * same object.
   */
  private CustomCalendarViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apply,
      @NonNull ConstraintLayout bottomSheet, @NonNull LinearLayout calenderLayout,
      @NonNull LinearLayout calenderView, @NonNull LinearLayout changeMonthsLayout,
      @NonNull ImageView closeButton, @NonNull TextView errorDescription,
      @NonNull ConstraintLayout errorLayout, @NonNull TextView errorMessage,
      @NonNull GridView gridView, @NonNull ProgressBar loadingView,
      @NonNull ConstraintLayout mainViewLayout, @NonNull TextView monthYearText,
      @NonNull TextView nextButton, @NonNull TextView noAppointsMessage,
      @NonNull FrameLayout noAppsLeft, @NonNull TextView prevButton, @NonNull TextView selectDate,
      @NonNull TextView tryAgain, @NonNull LinearLayout weekdayLayout) {
    this.rootView = rootView;
    this.apply = apply;
    this.bottomSheet = bottomSheet;
    this.calenderLayout = calenderLayout;
    this.calenderView = calenderView;
    this.changeMonthsLayout = changeMonthsLayout;
    this.closeButton = closeButton;
    this.errorDescription = errorDescription;
    this.errorLayout = errorLayout;
    this.errorMessage = errorMessage;
    this.gridView = gridView;
    this.loadingView = loadingView;
    this.mainViewLayout = mainViewLayout;
    this.monthYearText = monthYearText;
    this.nextButton = nextButton;
    this.noAppointsMessage = noAppointsMessage;
    this.noAppsLeft = noAppsLeft;
    this.prevButton = prevButton;
    this.selectDate = selectDate;
    this.tryAgain = tryAgain;
    this.weekdayLayout = weekdayLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent sizes the root's layout params without attaching it; attachToParent true then adds it
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCalendarViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.apply;
      // apply is checked first, so a layout missing both apply and gridView reports apply.
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      // No lookup for bottomSheet: it is the root cast to ConstraintLayout, so it can never be the
      // reported missing id, and a root of another type throws ClassCastException here, after
      // apply was found.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.calenderLayout;
      LinearLayout calenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (calenderLayout == null) {
        break missingId;
      }

      id = R.id.calenderView;
      LinearLayout calenderView = ViewBindings.findChildViewById(rootView, id);
      if (calenderView == null) {
        break missingId;
      }

      id = R.id.changeMonthsLayout;
      LinearLayout changeMonthsLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeMonthsLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.errorDescription;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // errorLayout and mainViewLayout are nested ConstraintLayouts found by id, separate from the
      // root cast above.
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.gridView;
      // Nothing in bind checks the grid's adapter or contents; an empty GridView still satisfies
      // the lookup.
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainViewLayout;
      ConstraintLayout mainViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainViewLayout == null) {
        break missingId;
      }

      id = R.id.monthYearText;
      TextView monthYearText = ViewBindings.findChildViewById(rootView, id);
      if (monthYearText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.noAppointsMessage;
      TextView noAppointsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noAppointsMessage == null) {
        break missingId;
      }

      id = R.id.noAppsLeft;
      FrameLayout noAppsLeft = ViewBindings.findChildViewById(rootView, id);
      if (noAppsLeft == null) {
        break missingId;
      }

      id = R.id.prevButton;
      TextView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.selectDate;
      TextView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      TextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      id = R.id.weekdayLayout;
      LinearLayout weekdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekdayLayout == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the same root object is passed both as
      // rootView and as bottomSheet.
      return new CustomCalendarViewBinding((ConstraintLayout) rootView, apply, bottomSheet,
          calenderLayout, calenderView, changeMonthsLayout, closeButton, errorDescription,
          errorLayout, errorMessage, gridView, loadingView, mainViewLayout, monthYearText,
          nextButton, noAppointsMessage, noAppsLeft, prevButton, selectDate, tryAgain,
          weekdayLayout);
    }
    // id holds the last lookup attempted; e.g. if weekdayLayout alone is absent, the other
    // eighteen views were found and discarded and the message ends in id/weekdayLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
