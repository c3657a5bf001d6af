/*
 * Holds typed references to the views of the vital detail bottom sheet layout, whose root is a
 * ScrollView. Callers either call inflate, which builds
 * R.layout.fragment_vital_detail_bottom_sheet and passes its root on to bind, or call bind
 * directly on a root they already have. bind looks up twenty-one required child views by id in a
 * fixed order. If all are found it hands them to the private constructor; otherwise it throws, so
 * an instance exists only when every view was found. The fields are final and set once, so each
 * binding keeps the same view references for its whole life.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalsIndicatorImageView;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalsLabelSquareImage;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalsLinearGauge;

public final class FragmentVitalDetailBottomSheetBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind fills it by casting the passed view to
   * ScrollView, so bind only accepts a root of that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView descriptionText1;

  @NonNull
  public final TextView descriptionText2;

  @NonNull
  public final TextView descriptionText3;

  @NonNull
  public final TextView descriptionText4;

  /**
   * Typed as plain View, so the lookup accepts any view class under divider_1. The same holds for
   * divider2.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final FrameLayout gaugeFrameLayout;

  /**
   * Declared with the app's own vitals view class. If the element under gauge_linear is not that
   * class or a subclass, the typed assignment in bind fails with a ClassCastException rather than
   * a missing-view error. The same applies to indicatorGauge and the four labelImage fields.
   */
  @NonNull
  public final VitalsLinearGauge gaugeLinear;

  @NonNull
  public final VitalsIndicatorImageView indicatorGauge;

  @NonNull
  public final TextView informationText1;

  @NonNull
  public final TextView informationText2;

  @NonNull
  public final VitalsLabelSquareImage labelImage1;

  @NonNull
  public final VitalsLabelSquareImage labelImage2;

  @NonNull
  public final VitalsLabelSquareImage labelImage3;

  @NonNull
  public final VitalsLabelSquareImage labelImage4;

  @NonNull
  public final TextView vitalDescriptionGauge;

  @NonNull
  public final TextView vitalNameTextView;

  @NonNull
  public final TextView vitalUnitGauge;

  @NonNull
  public final TextView vitalValueGauge;

  /**
   * Private, so instances come only from bind. It stores each view as given and does no null
   * checks of its own, because bind has already stopped on any missing view.
   */
  private FragmentVitalDetailBottomSheetBinding(@NonNull ScrollView rootView,
      @NonNull TextView dateTextView, @NonNull TextView descriptionText1,
      @NonNull TextView descriptionText2, @NonNull TextView descriptionText3,
      @NonNull TextView descriptionText4, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView doneButton, @NonNull FrameLayout gaugeFrameLayout,
      @NonNull VitalsLinearGauge gaugeLinear, @NonNull VitalsIndicatorImageView indicatorGauge,
      @NonNull TextView informationText1, @NonNull TextView informationText2,
      @NonNull VitalsLabelSquareImage labelImage1, @NonNull VitalsLabelSquareImage labelImage2,
      @NonNull VitalsLabelSquareImage labelImage3, @NonNull VitalsLabelSquareImage labelImage4,
      @NonNull TextView vitalDescriptionGauge, @NonNull TextView vitalNameTextView,
      @NonNull TextView vitalUnitGauge, @NonNull TextView vitalValueGauge) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.descriptionText1 = descriptionText1;
    this.descriptionText2 = descriptionText2;
    this.descriptionText3 = descriptionText3;
    this.descriptionText4 = descriptionText4;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.doneButton = doneButton;
    this.gaugeFrameLayout = gaugeFrameLayout;
    this.gaugeLinear = gaugeLinear;
    this.indicatorGauge = indicatorGauge;
    this.informationText1 = informationText1;
    this.informationText2 = informationText2;
    this.labelImage1 = labelImage1;
    this.labelImage2 = labelImage2;
    this.labelImage3 = labelImage3;
    this.labelImage4 = labelImage4;
    this.vitalDescriptionGauge = vitalDescriptionGauge;
    this.vitalNameTextView = vitalNameTextView;
    this.vitalUnitGauge = vitalUnitGauge;
    this.vitalValueGauge = vitalValueGauge;
  }

  /**
   * Returns the same ScrollView on every call, since rootView is final.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent. The inflated root therefore gets no layout params from a parent and
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentVitalDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVitalDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. Here parent only supplies
    // layout params, and the returned view is the layout root rather than parent, which bind
    // needs. Attaching happens just below.
    View root = inflater.inflate(R.layout.fragment_vital_detail_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a required view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts a view that is this layout's ScrollView root and has every required id somewhere below
   * it. Each lookup searches the subtree under rootView, so how deeply a view is nested does not
   * matter.
   */
  @NonNull
  public static FragmentVitalDetailBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The label and the String local after the block share the name missingId. Java keeps labels
    // apart from variables, so they do not clash.
    missingId: {
      // Each step stores the id before the lookup, so after a break id still names the view that
      // was not found.
      id = R.id.date_textView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.description_text_1;
      TextView descriptionText1 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText1 == null) {
        break missingId;
      }

      id = R.id.description_text_2;
      TextView descriptionText2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText2 == null) {
        break missingId;
      }

      id = R.id.description_text_3;
      TextView descriptionText3 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText3 == null) {
        break missingId;
      }

      id = R.id.description_text_4;
      TextView descriptionText4 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText4 == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // Example: if the layout lacked done_button, the seven lookups above would pass. id would
      // stay R.id.done_button, and the thrown message would end with that id's resource name.
      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.gauge_frameLayout;
      FrameLayout gaugeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gaugeFrameLayout == null) {
        break missingId;
      }

      id = R.id.gauge_linear;
      VitalsLinearGauge gaugeLinear = ViewBindings.findChildViewById(rootView, id);
      if (gaugeLinear == null) {
        break missingId;
      }

      id = R.id.indicator_gauge;
      VitalsIndicatorImageView indicatorGauge = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGauge == null) {
        break missingId;
      }

      id = R.id.information_text_1;
      TextView informationText1 = ViewBindings.findChildViewById(rootView, id);
      if (informationText1 == null) {
        break missingId;
      }

      id = R.id.information_text_2;
      TextView informationText2 = ViewBindings.findChildViewById(rootView, id);
      if (informationText2 == null) {
        break missingId;
      }

      id = R.id.label_image_1;
      VitalsLabelSquareImage labelImage1 = ViewBindings.findChildViewById(rootView, id);
      if (labelImage1 == null) {
        break missingId;
      }

      id = R.id.label_image_2;
      VitalsLabelSquareImage labelImage2 = ViewBindings.findChildViewById(rootView, id);
      if (labelImage2 == null) {
        break missingId;
      }

      id = R.id.label_image_3;
      VitalsLabelSquareImage labelImage3 = ViewBindings.findChildViewById(rootView, id);
      if (labelImage3 == null) {
        break missingId;
      }

      id = R.id.label_image_4;
      VitalsLabelSquareImage labelImage4 = ViewBindings.findChildViewById(rootView, id);
      if (labelImage4 == null) {
        break missingId;
      }

      id = R.id.vitalDescription_gauge;
      TextView vitalDescriptionGauge = ViewBindings.findChildViewById(rootView, id);
      if (vitalDescriptionGauge == null) {
        break missingId;
      }

      id = R.id.vitalName_textView;
      TextView vitalNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (vitalNameTextView == null) {
        break missingId;
      }

      id = R.id.vitalUnit_gauge;
      TextView vitalUnitGauge = ViewBindings.findChildViewById(rootView, id);
      if (vitalUnitGauge == null) {
        break missingId;
      }

      id = R.id.vitalValue_gauge;
      TextView vitalValueGauge = ViewBindings.findChildViewById(rootView, id);
      if (vitalValueGauge == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, so every @NonNull field gets a real
      // view. The cast still requires rootView to be a ScrollView and throws ClassCastException
      // otherwise.
      return new FragmentVitalDetailBottomSheetBinding((ScrollView) rootView, dateTextView,
          descriptionText1, descriptionText2, descriptionText3, descriptionText4, divider1, divider2,
          doneButton, gaugeFrameLayout, gaugeLinear, indicatorGauge, informationText1,
          informationText2, labelImage1, labelImage2, labelImage3, labelImage4, vitalDescriptionGauge,
          vitalNameTextView, vitalUnitGauge, vitalValueGauge);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows
    // which id was missing instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
