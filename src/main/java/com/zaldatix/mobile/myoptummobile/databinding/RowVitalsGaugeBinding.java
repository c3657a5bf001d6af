/*
 * Binds the row_vitals_gauge layout: a card showing one vital sign's type, value, unit,
 * description and date, with an arc gauge, an indicator image, an info button, a frame layout and
 * a divider. The inflate overloads create the layout and pass its root to bind. bind resolves
 * eleven children by id in the order the fields are declared and builds the instance from them and
 * the cast root. The first absent child ends the lookups, and a NullPointerException is thrown
 * carrying that child's resource name.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalsIndicatorImageView;
import com.evvebex.gauges.library.ScArcGauge;

public final class RowVitalsGaugeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView dateTimeText;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The gauge comes from a gauges library, and bind requires the view under R.id.gauge to be of
   * that class.
   */
  @NonNull
  public final ScArcGauge gauge;

  /**
   * A project view class; the view found under R.id.indicator must be this exact class or a
   * subclass of it.
   */
  @NonNull
  public final VitalsIndicatorImageView indicator;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView vitalDescriptionText;

  @NonNull
  public final TextView vitalTypeText;

  @NonNull
  public final TextView vitalUnitText;

  @NonNull
  public final TextView vitalValueText;

  private RowVitalsGaugeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView dateTimeText, @NonNull View divider,
      @NonNull FrameLayout frameLayout, @NonNull ScArcGauge gauge,
      @NonNull VitalsIndicatorImageView indicator, @NonNull ImageView infoButton,
      @NonNull TextView vitalDescriptionText, @NonNull TextView vitalTypeText,
      @NonNull TextView vitalUnitText, @NonNull TextView vitalValueText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dateTimeText = dateTimeText;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.gauge = gauge;
    this.indicator = indicator;
    this.infoButton = infoButton;
    this.vitalDescriptionText = vitalDescriptionText;
    this.vitalTypeText = vitalTypeText;
    this.vitalUnitText = vitalUnitText;
    this.vitalValueText = vitalValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVitalsGaugeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVitalsGaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so this row's root is returned, then
    // attached by hand; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.row_vitals_gauge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVitalsGaugeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing: cardView is
      // checked first, vitalValue_text last.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dateTime_text;
      TextView dateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeText == null) {
        break missingId;
      }

      // Only its presence is checked, so it is held as a plain View.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.gauge;
      // findChildViewById is generic, so the type is checked at this assignment: a view with this
      // id but of another class throws ClassCastException here, not the missing-view exception.
      ScArcGauge gauge = ViewBindings.findChildViewById(rootView, id);
      if (gauge == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The same assignment check applies: the view must be a VitalsIndicatorImageView, or a
      // ClassCastException is thrown before the later lookups run.
      VitalsIndicatorImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.vitalDescription_text;
      TextView vitalDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (vitalDescriptionText == null) {
        break missingId;
      }

      id = R.id.vitalType_text;
      TextView vitalTypeText = ViewBindings.findChildViewById(rootView, id);
      if (vitalTypeText == null) {
        break missingId;
      }

      id = R.id.vitalUnit_text;
      TextView vitalUnitText = ViewBindings.findChildViewById(rootView, id);
      if (vitalUnitText == null) {
        break missingId;
      }

      id = R.id.vitalValue_text;
      TextView vitalValueText = ViewBindings.findChildViewById(rootView, id);
      if (vitalValueText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast happens only here, so a root
      // of the wrong class fails after every child has been found.
      return new RowVitalsGaugeBinding((ConstraintLayout) rootView, cardView, dateTimeText, divider,
          frameLayout, gauge, indicator, infoButton, vitalDescriptionText, vitalTypeText,
          vitalUnitText, vitalValueText);
    }
    // For example, with vitalUnit_text and vitalValue_text both absent, nine lookups pass, the
    // tenth breaks, and only vitalUnit_text's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
