/*
 * Binds the fragment_scheduling_other_choose_appointment layout: a ConstraintLayout root with a
 * Toolbar, a TextView under toolbarTitle_textView, a reason header, a description and two rows,
 * each row made of a TextView, an ImageView and a divider View. inflate builds the tree and passes
 * it to bind. bind finds all ten children in alphabetical order of id, throws on the first absent
 * one, and casts the root only after every lookup succeeds. A returned binding therefore holds a
 * non-null view in each child field.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentSchedulingOtherChooseAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView schedulingOtherChooseDescription;

  /**
   * The first-available row is split across three fields, text, divider and image, found under ids
   * sharing the scheduling_other_first_available_row prefix. The provide-availability fields
   * follow the same pattern.
   */
  @NonNull
  public final TextView schedulingOtherFirstAvailableRow;

  /**
   * Typed as plain View, so any view class under this divider id satisfies bind.
   */
  @NonNull
  public final View schedulingOtherFirstAvailableRowDivider;

  @NonNull
  public final ImageView schedulingOtherFirstAvailableRowImage;

  @NonNull
  public final TextView schedulingOtherProvideAvailabilityRow;

  @NonNull
  public final View schedulingOtherProvideAvailabilityRowDivider;

  @NonNull
  public final ImageView schedulingOtherProvideAvailabilityRowImage;

  @NonNull
  public final TextView schedulingOtherReasonHeader;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final Toolbar topToolbar;

  /**
   * The constructor is private and bind is its only caller, passing eleven references by position.
   * Adding a view means changing the fields, this signature and that call together.
   */
  private FragmentSchedulingOtherChooseAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView schedulingOtherChooseDescription,
      @NonNull TextView schedulingOtherFirstAvailableRow,
      @NonNull View schedulingOtherFirstAvailableRowDivider,
      @NonNull ImageView schedulingOtherFirstAvailableRowImage,
      @NonNull TextView schedulingOtherProvideAvailabilityRow,
      @NonNull View schedulingOtherProvideAvailabilityRowDivider,
      @NonNull ImageView schedulingOtherProvideAvailabilityRowImage,
      @NonNull TextView schedulingOtherReasonHeader, @NonNull TextView toolbarTitleTextView,
      @NonNull Toolbar topToolbar) {
    this.rootView = rootView;
    this.schedulingOtherChooseDescription = schedulingOtherChooseDescription;
    this.schedulingOtherFirstAvailableRow = schedulingOtherFirstAvailableRow;
    this.schedulingOtherFirstAvailableRowDivider = schedulingOtherFirstAvailableRowDivider;
    this.schedulingOtherFirstAvailableRowImage = schedulingOtherFirstAvailableRowImage;
    this.schedulingOtherProvideAvailabilityRow = schedulingOtherProvideAvailabilityRow;
    this.schedulingOtherProvideAvailabilityRowDivider = schedulingOtherProvideAvailabilityRowDivider;
    this.schedulingOtherProvideAvailabilityRowImage = schedulingOtherProvideAvailabilityRowImage;
    this.schedulingOtherReasonHeader = schedulingOtherReasonHeader;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params come from a container and nothing is attached.
   * The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentSchedulingOtherChooseAppointmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingOtherChooseAppointmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind requires.
    // parent, if any, only supplies layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_scheduling_other_choose_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulingOtherChooseAppointmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow alphabetical id order. If both scheduling_other_reason_header and
      // top_toolbar are missing, the message names scheduling_other_reason_header.
      id = R.id.scheduling_other_choose_description;
      TextView schedulingOtherChooseDescription = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherChooseDescription == null) {
        break missingId;
      }

      id = R.id.scheduling_other_first_available_row;
      TextView schedulingOtherFirstAvailableRow = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherFirstAvailableRow == null) {
        break missingId;
      }

      id = R.id.scheduling_other_first_available_row_divider;
      View schedulingOtherFirstAvailableRowDivider = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherFirstAvailableRowDivider == null) {
        break missingId;
      }

      id = R.id.scheduling_other_first_available_row_image;
      // findChildViewById returns null for an absent id. The cast to ImageView happens at this
      // assignment, so a different view class under the id throws ClassCastException instead of
      // reaching the null check.
      ImageView schedulingOtherFirstAvailableRowImage = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherFirstAvailableRowImage == null) {
        break missingId;
      }

      id = R.id.scheduling_other_provide_availability_row;
      TextView schedulingOtherProvideAvailabilityRow = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherProvideAvailabilityRow == null) {
        break missingId;
      }

      id = R.id.scheduling_other_provide_availability_row_divider;
      View schedulingOtherProvideAvailabilityRowDivider = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherProvideAvailabilityRowDivider == null) {
        break missingId;
      }

      id = R.id.scheduling_other_provide_availability_row_image;
      ImageView schedulingOtherProvideAvailabilityRowImage = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherProvideAvailabilityRowImage == null) {
        break missingId;
      }

      id = R.id.scheduling_other_reason_header;
      TextView schedulingOtherReasonHeader = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherReasonHeader == null) {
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

      // The root cast happens here, so a root of another class passes every lookup and fails only
      // now with ClassCastException.
      return new FragmentSchedulingOtherChooseAppointmentBinding((ConstraintLayout) rootView,
          schedulingOtherChooseDescription, schedulingOtherFirstAvailableRow,
          schedulingOtherFirstAvailableRowDivider, schedulingOtherFirstAvailableRowImage,
          schedulingOtherProvideAvailabilityRow, schedulingOtherProvideAvailabilityRowDivider,
          schedulingOtherProvideAvailabilityRowImage, schedulingOtherReasonHeader,
          toolbarTitleTextView, topToolbar);
    }
    // getResourceName yields the package:id/entry form, so a missing top_toolbar produces a
    // message ending in id/top_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
