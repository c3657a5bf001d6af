/*
 * Binds the fragment_scheduling_other_reason layout, whose nine views include an EditText and a
 * Button along with several TextViews and a Toolbar. The inflate overloads inflate without
 * attaching, optionally add the root to a parent, and then delegate to bind. bind looks up each id
 * in turn and builds the binding only when all of them are found; the first missing one is named
 * in a NullPointerException. Fields are final references set once through the private constructor.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentSchedulingOtherReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so the layout's scheduling_other_reason element must be an EditText or a
   * subclass, since the lookup result is cast to this type on assignment.
   */
  @NonNull
  public final EditText schedulingOtherReason;

  @NonNull
  public final Button schedulingOtherReasonButton;

  @NonNull
  public final TextView schedulingOtherReasonCount;

  @NonNull
  public final TextView schedulingOtherReasonDescription;

  @NonNull
  public final TextView schedulingOtherReasonDescription2;

  @NonNull
  public final TextView schedulingOtherReasonForVisit;

  @NonNull
  public final TextView schedulingOtherReasonHeader;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final Toolbar topToolbar;

  /**
   * Private, so callers obtain instances only through bind or inflate; it only stores the
   * arguments.
   */
  private FragmentSchedulingOtherReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText schedulingOtherReason, @NonNull Button schedulingOtherReasonButton,
      @NonNull TextView schedulingOtherReasonCount,
      @NonNull TextView schedulingOtherReasonDescription,
      @NonNull TextView schedulingOtherReasonDescription2,
      @NonNull TextView schedulingOtherReasonForVisit, @NonNull TextView schedulingOtherReasonHeader,
      @NonNull TextView toolbarTitleTextView, @NonNull Toolbar topToolbar) {
    this.rootView = rootView;
    this.schedulingOtherReason = schedulingOtherReason;
    this.schedulingOtherReasonButton = schedulingOtherReasonButton;
    this.schedulingOtherReasonCount = schedulingOtherReasonCount;
    this.schedulingOtherReasonDescription = schedulingOtherReasonDescription;
    this.schedulingOtherReasonDescription2 = schedulingOtherReasonDescription2;
    this.schedulingOtherReasonForVisit = schedulingOtherReasonForVisit;
    this.schedulingOtherReasonHeader = schedulingOtherReasonHeader;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulingOtherReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving placement and layout params to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingOtherReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_scheduling_other_reason, parent, false);
    // If this is true, parent must not be null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout and contains all nine ids; the ids are
   * checked in a fixed order, and only the first one missing is reported.
   */
  @NonNull
  public static FragmentSchedulingOtherReasonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.scheduling_other_reason;
      EditText schedulingOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherReason == null) {
        break missingId;
      }

      id = R.id.scheduling_other_reason_button;
      Button schedulingOtherReasonButton = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherReasonButton == null) {
        break missingId;
      }

      id = R.id.scheduling_other_reason_count;
      TextView schedulingOtherReasonCount = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherReasonCount == null) {
        break missingId;
      }

      id = R.id.scheduling_other_reason_description;
      TextView schedulingOtherReasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherReasonDescription == null) {
        break missingId;
      }

      id = R.id.scheduling_other_reason_description_2;
      TextView schedulingOtherReasonDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherReasonDescription2 == null) {
        break missingId;
      }

      id = R.id.scheduling_other_reason_for_visit;
      TextView schedulingOtherReasonForVisit = ViewBindings.findChildViewById(rootView, id);
      if (schedulingOtherReasonForVisit == null) {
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

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // root is another class.
      return new FragmentSchedulingOtherReasonBinding((ConstraintLayout) rootView,
          schedulingOtherReason, schedulingOtherReasonButton, schedulingOtherReasonCount,
          schedulingOtherReasonDescription, schedulingOtherReasonDescription2,
          schedulingOtherReasonForVisit, schedulingOtherReasonHeader, toolbarTitleTextView,
          topToolbar);
    }
    // Runs only after a break. getResourceName gives the full resource name of the failed id, such
    // as a name ending in id/scheduling_other_reason when the EditText is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
