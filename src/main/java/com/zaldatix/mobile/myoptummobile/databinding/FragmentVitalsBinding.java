/*
 * Gives typed access to every view in the fragment_vitals layout: a header with toolbar, initials
 * and title, loading, no-results and error states, and one block per vital type (blood pressure,
 * BMI, heart rate, height, O2 saturation, respiration, temperature, weight), each block with a
 * header, a list and a history button. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by id and wraps two included layouts in their
 * own binding objects. It calls the private constructor only after every lookup succeeds; the
 * first absent id ends in a NullPointerException that names it.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Holds final references to one inflated view tree, so a fragment reads views through fields
 * instead of repeated id lookups; the object has no mutable state, and each instance is tied to
 * the tree whose root getRoot returns.
 */
public final class FragmentVitalsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind casts the passed
   * root to ConstraintLayout, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of eight history TextViews, one per vital type in the same order as the layout, header
   * and list groups below; code that handles one vital usually touches the matching field in each
   * group.
   */
  @NonNull
  public final TextView buttonViewHistoryBloodPressure;

  @NonNull
  public final TextView buttonViewHistoryBmi;

  @NonNull
  public final TextView buttonViewHistoryHeartRate;

  @NonNull
  public final TextView buttonViewHistoryHeight;

  @NonNull
  public final TextView buttonViewHistoryO2Saturation;

  @NonNull
  public final TextView buttonViewHistoryRespiration;

  @NonNull
  public final TextView buttonViewHistoryTemperature;

  @NonNull
  public final TextView buttonViewHistoryWeight;

  @NonNull
  public final ImageView dropDown;

  /**
   * A nested binding rather than a View: the included error layout's own children are reached
   * through this object's fields, and its root through its getRoot.
   */
  @NonNull
  public final ReusableMyhealthErrorLayoutBinding errorLayoutVitals;

  @NonNull
  public final ImageView expandImageViewVitals;

  @NonNull
  public final ConstraintLayout expandLayoutVitals;

  @NonNull
  public final LinearLayout healthVitalsLinearLayout;

  @NonNull
  public final ImageView imageInitialsVitals;

  @NonNull
  public final ImageView imageTitle;

  /**
   * Container for the blood pressure block; the seven fields after it hold the other vital types,
   * so showing or hiding a whole vital type is done on these containers rather than on each child.
   */
  @NonNull
  public final ConstraintLayout layoutBloodPressure;

  @NonNull
  public final ConstraintLayout layoutBmi;

  @NonNull
  public final ConstraintLayout layoutHeartRate;

  @NonNull
  public final ConstraintLayout layoutHeight;

  @NonNull
  public final ConstraintLayout layoutO2Saturation;

  @NonNull
  public final ConstraintLayout layoutRespiration;

  @NonNull
  public final ConstraintLayout layoutTemperature;

  @NonNull
  public final ConstraintLayout layoutWeight;

  /**
   * Second nested binding, wrapping the included limited-access layout the same way
   * errorLayoutVitals wraps the error layout.
   */
  @NonNull
  public final ReusableLimitedAccessLayoutBinding limitedAccessCardViewVitals;

  /**
   * Typed as a ProgressBar despite the container name, so only ProgressBar and View methods apply
   * to it.
   */
  @NonNull
  public final ProgressBar loadingContainer;

  @NonNull
  public final TextView loadingContainerText;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ConstraintLayout noResultsLayout;

  @NonNull
  public final TextView noResultsText;

  @NonNull
  public final TextView pleaseTryAgain;

  @NonNull
  public final ConstraintLayout sortLayout;

  @NonNull
  public final TextView textInitialsVitals;

  @NonNull
  public final TextView textUpdatedDate;

  @NonNull
  public final TextView textVitalsTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Header TextViews for the eight vital blocks, in the same order as the history buttons and the
   * lists.
   */
  @NonNull
  public final TextView vitalTypeHeaderBloodPressure;

  @NonNull
  public final TextView vitalTypeHeaderBmi;

  @NonNull
  public final TextView vitalTypeHeaderHeartRate;

  @NonNull
  public final TextView vitalTypeHeaderHeight;

  @NonNull
  public final TextView vitalTypeHeaderO2Saturation;

  @NonNull
  public final TextView vitalTypeHeaderRespiration;

  @NonNull
  public final TextView vitalTypeHeaderTemperature;

  @NonNull
  public final TextView vitalTypeHeaderWeight;

  @NonNull
  public final TextView vitalTypesText;

  @NonNull
  public final TextView vitals;

  /**
   * The eight RecyclerViews below receive no adapter or layout manager here; the caller has to
   * supply both before any rows can appear.
   */
  @NonNull
  public final RecyclerView vitalsListBloodPressure;

  @NonNull
  public final RecyclerView vitalsListBmi;

  @NonNull
  public final RecyclerView vitalsListHeartRate;

  @NonNull
  public final RecyclerView vitalsListHeight;

  @NonNull
  public final RecyclerView vitalsListO2Saturation;

  @NonNull
  public final RecyclerView vitalsListRespiration;

  @NonNull
  public final RecyclerView vitalsListTemperature;

  @NonNull
  public final RecyclerView vitalsListWeight;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null;
   * the parameter order must match the argument order in bind exactly.
   */
  private FragmentVitalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonViewHistoryBloodPressure, @NonNull TextView buttonViewHistoryBmi,
      @NonNull TextView buttonViewHistoryHeartRate, @NonNull TextView buttonViewHistoryHeight,
      @NonNull TextView buttonViewHistoryO2Saturation,
      @NonNull TextView buttonViewHistoryRespiration,
      @NonNull TextView buttonViewHistoryTemperature, @NonNull TextView buttonViewHistoryWeight,
      @NonNull ImageView dropDown, @NonNull ReusableMyhealthErrorLayoutBinding errorLayoutVitals,
      @NonNull ImageView expandImageViewVitals, @NonNull ConstraintLayout expandLayoutVitals,
      @NonNull LinearLayout healthVitalsLinearLayout, @NonNull ImageView imageInitialsVitals,
      @NonNull ImageView imageTitle, @NonNull ConstraintLayout layoutBloodPressure,
      @NonNull ConstraintLayout layoutBmi, @NonNull ConstraintLayout layoutHeartRate,
      @NonNull ConstraintLayout layoutHeight, @NonNull ConstraintLayout layoutO2Saturation,
      @NonNull ConstraintLayout layoutRespiration, @NonNull ConstraintLayout layoutTemperature,
      @NonNull ConstraintLayout layoutWeight,
      @NonNull ReusableLimitedAccessLayoutBinding limitedAccessCardViewVitals,
      @NonNull ProgressBar loadingContainer, @NonNull TextView loadingContainerText,
      @NonNull TextView noDataText, @NonNull ConstraintLayout noResultsLayout,
      @NonNull TextView noResultsText, @NonNull TextView pleaseTryAgain,
      @NonNull ConstraintLayout sortLayout, @NonNull TextView textInitialsVitals,
      @NonNull TextView textUpdatedDate, @NonNull TextView textVitalsTitle,
      @NonNull Toolbar toolbar, @NonNull TextView vitalTypeHeaderBloodPressure,
      @NonNull TextView vitalTypeHeaderBmi, @NonNull TextView vitalTypeHeaderHeartRate,
      @NonNull TextView vitalTypeHeaderHeight, @NonNull TextView vitalTypeHeaderO2Saturation,
      @NonNull TextView vitalTypeHeaderRespiration, @NonNull TextView vitalTypeHeaderTemperature,
      @NonNull TextView vitalTypeHeaderWeight, @NonNull TextView vitalTypesText,
      @NonNull TextView vitals, @NonNull RecyclerView vitalsListBloodPressure,
      @NonNull RecyclerView vitalsListBmi, @NonNull RecyclerView vitalsListHeartRate,
      @NonNull RecyclerView vitalsListHeight, @NonNull RecyclerView vitalsListO2Saturation,
      @NonNull RecyclerView vitalsListRespiration, @NonNull RecyclerView vitalsListTemperature,
      @NonNull RecyclerView vitalsListWeight) {
    // Plain stores with no null checks; non-null values rest on bind having rejected any missing
    // view before this runs.
    this.rootView = rootView;
    this.buttonViewHistoryBloodPressure = buttonViewHistoryBloodPressure;
    this.buttonViewHistoryBmi = buttonViewHistoryBmi;
    this.buttonViewHistoryHeartRate = buttonViewHistoryHeartRate;
    this.buttonViewHistoryHeight = buttonViewHistoryHeight;
    this.buttonViewHistoryO2Saturation = buttonViewHistoryO2Saturation;
    this.buttonViewHistoryRespiration = buttonViewHistoryRespiration;
    this.buttonViewHistoryTemperature = buttonViewHistoryTemperature;
    this.buttonViewHistoryWeight = buttonViewHistoryWeight;
    this.dropDown = dropDown;
    this.errorLayoutVitals = errorLayoutVitals;
    this.expandImageViewVitals = expandImageViewVitals;
    this.expandLayoutVitals = expandLayoutVitals;
    this.healthVitalsLinearLayout = healthVitalsLinearLayout;
    this.imageInitialsVitals = imageInitialsVitals;
    this.imageTitle = imageTitle;
    this.layoutBloodPressure = layoutBloodPressure;
    this.layoutBmi = layoutBmi;
    this.layoutHeartRate = layoutHeartRate;
    this.layoutHeight = layoutHeight;
    this.layoutO2Saturation = layoutO2Saturation;
    this.layoutRespiration = layoutRespiration;
    this.layoutTemperature = layoutTemperature;
    this.layoutWeight = layoutWeight;
    this.limitedAccessCardViewVitals = limitedAccessCardViewVitals;
    this.loadingContainer = loadingContainer;
    this.loadingContainerText = loadingContainerText;
    this.noDataText = noDataText;
    this.noResultsLayout = noResultsLayout;
    this.noResultsText = noResultsText;
    this.pleaseTryAgain = pleaseTryAgain;
    this.sortLayout = sortLayout;
    this.textInitialsVitals = textInitialsVitals;
    this.textUpdatedDate = textUpdatedDate;
    this.textVitalsTitle = textVitalsTitle;
    this.toolbar = toolbar;
    this.vitalTypeHeaderBloodPressure = vitalTypeHeaderBloodPressure;
    this.vitalTypeHeaderBmi = vitalTypeHeaderBmi;
    this.vitalTypeHeaderHeartRate = vitalTypeHeaderHeartRate;
    this.vitalTypeHeaderHeight = vitalTypeHeaderHeight;
    this.vitalTypeHeaderO2Saturation = vitalTypeHeaderO2Saturation;
    this.vitalTypeHeaderRespiration = vitalTypeHeaderRespiration;
    this.vitalTypeHeaderTemperature = vitalTypeHeaderTemperature;
    this.vitalTypeHeaderWeight = vitalTypeHeaderWeight;
    this.vitalTypesText = vitalTypesText;
    this.vitals = vitals;
    this.vitalsListBloodPressure = vitalsListBloodPressure;
    this.vitalsListBmi = vitalsListBmi;
    this.vitalsListHeartRate = vitalsListHeartRate;
    this.vitalsListHeight = vitalsListHeight;
    this.vitalsListO2Saturation = vitalsListO2Saturation;
    this.vitalsListRespiration = vitalsListRespiration;
    this.vitalsListTemperature = vitalsListTemperature;
    this.vitalsListWeight = vitalsListWeight;
  }

  /**
   * Satisfies ViewBinding; a fragment typically returns this view from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same stored instance on every call, never a new inflation.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to resolve against
   * and are dropped by LayoutInflater; use the three-argument form when a container is known.
   */
  @NonNull
  public static FragmentVitalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; when attachToParent is true, the new root is added to parent
   * before binding, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentVitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root itself rather
    // than the parent, and parent serves only to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_vitals, parent, false);
    // Attaching is done by hand after inflation so that root still names the layout's own top
    // view; passing attachToParent straight to the inflater would make it return the parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching gives the same result either way, since lookups search only below
    // root.
    return bind(root);
  }

  /**
   * Binds an already inflated tree, for example one built by a fragment's layout constructor;
   * rootView must be a ConstraintLayout holding every listed id below it, or the call throws.
   */
  @NonNull
  public static FragmentVitalsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block used as a single exit: any failed lookup breaks out past the return, and the
    // id variable still holds the id that failed, which the code after the block turns into the
    // error message.
    missingId: {
      // Lookups run in field order and stop at the first miss; if both button_viewHistory_bmi and
      // vitals were absent, the loop would break at the bmi id and the message would name only
      // that one.
      id = R.id.button_viewHistory_bloodPressure;
      // The result is assigned to a typed variable, so a view found under this id but of another
      // class fails with ClassCastException rather than returning null.
      TextView buttonViewHistoryBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewHistoryBloodPressure == null) {
        break missingId;
      }

      id = R.id.button_viewHistory_bmi;
      TextView buttonViewHistoryBmi = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewHistoryBmi == null) {
        break missingId;
      }

      id = R.id.button_viewHistory_heartRate;
      TextView buttonViewHistoryHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewHistoryHeartRate == null) {
        break missingId;
      }

      id = R.id.button_viewHistory_height;
      TextView buttonViewHistoryHeight = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewHistoryHeight == null) {
        break missingId;
      }

      id = R.id.button_viewHistory_o2Saturation;
      TextView buttonViewHistoryO2Saturation = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewHistoryO2Saturation == null) {
        break missingId;
      }

      id = R.id.button_viewHistory_respiration;
      TextView buttonViewHistoryRespiration = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewHistoryRespiration == null) {
        break missingId;
      }

      id = R.id.button_viewHistory_temperature;
      TextView buttonViewHistoryTemperature = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewHistoryTemperature == null) {
        break missingId;
      }

      id = R.id.button_viewHistory_weight;
      TextView buttonViewHistoryWeight = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewHistoryWeight == null) {
        break missingId;
      }

      id = R.id.dropDown;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.errorLayout_vitals;
      // Fetched as a plain View because the included layout's root is only handed on to its own
      // binding class, not stored as a view here.
      View errorLayoutVitals = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutVitals == null) {
        break missingId;
      }
      // The nested binding is built right away, so the rest of the lookups run only after the
      // included error layout has been wrapped.
      ReusableMyhealthErrorLayoutBinding binding_errorLayoutVitals = ReusableMyhealthErrorLayoutBinding.bind(errorLayoutVitals);

      id = R.id.expand_imageView_vitals;
      ImageView expandImageViewVitals = ViewBindings.findChildViewById(rootView, id);
      if (expandImageViewVitals == null) {
        break missingId;
      }

      id = R.id.expand_layout_vitals;
      ConstraintLayout expandLayoutVitals = ViewBindings.findChildViewById(rootView, id);
      if (expandLayoutVitals == null) {
        break missingId;
      }

      id = R.id.healthVitalsLinearLayout;
      LinearLayout healthVitalsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthVitalsLinearLayout == null) {
        break missingId;
      }

      id = R.id.image_initials_vitals;
      ImageView imageInitialsVitals = ViewBindings.findChildViewById(rootView, id);
      if (imageInitialsVitals == null) {
        break missingId;
      }

      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.layout_bloodPressure;
      ConstraintLayout layoutBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (layoutBloodPressure == null) {
        break missingId;
      }

      id = R.id.layout_bmi;
      ConstraintLayout layoutBmi = ViewBindings.findChildViewById(rootView, id);
      if (layoutBmi == null) {
        break missingId;
      }

      id = R.id.layout_heartRate;
      ConstraintLayout layoutHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeartRate == null) {
        break missingId;
      }

      id = R.id.layout_height;
      ConstraintLayout layoutHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeight == null) {
        break missingId;
      }

      id = R.id.layout_o2Saturation;
      ConstraintLayout layoutO2Saturation = ViewBindings.findChildViewById(rootView, id);
      if (layoutO2Saturation == null) {
        break missingId;
      }

      id = R.id.layout_respiration;
      ConstraintLayout layoutRespiration = ViewBindings.findChildViewById(rootView, id);
      if (layoutRespiration == null) {
        break missingId;
      }

      id = R.id.layout_temperature;
      ConstraintLayout layoutTemperature = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemperature == null) {
        break missingId;
      }

      id = R.id.layout_weight;
      ConstraintLayout layoutWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeight == null) {
        break missingId;
      }

      // Same pattern as errorLayout_vitals: find the included root, check it, then wrap it in its
      // binding class.
      id = R.id.limitedAccess_cardView_vitals;
      View limitedAccessCardViewVitals = ViewBindings.findChildViewById(rootView, id);
      if (limitedAccessCardViewVitals == null) {
        break missingId;
      }
      // The wrapper object, not the raw view, is what the constructor receives for
      // limitedAccessCardViewVitals.
      ReusableLimitedAccessLayoutBinding binding_limitedAccessCardViewVitals = ReusableLimitedAccessLayoutBinding.bind(limitedAccessCardViewVitals);

      // Looked up as a ProgressBar, matching the field type; a different widget under this id in
      // the layout fails on assignment.
      id = R.id.loadingContainer;
      ProgressBar loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loadingContainer_text;
      TextView loadingContainerText = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainerText == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.noResults_layout;
      ConstraintLayout noResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultsLayout == null) {
        break missingId;
      }

      id = R.id.noResults_text;
      TextView noResultsText = ViewBindings.findChildViewById(rootView, id);
      if (noResultsText == null) {
        break missingId;
      }

      id = R.id.pleaseTryAgain;
      TextView pleaseTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (pleaseTryAgain == null) {
        break missingId;
      }

      id = R.id.sortLayout;
      ConstraintLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.text_initials_vitals;
      TextView textInitialsVitals = ViewBindings.findChildViewById(rootView, id);
      if (textInitialsVitals == null) {
        break missingId;
      }

      id = R.id.text_updated_date;
      TextView textUpdatedDate = ViewBindings.findChildViewById(rootView, id);
      if (textUpdatedDate == null) {
        break missingId;
      }

      id = R.id.text_vitals_title;
      TextView textVitalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVitalsTitle == null) {
        break missingId;
      }

      // The AppCompat Toolbar class is expected here; a platform android.widget.Toolbar under this
      // id would fail on assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vitalType_header_bloodPressure;
      TextView vitalTypeHeaderBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (vitalTypeHeaderBloodPressure == null) {
        break missingId;
      }

      id = R.id.vitalType_header_bmi;
      TextView vitalTypeHeaderBmi = ViewBindings.findChildViewById(rootView, id);
      if (vitalTypeHeaderBmi == null) {
        break missingId;
      }

      id = R.id.vitalType_header_heartRate;
      TextView vitalTypeHeaderHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (vitalTypeHeaderHeartRate == null) {
        break missingId;
      }

      id = R.id.vitalType_header_height;
      TextView vitalTypeHeaderHeight = ViewBindings.findChildViewById(rootView, id);
      if (vitalTypeHeaderHeight == null) {
        break missingId;
      }

      id = R.id.vitalType_header_o2Saturation;
      TextView vitalTypeHeaderO2Saturation = ViewBindings.findChildViewById(rootView, id);
      if (vitalTypeHeaderO2Saturation == null) {
        break missingId;
      }

      id = R.id.vitalType_header_respiration;
      TextView vitalTypeHeaderRespiration = ViewBindings.findChildViewById(rootView, id);
      if (vitalTypeHeaderRespiration == null) {
        break missingId;
      }

      id = R.id.vitalType_header_temperature;
      TextView vitalTypeHeaderTemperature = ViewBindings.findChildViewById(rootView, id);
      if (vitalTypeHeaderTemperature == null) {
        break missingId;
      }

      id = R.id.vitalType_header_weight;
      TextView vitalTypeHeaderWeight = ViewBindings.findChildViewById(rootView, id);
      if (vitalTypeHeaderWeight == null) {
        break missingId;
      }

      id = R.id.vitalTypes_text;
      TextView vitalTypesText = ViewBindings.findChildViewById(rootView, id);
      if (vitalTypesText == null) {
        break missingId;
      }

      // The id vitals names a TextView in this layout, the same short name the field carries.
      id = R.id.vitals;
      TextView vitals = ViewBindings.findChildViewById(rootView, id);
      if (vitals == null) {
        break missingId;
      }

      id = R.id.vitalsList_bloodPressure;
      RecyclerView vitalsListBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (vitalsListBloodPressure == null) {
        break missingId;
      }

      id = R.id.vitalsList_bmi;
      RecyclerView vitalsListBmi = ViewBindings.findChildViewById(rootView, id);
      if (vitalsListBmi == null) {
        break missingId;
      }

      id = R.id.vitalsList_heartRate;
      RecyclerView vitalsListHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (vitalsListHeartRate == null) {
        break missingId;
      }

      id = R.id.vitalsList_height;
      RecyclerView vitalsListHeight = ViewBindings.findChildViewById(rootView, id);
      if (vitalsListHeight == null) {
        break missingId;
      }

      id = R.id.vitalsList_o2Saturation;
      RecyclerView vitalsListO2Saturation = ViewBindings.findChildViewById(rootView, id);
      if (vitalsListO2Saturation == null) {
        break missingId;
      }

      id = R.id.vitalsList_respiration;
      RecyclerView vitalsListRespiration = ViewBindings.findChildViewById(rootView, id);
      if (vitalsListRespiration == null) {
        break missingId;
      }

      id = R.id.vitalsList_temperature;
      RecyclerView vitalsListTemperature = ViewBindings.findChildViewById(rootView, id);
      if (vitalsListTemperature == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all lookups have succeeded.
      id = R.id.vitalsList_weight;
      RecyclerView vitalsListWeight = ViewBindings.findChildViewById(rootView, id);
      if (vitalsListWeight == null) {
        break missingId;
      }

      // Several adjacent arguments share a type, so swapping two of them would still compile but
      // point fields at the wrong views; keep this order in step with the constructor.
      return new FragmentVitalsBinding((ConstraintLayout) rootView, buttonViewHistoryBloodPressure,
          buttonViewHistoryBmi, buttonViewHistoryHeartRate, buttonViewHistoryHeight,
          buttonViewHistoryO2Saturation, buttonViewHistoryRespiration, buttonViewHistoryTemperature,
          buttonViewHistoryWeight, dropDown, binding_errorLayoutVitals, expandImageViewVitals,
          expandLayoutVitals, healthVitalsLinearLayout, imageInitialsVitals, imageTitle,
          layoutBloodPressure, layoutBmi, layoutHeartRate, layoutHeight, layoutO2Saturation,
          layoutRespiration, layoutTemperature, layoutWeight, binding_limitedAccessCardViewVitals,
          loadingContainer, loadingContainerText, noDataText, noResultsLayout, noResultsText,
          pleaseTryAgain, sortLayout, textInitialsVitals, textUpdatedDate, textVitalsTitle, toolbar,
          vitalTypeHeaderBloodPressure, vitalTypeHeaderBmi, vitalTypeHeaderHeartRate,
          vitalTypeHeaderHeight, vitalTypeHeaderO2Saturation, vitalTypeHeaderRespiration,
          vitalTypeHeaderTemperature, vitalTypeHeaderWeight, vitalTypesText, vitals,
          vitalsListBloodPressure, vitalsListBmi, vitalsListHeartRate, vitalsListHeight,
          vitalsListO2Saturation, vitalsListRespiration, vitalsListTemperature,
          vitalsListWeight);
    }
    // Reached only through a break, so id is the first missing one; getResourceName turns the
    // integer into the package:type/entry form, which is easier to trace than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding; the message carries the resource name
    // found just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
