/*
 * Holds typed references to the views of the fragment_plu_location_offerings_and_languages layout,
 * whose root is a ScrollView. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or hand an already inflated root straight to bind. bind
 * looks up each of the ten required children by id in a fixed order and passes them to the private
 * constructor. An instance therefore exists only once every view was found, and the first absent
 * view ends the call with a NullPointerException naming its resource.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentPluLocationOfferingsAndLanguagesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView languagesOrServiceTextView;

  @NonNull
  public final TextView languagesOrServiceTitle;

  @NonNull
  public final TextView pluProviderDetails;

  @NonNull
  public final TextView specialitiesTextView;

  @NonNull
  public final TextView specialitiesTitle;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each field is non-null; the
   * references are stored as given.
   */
  private FragmentPluLocationOfferingsAndLanguagesBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull View divider,
      @NonNull TextView languagesOrServiceTextView, @NonNull TextView languagesOrServiceTitle,
      @NonNull TextView pluProviderDetails, @NonNull TextView specialitiesTextView,
      @NonNull TextView specialitiesTitle, @NonNull TextView titleTextView,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.languagesOrServiceTextView = languagesOrServiceTextView;
    this.languagesOrServiceTitle = languagesOrServiceTitle;
    this.pluProviderDetails = pluProviderDetails;
    this.specialitiesTextView = specialitiesTextView;
    this.specialitiesTitle = specialitiesTitle;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPluLocationOfferingsAndLanguagesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not added
    // to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPluLocationOfferingsAndLanguagesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attachToRoot is false and attaching is done below with addView; calling with attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plu_location_offerings_and_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPluLocationOfferingsAndLanguagesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id always holds the id of the lookup in progress, so a break out of this block leaves it
    // naming the missing view; for example, if bottomLayout is found but divider is absent, the
    // break after the divider lookup leaves id at R.id.divider.
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.languagesOrServiceTextView;
      TextView languagesOrServiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (languagesOrServiceTextView == null) {
        break missingId;
      }

      id = R.id.languagesOrServiceTitle;
      TextView languagesOrServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (languagesOrServiceTitle == null) {
        break missingId;
      }

      id = R.id.pluProviderDetails;
      TextView pluProviderDetails = ViewBindings.findChildViewById(rootView, id);
      if (pluProviderDetails == null) {
        break missingId;
      }

      id = R.id.specialitiesTextView;
      TextView specialitiesTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialitiesTextView == null) {
        break missingId;
      }

      id = R.id.specialitiesTitle;
      TextView specialitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialitiesTitle == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ScrollView.
      return new FragmentPluLocationOfferingsAndLanguagesBinding((ScrollView) rootView,
          bottomLayout, divider, languagesOrServiceTextView, languagesOrServiceTitle,
          pluProviderDetails, specialitiesTextView, specialitiesTitle, titleTextView, toolbar,
          topLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is
    // appended to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
