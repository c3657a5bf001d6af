/*
 * Binds the pharmacy search layout, exposing each view as a typed field: ImageViews, TextViews,
 * several ConstraintLayout rows, a TextInputLayout with its TextInputEditText, a
 * HorizontalScrollView, a FrameLayout, a ProgressBar and a Toolbar. Both inflate overloads create
 * the tree from the layout resource and pass the root to bind. bind looks up twenty-seven children
 * by id in a fixed order and builds the object through the private constructor. The root itself
 * fills the pharmacySearchLayout field by a cast instead of a lookup. The first missing child
 * aborts bind with a NullPointerException naming its id.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentPharmacySearchBinding implements ViewBinding {
  /**
   * Same object as pharmacySearchLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allFilters;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView dropDown;

  /**
   * A FrameLayout looked up like any other child; this binding holds only the container, not
   * anything later placed inside it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Typed ConstraintLayout in this layout, unlike the ProgressBar loadingContainer of the
   * my-health and orders bindings, so code moved between those screens cannot assume one type for
   * this name.
   */
  @NonNull
  public final ConstraintLayout loadingContainer;

  /**
   * locationInput and locationInputEditText are separate lookups under separate ids, and each must
   * exist in the tree for bind to succeed.
   */
  @NonNull
  public final TextInputLayout locationInput;

  @NonNull
  public final TextInputEditText locationInputEditText;

  @NonNull
  public final TextView mapResultCount;

  @NonNull
  public final TextView pharmacyAddress;

  @NonNull
  public final ImageView pharmacyAddressDropDown;

  @NonNull
  public final ConstraintLayout pharmacyLocationLayout;

  /**
   * Not found by id: bind fills it with the root view cast to ConstraintLayout, so it and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout pharmacySearchLayout;

  @NonNull
  public final TextView pharmacyType;

  @NonNull
  public final ImageView pharmacyTypeDropDown;

  @NonNull
  public final ConstraintLayout pharmacyTypeLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView required;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ImageView searchScope;

  @NonNull
  public final TextView sortBy;

  @NonNull
  public final ConstraintLayout sortedByLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout viewMap;

  @NonNull
  public final ImageView viewMapImage;

  @NonNull
  public final TextView viewMapText;

  /**
   * Parameter order must match the argument order in bind exactly; many parameters share a type,
   * so a swapped pair of ConstraintLayout, ImageView or TextView arguments would still compile and
   * bind the wrong views to fields.
   */
  private FragmentPharmacySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allFilters, @NonNull ImageView closeButton, @NonNull ImageView dropDown,
      @NonNull FrameLayout fragmentContainer, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ConstraintLayout loadingContainer, @NonNull TextInputLayout locationInput,
      @NonNull TextInputEditText locationInputEditText, @NonNull TextView mapResultCount,
      @NonNull TextView pharmacyAddress, @NonNull ImageView pharmacyAddressDropDown,
      @NonNull ConstraintLayout pharmacyLocationLayout,
      @NonNull ConstraintLayout pharmacySearchLayout, @NonNull TextView pharmacyType,
      @NonNull ImageView pharmacyTypeDropDown, @NonNull ConstraintLayout pharmacyTypeLayout,
      @NonNull ProgressBar progress, @NonNull TextView progressText, @NonNull TextView required,
      @NonNull ConstraintLayout searchLayout, @NonNull ImageView searchScope,
      @NonNull TextView sortBy, @NonNull ConstraintLayout sortedByLayout, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout viewMap,
      @NonNull ImageView viewMapImage, @NonNull TextView viewMapText) {
    this.rootView = rootView;
    this.allFilters = allFilters;
    this.closeButton = closeButton;
    this.dropDown = dropDown;
    this.fragmentContainer = fragmentContainer;
    this.horizontalScrollView = horizontalScrollView;
    this.loadingContainer = loadingContainer;
    this.locationInput = locationInput;
    this.locationInputEditText = locationInputEditText;
    this.mapResultCount = mapResultCount;
    this.pharmacyAddress = pharmacyAddress;
    this.pharmacyAddressDropDown = pharmacyAddressDropDown;
    this.pharmacyLocationLayout = pharmacyLocationLayout;
    this.pharmacySearchLayout = pharmacySearchLayout;
    this.pharmacyType = pharmacyType;
    this.pharmacyTypeDropDown = pharmacyTypeDropDown;
    this.pharmacyTypeLayout = pharmacyTypeLayout;
    this.progress = progress;
    this.progressText = progressText;
    this.required = required;
    this.searchLayout = searchLayout;
    this.searchScope = searchScope;
    this.sortBy = sortBy;
    this.sortedByLayout = sortedByLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.viewMap = viewMap;
    this.viewMapImage = viewMapImage;
    this.viewMapText = viewMapText;
  }

  /**
   * Returns the root, the same object held in pharmacySearchLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPharmacySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPharmacySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the inflater returns the layout root rather than parent, while a
    // given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_pharmacy_search, parent, false);
    // Attaching by hand requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPharmacySearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The id is stored before each lookup, so a break leaves it at the first view not found; with
    // only sortBy absent, twenty lookups succeed and the message names sortBy.
    missingId: {
      id = R.id.allFilters;
      ImageView allFilters = ViewBindings.findChildViewById(rootView, id);
      if (allFilters == null) {
        break missingId;
      }

      // Field names follow the ids with underscores folded into camel case: close_button becomes
      // closeButton, and locationInput_editText becomes locationInputEditText.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dropDown;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      // Found only among rootView's descendants, so a view with this id must exist below the root
      // for the screen to bind.
      ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.locationInput;
      TextInputLayout locationInput = ViewBindings.findChildViewById(rootView, id);
      if (locationInput == null) {
        break missingId;
      }

      id = R.id.locationInput_editText;
      TextInputEditText locationInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (locationInputEditText == null) {
        break missingId;
      }

      id = R.id.mapResultCount;
      TextView mapResultCount = ViewBindings.findChildViewById(rootView, id);
      if (mapResultCount == null) {
        break missingId;
      }

      id = R.id.pharmacyAddress;
      TextView pharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddress == null) {
        break missingId;
      }

      id = R.id.pharmacyAddressDropDown;
      ImageView pharmacyAddressDropDown = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddressDropDown == null) {
        break missingId;
      }

      id = R.id.pharmacyLocationLayout;
      ConstraintLayout pharmacyLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLocationLayout == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because findChildViewById looks only
      // among rootView's children; id is not changed here, and the cast throws ClassCastException,
      // not the missing-view error, if the root is not a ConstraintLayout, before pharmacyType is
      // checked.
      ConstraintLayout pharmacySearchLayout2 = (ConstraintLayout) rootView;

      id = R.id.pharmacyType;
      TextView pharmacyType = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyType == null) {
        break missingId;
      }

      id = R.id.pharmacyTypeDropDown;
      ImageView pharmacyTypeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyTypeDropDown == null) {
        break missingId;
      }

      id = R.id.pharmacyTypeLayout;
      ConstraintLayout pharmacyTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyTypeLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchScope;
      ImageView searchScope = ViewBindings.findChildViewById(rootView, id);
      if (searchScope == null) {
        break missingId;
      }

      id = R.id.sortBy;
      TextView sortBy = ViewBindings.findChildViewById(rootView, id);
      if (sortBy == null) {
        break missingId;
      }

      id = R.id.sortedByLayout;
      ConstraintLayout sortedByLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortedByLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewMap;
      ConstraintLayout viewMap = ViewBindings.findChildViewById(rootView, id);
      if (viewMap == null) {
        break missingId;
      }

      id = R.id.viewMapImage;
      ImageView viewMapImage = ViewBindings.findChildViewById(rootView, id);
      if (viewMapImage == null) {
        break missingId;
      }

      id = R.id.viewMapText;
      TextView viewMapText = ViewBindings.findChildViewById(rootView, id);
      if (viewMapText == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; this cast cannot fail once the earlier cast
      // into pharmacySearchLayout2 succeeded.
      return new FragmentPharmacySearchBinding((ConstraintLayout) rootView, allFilters, closeButton,
          dropDown, fragmentContainer, horizontalScrollView, loadingContainer, locationInput,
          locationInputEditText, mapResultCount, pharmacyAddress, pharmacyAddressDropDown,
          pharmacyLocationLayout, pharmacySearchLayout2, pharmacyType, pharmacyTypeDropDown,
          pharmacyTypeLayout, progress, progressText, required, searchLayout, searchScope, sortBy,
          sortedByLayout, title, toolbar, viewMap, viewMapImage, viewMapText);
    }
    // Runs only after a break, so id is that of a lookup that returned null, and getResourceName
    // renders it as package:type/entry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
