/*
 * Holds typed references to the views of the plu_contact_and_locations_list layout: a name,
 * address and distance, phone, fax and direction rows, and an hours-of-operation block with a
 * title and hours text in one row for each day of the week. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated view to bind. Both paths end
 * in bind, which looks up every child view by id and throws if any is absent. The private
 * constructor only stores what bind found, so every public field is set once and is non-null for
 * the life of the object.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * All fields are final and assigned only in the private constructor, so a binding always points at
 * the one view tree it was built from; the views themselves stay mutable through these references.
 */
public final class PluContactAndLocationsListBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts it to ConstraintLayout, so the layout's root must
   * be of that type; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Views are exposed as public final fields, so a caller can, for example, set addressText's text
   * directly with no further lookup.
   */
  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView directionIcon;

  @NonNull
  public final ConstraintLayout directionLayout;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final ImageView faxIcon;

  @NonNull
  public final ConstraintLayout faxLayout;

  @NonNull
  public final TextView faxNumber;

  /**
   * Each day of the week has three fields: a Row layout, a Title text and an Hours text. The seven
   * days from Monday to Sunday follow the same pattern.
   */
  @NonNull
  public final TextView fridayHoursTextView;

  @NonNull
  public final ConstraintLayout fridayRowConstraintLayout;

  @NonNull
  public final TextView fridayTitleTextView;

  @NonNull
  public final ConstraintLayout hoursOfOperationLayout;

  @NonNull
  public final TextView mondayHoursTextView;

  @NonNull
  public final ConstraintLayout mondayRowConstraintLayout;

  @NonNull
  public final TextView mondayTitleTextView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView saturdayHoursTextView;

  @NonNull
  public final ConstraintLayout saturdayRowConstraintLayout;

  @NonNull
  public final TextView saturdayTitleTextView;

  @NonNull
  public final ImageView scheduleImageView;

  @NonNull
  public final TextView sundayHoursTextView;

  @NonNull
  public final ConstraintLayout sundayRowConstraintLayout;

  @NonNull
  public final TextView sundayTitleTextView;

  @NonNull
  public final TextView thursdayHoursTextView;

  @NonNull
  public final ConstraintLayout thursdayRowConstraintLayout;

  @NonNull
  public final TextView thursdayTitleTextView;

  @NonNull
  public final TextView tuesdayHoursTextView;

  @NonNull
  public final ConstraintLayout tuesdayRowConstraintLayout;

  @NonNull
  public final TextView tuesdayTitleTextView;

  @NonNull
  public final TextView wednesdayHoursTextView;

  @NonNull
  public final ConstraintLayout wednesdayRowConstraintLayout;

  @NonNull
  public final TextView wednesdayTitleTextView;

  /**
   * Takes the root and the 34 child views in field order and stores them without checks. It is
   * private and called only from bind, which has already rejected any null lookup.
   */
  private PluContactAndLocationsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull ImageView directionIcon,
      @NonNull ConstraintLayout directionLayout, @NonNull TextView distanceText,
      @NonNull ImageView faxIcon, @NonNull ConstraintLayout faxLayout,
      @NonNull TextView faxNumber, @NonNull TextView fridayHoursTextView,
      @NonNull ConstraintLayout fridayRowConstraintLayout, @NonNull TextView fridayTitleTextView,
      @NonNull ConstraintLayout hoursOfOperationLayout, @NonNull TextView mondayHoursTextView,
      @NonNull ConstraintLayout mondayRowConstraintLayout, @NonNull TextView mondayTitleTextView,
      @NonNull TextView name, @NonNull ImageView phoneIcon, @NonNull ConstraintLayout phoneLayout,
      @NonNull TextView phoneNumber, @NonNull TextView saturdayHoursTextView,
      @NonNull ConstraintLayout saturdayRowConstraintLayout,
      @NonNull TextView saturdayTitleTextView, @NonNull ImageView scheduleImageView,
      @NonNull TextView sundayHoursTextView, @NonNull ConstraintLayout sundayRowConstraintLayout,
      @NonNull TextView sundayTitleTextView, @NonNull TextView thursdayHoursTextView,
      @NonNull ConstraintLayout thursdayRowConstraintLayout,
      @NonNull TextView thursdayTitleTextView, @NonNull TextView tuesdayHoursTextView,
      @NonNull ConstraintLayout tuesdayRowConstraintLayout,
      @NonNull TextView tuesdayTitleTextView, @NonNull TextView wednesdayHoursTextView,
      @NonNull ConstraintLayout wednesdayRowConstraintLayout,
      @NonNull TextView wednesdayTitleTextView) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.directionIcon = directionIcon;
    this.directionLayout = directionLayout;
    this.distanceText = distanceText;
    this.faxIcon = faxIcon;
    this.faxLayout = faxLayout;
    this.faxNumber = faxNumber;
    this.fridayHoursTextView = fridayHoursTextView;
    this.fridayRowConstraintLayout = fridayRowConstraintLayout;
    this.fridayTitleTextView = fridayTitleTextView;
    this.hoursOfOperationLayout = hoursOfOperationLayout;
    this.mondayHoursTextView = mondayHoursTextView;
    this.mondayRowConstraintLayout = mondayRowConstraintLayout;
    this.mondayTitleTextView = mondayTitleTextView;
    this.name = name;
    this.phoneIcon = phoneIcon;
    this.phoneLayout = phoneLayout;
    this.phoneNumber = phoneNumber;
    this.saturdayHoursTextView = saturdayHoursTextView;
    this.saturdayRowConstraintLayout = saturdayRowConstraintLayout;
    this.saturdayTitleTextView = saturdayTitleTextView;
    this.scheduleImageView = scheduleImageView;
    this.sundayHoursTextView = sundayHoursTextView;
    this.sundayRowConstraintLayout = sundayRowConstraintLayout;
    this.sundayTitleTextView = sundayTitleTextView;
    this.thursdayHoursTextView = thursdayHoursTextView;
    this.thursdayRowConstraintLayout = thursdayRowConstraintLayout;
    this.thursdayTitleTextView = thursdayTitleTextView;
    this.tuesdayHoursTextView = tuesdayHoursTextView;
    this.tuesdayRowConstraintLayout = tuesdayRowConstraintLayout;
    this.tuesdayTitleTextView = tuesdayTitleTextView;
    this.wednesdayHoursTextView = wednesdayHoursTextView;
    this.wednesdayRowConstraintLayout = wednesdayRowConstraintLayout;
    this.wednesdayTitleTextView = wednesdayTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call, for the life of the binding.
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the root's own layout
   * width and height attributes take effect only once the view is added to a parent.
   */
  @NonNull
  public static PluContactAndLocationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluContactAndLocationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching. LayoutInflater then returns the layout's
    // own root rather than parent, which is the view bind needs, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.plu_contact_and_locations_list, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // An inflated view goes through the same lookups and checks as a view a caller binds directly.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in the fixed order below and builds the binding only
   * when all of them are found. For example, if the layout lacks faxNumber, the lookups up to
   * faxLayout succeed. id is then set to R.id.faxNumber, the lookup returns null, and control
   * jumps past the return to the exception, whose message ends with that id's resource name.
   */
  @NonNull
  public static PluContactAndLocationsListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // The lookup order therefore decides which view is reported when several are absent.
      id = R.id.addressText;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // instead of throwing when no view has the id.
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.directionIcon;
      ImageView directionIcon = ViewBindings.findChildViewById(rootView, id);
      if (directionIcon == null) {
        break missingId;
      }

      id = R.id.directionLayout;
      ConstraintLayout directionLayout = ViewBindings.findChildViewById(rootView, id);
      if (directionLayout == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.faxIcon;
      ImageView faxIcon = ViewBindings.findChildViewById(rootView, id);
      if (faxIcon == null) {
        break missingId;
      }

      id = R.id.faxLayout;
      ConstraintLayout faxLayout = ViewBindings.findChildViewById(rootView, id);
      if (faxLayout == null) {
        break missingId;
      }

      id = R.id.faxNumber;
      TextView faxNumber = ViewBindings.findChildViewById(rootView, id);
      if (faxNumber == null) {
        break missingId;
      }

      // Ids with an underscore map to camel-case fields; for example, fridayHours_textView fills
      // fridayHoursTextView.
      id = R.id.fridayHours_textView;
      TextView fridayHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (fridayHoursTextView == null) {
        break missingId;
      }

      id = R.id.fridayRow_constraintLayout;
      ConstraintLayout fridayRowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fridayRowConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fridayTitle_textView;
      TextView fridayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fridayTitleTextView == null) {
        break missingId;
      }

      // The hours container is required like every other view, so a layout without it fails here
      // even if the day rows are present.
      id = R.id.hoursOfOperationLayout;
      ConstraintLayout hoursOfOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoursOfOperationLayout == null) {
        break missingId;
      }

      id = R.id.mondayHours_textView;
      TextView mondayHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (mondayHoursTextView == null) {
        break missingId;
      }

      id = R.id.mondayRow_constraintLayout;
      ConstraintLayout mondayRowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mondayRowConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mondayTitle_textView;
      TextView mondayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mondayTitleTextView == null) {
        break missingId;
      }

      // R.id.name is shared with the care-team layout's binding. Because the lookup is scoped to
      // rootView, each binding finds only the name view inside its own tree.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.saturdayHours_textView;
      TextView saturdayHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (saturdayHoursTextView == null) {
        break missingId;
      }

      id = R.id.saturdayRow_constraintLayout;
      ConstraintLayout saturdayRowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (saturdayRowConstraintLayout == null) {
        break missingId;
      }

      id = R.id.saturdayTitle_textView;
      TextView saturdayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (saturdayTitleTextView == null) {
        break missingId;
      }

      // schedule_imageView follows the same underscore-to-camel-case mapping and fills
      // scheduleImageView.
      id = R.id.schedule_imageView;
      ImageView scheduleImageView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleImageView == null) {
        break missingId;
      }

      id = R.id.sundayHours_textView;
      TextView sundayHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (sundayHoursTextView == null) {
        break missingId;
      }

      id = R.id.sundayRow_constraintLayout;
      ConstraintLayout sundayRowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (sundayRowConstraintLayout == null) {
        break missingId;
      }

      id = R.id.sundayTitle_textView;
      TextView sundayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sundayTitleTextView == null) {
        break missingId;
      }

      id = R.id.thursdayHours_textView;
      TextView thursdayHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (thursdayHoursTextView == null) {
        break missingId;
      }

      id = R.id.thursdayRow_constraintLayout;
      ConstraintLayout thursdayRowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (thursdayRowConstraintLayout == null) {
        break missingId;
      }

      id = R.id.thursdayTitle_textView;
      TextView thursdayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (thursdayTitleTextView == null) {
        break missingId;
      }

      id = R.id.tuesdayHours_textView;
      TextView tuesdayHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayHoursTextView == null) {
        break missingId;
      }

      id = R.id.tuesdayRow_constraintLayout;
      ConstraintLayout tuesdayRowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayRowConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tuesdayTitle_textView;
      TextView tuesdayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayTitleTextView == null) {
        break missingId;
      }

      id = R.id.wednesdayHours_textView;
      TextView wednesdayHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayHoursTextView == null) {
        break missingId;
      }

      id = R.id.wednesdayRow_constraintLayout;
      ConstraintLayout wednesdayRowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayRowConstraintLayout == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, every local passed to the constructor is
      // non-null.
      id = R.id.wednesdayTitle_textView;
      TextView wednesdayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayTitleTextView == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a ConstraintLayout
      // raises ClassCastException here rather than the missing-view error.
      return new PluContactAndLocationsListBinding((ConstraintLayout) rootView, addressText,
          directionIcon, directionLayout, distanceText, faxIcon, faxLayout, faxNumber,
          fridayHoursTextView, fridayRowConstraintLayout, fridayTitleTextView, hoursOfOperationLayout,
          mondayHoursTextView, mondayRowConstraintLayout, mondayTitleTextView, name, phoneIcon,
          phoneLayout, phoneNumber, saturdayHoursTextView, saturdayRowConstraintLayout,
          saturdayTitleTextView, scheduleImageView, sundayHoursTextView,
          sundayRowConstraintLayout, sundayTitleTextView, thursdayHoursTextView,
          thursdayRowConstraintLayout, thursdayTitleTextView, tuesdayHoursTextView,
          tuesdayRowConstraintLayout, tuesdayTitleTextView, wednesdayHoursTextView,
          wednesdayRowConstraintLayout, wednesdayTitleTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, such as one ending in id/faxNumber, so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so a caller never receives one with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
