/*
 * Wraps the card_schedule_care layout and exposes seven typed members plus the ConstraintLayout
 * root. Two of the members, errorLayout and loadingLayout, are nested bindings over included
 * layouts, so their inner views are bound in the same call. The inflate overloads end in bind.
 * bind checks the seven required children in declaration order and throws NullPointerException
 * naming the first absent ID. After a successful bind, every field is non-null and stays fixed,
 * because the constructor is private and the fields are final.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class CardScheduleCareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView careSchedulingBody;

  @NonNull
  public final TextView careSchedulingTitle;

  /**
   * Nested holder for the included error layout. Its header, icon and subtitle views are reached
   * through it.
   */
  @NonNull
  public final CaretabReusableErrorLayoutBinding errorLayout;

  /**
   * Nested holder for the included loading layout.
   */
  @NonNull
  public final ReusableLoadingLayoutBinding loadingLayout;

  @NonNull
  public final View paddingSpaceView;

  @NonNull
  public final AppCompatButton scheduleAppointmentButton;

  /**
   * A separate header view on this card, distinct from the header inside errorLayout.
   */
  @NonNull
  public final TextView schedulingErrorHeaderTextView;

  private CardScheduleCareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView careSchedulingBody, @NonNull TextView careSchedulingTitle,
      @NonNull CaretabReusableErrorLayoutBinding errorLayout,
      @NonNull ReusableLoadingLayoutBinding loadingLayout, @NonNull View paddingSpaceView,
      @NonNull AppCompatButton scheduleAppointmentButton,
      @NonNull TextView schedulingErrorHeaderTextView) {
    this.rootView = rootView;
    this.careSchedulingBody = careSchedulingBody;
    this.careSchedulingTitle = careSchedulingTitle;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.paddingSpaceView = paddingSpaceView;
    this.scheduleAppointmentButton = scheduleAppointmentButton;
    this.schedulingErrorHeaderTextView = schedulingErrorHeaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardScheduleCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardScheduleCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent is applied by hand so bind always receives the
    // same root.
    View root = inflater.inflate(R.layout.card_schedule_care, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardScheduleCareBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break leaves id naming the missing view for the message after the block.
    missingId: {
      id = R.id.care_scheduling_body;
      TextView careSchedulingBody = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingBody == null) {
        break missingId;
      }

      id = R.id.care_scheduling_title;
      TextView careSchedulingTitle = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingTitle == null) {
        break missingId;
      }

      id = R.id.error_layout;
      // Looked up as a plain View because it is wrapped by its own binding next rather than stored
      // as is.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // CaretabReusableErrorLayoutBinding.bind casts this view to ConstraintLayout and checks
      // three inner children. A failure there propagates out of this method with the inner ID in
      // its message, not error_layout.
      CaretabReusableErrorLayoutBinding binding_errorLayout = CaretabReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // A missing child inside the loading layout surfaces from ReusableLoadingLayoutBinding.bind,
      // not from this method.
      ReusableLoadingLayoutBinding binding_loadingLayout = ReusableLoadingLayoutBinding.bind(loadingLayout);

      id = R.id.paddingSpace_view;
      View paddingSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (paddingSpaceView == null) {
        break missingId;
      }

      id = R.id.schedule_appointment_button;
      AppCompatButton scheduleAppointmentButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleAppointmentButton == null) {
        break missingId;
      }

      id = R.id.schedulingErrorHeader_textView;
      TextView schedulingErrorHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (schedulingErrorHeaderTextView == null) {
        break missingId;
      }

      // The nested bindings are passed in, not the raw included views, so callers use errorLayout
      // and loadingLayout as bindings.
      return new CardScheduleCareBinding((ConstraintLayout) rootView, careSchedulingBody,
          careSchedulingTitle, binding_errorLayout, binding_loadingLayout, paddingSpaceView,
          scheduleAppointmentButton, schedulingErrorHeaderTextView);
    }
    // Reached only through a break, so id holds the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
