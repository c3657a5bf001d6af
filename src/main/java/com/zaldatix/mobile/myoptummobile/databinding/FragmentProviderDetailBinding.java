/*
 * Holds direct references to the views of the provider detail layout, so callers can reach them
 * without repeated lookups. A caller gets an instance from inflate, which inflates
 * R.layout.fragment_provider_detail and passes the result to bind, or calls bind on a view tree
 * that is already inflated. bind looks up each required child by ID in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names that ID. Only when
 * every lookup succeeds does it call the private constructor. The result does not change after
 * that: every field is final, and getRoot returns the ConstraintLayout that was bound.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this concrete type; each
 * public field matches one view ID looked up in bind.
 */
public final class FragmentProviderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so only View methods are available on this divider without a cast.
   */
  @NonNull
  public final View aboutThisProviderDivider;

  @NonNull
  public final FrameLayout aboutThisProviderFrameLayout;

  @NonNull
  public final ImageView acceptingNewPatientsImageView;

  @NonNull
  public final TextView acceptingNewPatientsTextView;

  @NonNull
  public final View accessibilityDividerView;

  @NonNull
  public final FrameLayout accessibilityFrameLayout;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final View areasOfExpertiseDividerView;

  @NonNull
  public final FrameLayout areasOfExpertiseFrameLayout;

  @NonNull
  public final TextView businessNameTextView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView degreesTextView;

  @NonNull
  public final ConstraintLayout directionsConstraintLayout;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final ImageView imageDirections;

  @NonNull
  public final ImageView imagePhone;

  /**
   * This is a ConstraintLayout found by ID among the root's descendants; it is a separate field
   * from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final ConstraintLayout phoneConstraintLayout;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final ImageView platinumProviderImageView;

  @NonNull
  public final TextView platinumProviderTextView;

  @NonNull
  public final ImageView shareIconImageView;

  @NonNull
  public final Toolbar standardToolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Private, so instances come only from bind, where each argument has already been checked for
   * null; the constructor only stores the references.
   */
  private FragmentProviderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View aboutThisProviderDivider, @NonNull FrameLayout aboutThisProviderFrameLayout,
      @NonNull ImageView acceptingNewPatientsImageView,
      @NonNull TextView acceptingNewPatientsTextView, @NonNull View accessibilityDividerView,
      @NonNull FrameLayout accessibilityFrameLayout, @NonNull TextView addressTextView,
      @NonNull View areasOfExpertiseDividerView,
      @NonNull FrameLayout areasOfExpertiseFrameLayout, @NonNull TextView businessNameTextView,
      @NonNull ImageView closeButton, @NonNull TextView degreesTextView,
      @NonNull ConstraintLayout directionsConstraintLayout, @NonNull TextView distanceTextView,
      @NonNull ImageView imageDirections, @NonNull ImageView imagePhone,
      @NonNull ConstraintLayout parentConstraintLayout,
      @NonNull ConstraintLayout phoneConstraintLayout, @NonNull TextView phoneTextView,
      @NonNull ImageView platinumProviderImageView, @NonNull TextView platinumProviderTextView,
      @NonNull ImageView shareIconImageView, @NonNull Toolbar standardToolbar,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.aboutThisProviderDivider = aboutThisProviderDivider;
    this.aboutThisProviderFrameLayout = aboutThisProviderFrameLayout;
    this.acceptingNewPatientsImageView = acceptingNewPatientsImageView;
    this.acceptingNewPatientsTextView = acceptingNewPatientsTextView;
    this.accessibilityDividerView = accessibilityDividerView;
    this.accessibilityFrameLayout = accessibilityFrameLayout;
    this.addressTextView = addressTextView;
    this.areasOfExpertiseDividerView = areasOfExpertiseDividerView;
    this.areasOfExpertiseFrameLayout = areasOfExpertiseFrameLayout;
    this.businessNameTextView = businessNameTextView;
    this.closeButton = closeButton;
    this.degreesTextView = degreesTextView;
    this.directionsConstraintLayout = directionsConstraintLayout;
    this.distanceTextView = distanceTextView;
    this.imageDirections = imageDirections;
    this.imagePhone = imagePhone;
    this.parentConstraintLayout = parentConstraintLayout;
    this.phoneConstraintLayout = phoneConstraintLayout;
    this.phoneTextView = phoneTextView;
    this.platinumProviderImageView = platinumProviderImageView;
    this.platinumProviderTextView = platinumProviderTextView;
    this.shareIconImageView = shareIconImageView;
    this.standardToolbar = standardToolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  /**
   * Returns the view passed to bind, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProviderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the new tree unattached, and the inflater has no parent to
    // resolve the root's XML layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProviderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below, so the inflater returns the layout's own
    // root for bind; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_provider_detail, parent, false);
    // Setting attachToParent to true requires a non-null parent; with a null parent, the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the exception propagates while the root
    // remains added to parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a view tree inflated elsewhere; rootView must be a
   * ConstraintLayout whose descendants include all twenty-four IDs looked up below.
   */
  @NonNull
  public static FragmentProviderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump with break to the shared error path after it;
    // id is assigned just before each lookup, so on exit it holds the ID that was not found.
    missingId: {
      id = R.id.aboutThisProviderDivider;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // ID, which is the only case that leaves the block early.
      View aboutThisProviderDivider = ViewBindings.findChildViewById(rootView, id);
      if (aboutThisProviderDivider == null) {
        break missingId;
      }

      id = R.id.aboutThisProvider_frameLayout;
      // The found view is assigned to the declared type without a check, so a view of another
      // class under this ID would cause a ClassCastException here rather than the missing-ID
      // error.
      FrameLayout aboutThisProviderFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutThisProviderFrameLayout == null) {
        break missingId;
      }

      id = R.id.acceptingNewPatients_imageView;
      ImageView acceptingNewPatientsImageView = ViewBindings.findChildViewById(rootView, id);
      if (acceptingNewPatientsImageView == null) {
        break missingId;
      }

      id = R.id.acceptingNewPatients_textView;
      TextView acceptingNewPatientsTextView = ViewBindings.findChildViewById(rootView, id);
      if (acceptingNewPatientsTextView == null) {
        break missingId;
      }

      id = R.id.accessibilityDivider_view;
      View accessibilityDividerView = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityDividerView == null) {
        break missingId;
      }

      id = R.id.accessibility_frameLayout;
      FrameLayout accessibilityFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityFrameLayout == null) {
        break missingId;
      }

      id = R.id.address_textView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.areasOfExpertiseDivider_view;
      View areasOfExpertiseDividerView = ViewBindings.findChildViewById(rootView, id);
      if (areasOfExpertiseDividerView == null) {
        break missingId;
      }

      id = R.id.areasOfExpertise_frameLayout;
      FrameLayout areasOfExpertiseFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (areasOfExpertiseFrameLayout == null) {
        break missingId;
      }

      id = R.id.businessName_textView;
      TextView businessNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (businessNameTextView == null) {
        break missingId;
      }

      // close_button is also looked up by the other bindings; each search covers only the rootView
      // passed in, so the same ID in different layouts does not clash.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.degrees_textView;
      TextView degreesTextView = ViewBindings.findChildViewById(rootView, id);
      if (degreesTextView == null) {
        break missingId;
      }

      id = R.id.directions_constraintLayout;
      ConstraintLayout directionsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (directionsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.distance_textView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.imageDirections;
      ImageView imageDirections = ViewBindings.findChildViewById(rootView, id);
      if (imageDirections == null) {
        break missingId;
      }

      id = R.id.imagePhone;
      ImageView imagePhone = ViewBindings.findChildViewById(rootView, id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.parent_constraintLayout;
      ConstraintLayout parentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.phone_constraintLayout;
      ConstraintLayout phoneConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneConstraintLayout == null) {
        break missingId;
      }

      id = R.id.phone_textView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.platinumProvider_imageView;
      ImageView platinumProviderImageView = ViewBindings.findChildViewById(rootView, id);
      if (platinumProviderImageView == null) {
        break missingId;
      }

      id = R.id.platinumProvider_textView;
      TextView platinumProviderTextView = ViewBindings.findChildViewById(rootView, id);
      if (platinumProviderTextView == null) {
        break missingId;
      }

      id = R.id.shareIcon_imageView;
      ImageView shareIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareIconImageView == null) {
        break missingId;
      }

      id = R.id.standard_toolbar;
      Toolbar standardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (standardToolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentProviderDetailBinding((ConstraintLayout) rootView, aboutThisProviderDivider,
          aboutThisProviderFrameLayout, acceptingNewPatientsImageView,
          acceptingNewPatientsTextView, accessibilityDividerView, accessibilityFrameLayout,
          addressTextView, areasOfExpertiseDividerView, areasOfExpertiseFrameLayout,
          businessNameTextView, closeButton, degreesTextView, directionsConstraintLayout,
          distanceTextView, imageDirections, imagePhone, parentConstraintLayout,
          phoneConstraintLayout, phoneTextView, platinumProviderImageView, platinumProviderTextView,
          shareIconImageView, standardToolbar, toolbarTitleTextView);
    }
    // Example: if phone_textView is absent, id still holds R.id.phone_textView, getResourceName
    // turns it into its full package:type/entry name, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field, matching the
    // @NonNull annotations on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
