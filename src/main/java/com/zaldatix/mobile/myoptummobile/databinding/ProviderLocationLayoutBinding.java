/*
 * Binds the provider_location_layout tree: a ConstraintLayout root holding three header TextViews,
 * two ImageViews, two divider Views, two value TextViews and a Google Maps MapView. Either inflate
 * overload builds the tree and then calls bind, and bind may also be called on a root that was
 * inflated elsewhere. bind looks up all ten children by id in a fixed order and returns a binding
 * only if every one exists. Otherwise it throws a NullPointerException naming the first absent id.
 * The binding stores references only.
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

import com.google.android.gms.maps.MapView;
import com.zaldatix.mobile.myoptummobile.R;

public final class ProviderLocationLayoutBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which hands back this same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentDetailsHeaderProviderAddress;

  @NonNull
  public final TextView appointmentDetailsHeaderProviderOfficePhone;

  @NonNull
  public final TextView appointmentDetailsHeaderVisitLocation;

  @NonNull
  public final ImageView appointmentDetailsImageProviderDirections;

  @NonNull
  public final ImageView appointmentDetailsImageProviderPhone;

  /**
   * Both dividers are typed as plain View, so bind only checks that some view with each id exists.
   */
  @NonNull
  public final View providerAddressDivider;

  @NonNull
  public final TextView providerAddressValue;

  @NonNull
  public final View providerLocationDivider;

  /**
   * A MapView shows a map only once its host forwards lifecycle calls such as onCreate, onResume,
   * onPause and onDestroy to it; this binding exposes the view but forwards none of them.
   */
  @NonNull
  public final MapView providerLocationMapview;

  @NonNull
  public final TextView providerPhoneValue;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null. Several TextView and ImageView parameters sit side by side, so
   * their order must match the call in bind or views end up in the wrong fields without a compile
   * error.
   */
  private ProviderLocationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentDetailsHeaderProviderAddress,
      @NonNull TextView appointmentDetailsHeaderProviderOfficePhone,
      @NonNull TextView appointmentDetailsHeaderVisitLocation,
      @NonNull ImageView appointmentDetailsImageProviderDirections,
      @NonNull ImageView appointmentDetailsImageProviderPhone,
      @NonNull View providerAddressDivider, @NonNull TextView providerAddressValue,
      @NonNull View providerLocationDivider, @NonNull MapView providerLocationMapview,
      @NonNull TextView providerPhoneValue) {
    this.rootView = rootView;
    this.appointmentDetailsHeaderProviderAddress = appointmentDetailsHeaderProviderAddress;
    this.appointmentDetailsHeaderProviderOfficePhone = appointmentDetailsHeaderProviderOfficePhone;
    this.appointmentDetailsHeaderVisitLocation = appointmentDetailsHeaderVisitLocation;
    this.appointmentDetailsImageProviderDirections = appointmentDetailsImageProviderDirections;
    this.appointmentDetailsImageProviderPhone = appointmentDetailsImageProviderPhone;
    this.providerAddressDivider = providerAddressDivider;
    this.providerAddressValue = providerAddressValue;
    this.providerLocationDivider = providerLocationDivider;
    this.providerLocationMapview = providerLocationMapview;
    this.providerPhoneValue = providerPhoneValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since it is used directly for addView.
   */
  @NonNull
  public static ProviderLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated root rather than the parent, which
    // is what bind must search.
    View root = inflater.inflate(R.layout.provider_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are snake_case resource names and fields are their camelCase forms; for example,
   * provider_location_mapview becomes providerLocationMapview.
   */
  @NonNull
  public static ProviderLocationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The ten checks run top to bottom. If provider_address_value and provider_phone_value were
    // both missing, id would hold provider_address_value's id when the break happens, so only that
    // one is reported.
    missingId: {
      id = R.id.appointment_details_header_provider_address;
      TextView appointmentDetailsHeaderProviderAddress = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsHeaderProviderAddress == null) {
        break missingId;
      }

      id = R.id.appointment_details_header_provider_office_phone;
      TextView appointmentDetailsHeaderProviderOfficePhone = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsHeaderProviderOfficePhone == null) {
        break missingId;
      }

      id = R.id.appointment_details_header_visit_location;
      TextView appointmentDetailsHeaderVisitLocation = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsHeaderVisitLocation == null) {
        break missingId;
      }

      id = R.id.appointment_details_image_provider_directions;
      ImageView appointmentDetailsImageProviderDirections = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsImageProviderDirections == null) {
        break missingId;
      }

      id = R.id.appointment_details_image_provider_phone;
      ImageView appointmentDetailsImageProviderPhone = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDetailsImageProviderPhone == null) {
        break missingId;
      }

      id = R.id.provider_address_divider;
      View providerAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (providerAddressDivider == null) {
        break missingId;
      }

      id = R.id.provider_address_value;
      TextView providerAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (providerAddressValue == null) {
        break missingId;
      }

      id = R.id.provider_location_divider;
      View providerLocationDivider = ViewBindings.findChildViewById(rootView, id);
      if (providerLocationDivider == null) {
        break missingId;
      }

      id = R.id.provider_location_mapview;
      // The generic lookup casts implicitly, so a view with this id that is not a MapView throws
      // ClassCastException here instead of being reported as missing.
      MapView providerLocationMapview = ViewBindings.findChildViewById(rootView, id);
      if (providerLocationMapview == null) {
        break missingId;
      }

      id = R.id.provider_phone_value;
      TextView providerPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (providerPhoneValue == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed; rootView must itself be a ConstraintLayout for
      // this cast.
      return new ProviderLocationLayoutBinding((ConstraintLayout) rootView,
          appointmentDetailsHeaderProviderAddress, appointmentDetailsHeaderProviderOfficePhone,
          appointmentDetailsHeaderVisitLocation, appointmentDetailsImageProviderDirections,
          appointmentDetailsImageProviderPhone, providerAddressDivider, providerAddressValue,
          providerLocationDivider, providerLocationMapview, providerPhoneValue);
    }
    // Converts the failing int id back into its resource name so the exception message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
