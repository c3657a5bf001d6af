/*
 * Gives typed access to the views of the card_home_schedule_appointment layout. Both inflate
 * overloads create the view tree and pass it to bind, which looks up each required child by id in
 * a fixed order. bind then either returns a binding holding those children or throws, naming the
 * first id it could not find. A binding keeps no state beyond these final references, which the
 * constructor sets once.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class CardHomeScheduleAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final View bottomRowDividerAppt;

  @NonNull
  public final ImageView careSchedulingImage;

  @NonNull
  public final AppCompatTextView careSchedulingTitle;

  @NonNull
  public final CardView scheduleApptCard;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout scheduleApptCardTop;

  private CardHomeScheduleAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull View bottomRowDividerAppt,
      @NonNull ImageView careSchedulingImage, @NonNull AppCompatTextView careSchedulingTitle,
      @NonNull CardView scheduleApptCard, @NonNull ConstraintLayout scheduleApptCardTop) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.bottomRowDividerAppt = bottomRowDividerAppt;
    this.careSchedulingImage = careSchedulingImage;
    this.careSchedulingTitle = careSchedulingTitle;
    this.scheduleApptCard = scheduleApptCard;
    this.scheduleApptCardTop = scheduleApptCardTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeScheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeScheduleAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater size the root for that parent without adding
    // it to it. The add happens only on the next line, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_home_schedule_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeScheduleAppointmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.arrow_imageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.bottomRowDivider_appt;
      View bottomRowDividerAppt = ViewBindings.findChildViewById(rootView, id);
      if (bottomRowDividerAppt == null) {
        break missingId;
      }

      id = R.id.care_scheduling_image;
      ImageView careSchedulingImage = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingImage == null) {
        break missingId;
      }

      id = R.id.care_scheduling_title;
      AppCompatTextView careSchedulingTitle = ViewBindings.findChildViewById(rootView, id);
      if (careSchedulingTitle == null) {
        break missingId;
      }

      id = R.id.schedule_appt_card;
      CardView scheduleApptCard = ViewBindings.findChildViewById(rootView, id);
      if (scheduleApptCard == null) {
        break missingId;
      }

      ConstraintLayout scheduleApptCardTop = (ConstraintLayout) rootView;

      return new CardHomeScheduleAppointmentBinding((ConstraintLayout) rootView, arrowImageView,
          bottomRowDividerAppt, careSchedulingImage, careSchedulingTitle, scheduleApptCard,
          scheduleApptCardTop);
    }
    // This is reached only through a break, so id holds the lookup that failed. For example, if
    // care_scheduling_image is absent, arrow_imageView and bottomRowDivider_appt were found and
    // the message names care_scheduling_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
