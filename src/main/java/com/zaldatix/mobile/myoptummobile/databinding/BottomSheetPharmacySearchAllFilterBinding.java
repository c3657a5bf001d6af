/*
 * Gives typed access to the views of the combined pharmacy search filter bottom sheet. Its one
 * layout joins sort controls (sortingLayout, aToz, zToa), pharmacy type controls
 * (pharmacyTypeLayout, retail, mailOrder) and location inputs for city, a state spinner and zip
 * code. The inflate overloads build the tree from R.layout.bottom_sheet_pharmacy_search_all_filter
 * and hand it to bind. bind looks up thirty-three children by id in a fixed order and throws on
 * the first one absent, naming its resource. Only bind reaches the private constructor, so an
 * instance always holds every view non-null, and the final fields keep it tied to one tree.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class BottomSheetPharmacySearchAllFilterBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * aToz and zToa are fields of their own, apart from sortingLayout, and bind requires each to be
   * found by its own id.
   */
  @NonNull
  public final RadioButton aToz;

  /**
   * Unlike the two smaller sheets, the cancel and done controls here are cancelTextView and
   * doneTextView, with doneLayout as a separate container. Code written against the other
   * bindings' cancel and done fields does not carry over to this class.
   */
  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView city;

  @NonNull
  public final ConstraintLayout currentLocationLayout;

  @NonNull
  public final ConstraintLayout doneLayout;

  @NonNull
  public final TextView doneTextView;

  @NonNull
  public final TextView dummyLabelForAccessibility;

  @NonNull
  public final EditText enterACityEditText;

  @NonNull
  public final ConstraintLayout filterPatientsLayout;

  /**
   * Spelled as the id R.id.filterPatientsLayoutDivder that bind looks up.
   */
  @NonNull
  public final View filterPatientsLayoutDivder;

  @NonNull
  public final ConstraintLayout filterPostalCodeLayout;

  @NonNull
  public final ConstraintLayout filterSortLayout;

  @NonNull
  public final TextView filters;

  @NonNull
  public final TextView filtersDisclaimer;

  @NonNull
  public final ConstraintLayout loadingContainerConstraintLayout;

  @NonNull
  public final RadioButton mailOrder;

  /**
   * This scroll view is a descendant of the root, not the root itself; bind still requires the
   * root to be a ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView pharmacyType;

  @NonNull
  public final RadioGroup pharmacyTypeLayout;

  @NonNull
  public final View postalCodeDivider;

  @NonNull
  public final ProgressBar progressBrandedProgressSpinner;

  @NonNull
  public final TextView required;

  @NonNull
  public final RadioButton retail;

  @NonNull
  public final Spinner selectState;

  @NonNull
  public final TextView sortBy;

  @NonNull
  public final View sortDivider;

  @NonNull
  public final RadioGroup sortingLayout;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView useMyLocation;

  @NonNull
  public final RadioButton zToa;

  @NonNull
  public final TextView zipCode;

  @NonNull
  public final ImageView zipCodeImage;

  @NonNull
  public final EditText zipcodeEditText;

  /**
   * Private, and reached only from bind after all thirty-three views have been checked for null.
   * Many parameters share the types TextView, View, RadioButton and ConstraintLayout, so the order
   * must match the call in bind exactly; a swap compiles and binds the wrong view to a field.
   */
  private BottomSheetPharmacySearchAllFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton aToz, @NonNull TextView cancelTextView, @NonNull TextView city,
      @NonNull ConstraintLayout currentLocationLayout, @NonNull ConstraintLayout doneLayout,
      @NonNull TextView doneTextView, @NonNull TextView dummyLabelForAccessibility,
      @NonNull EditText enterACityEditText, @NonNull ConstraintLayout filterPatientsLayout,
      @NonNull View filterPatientsLayoutDivder, @NonNull ConstraintLayout filterPostalCodeLayout,
      @NonNull ConstraintLayout filterSortLayout, @NonNull TextView filters,
      @NonNull TextView filtersDisclaimer,
      @NonNull ConstraintLayout loadingContainerConstraintLayout, @NonNull RadioButton mailOrder,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView pharmacyType,
      @NonNull RadioGroup pharmacyTypeLayout, @NonNull View postalCodeDivider,
      @NonNull ProgressBar progressBrandedProgressSpinner, @NonNull TextView required,
      @NonNull RadioButton retail, @NonNull Spinner selectState, @NonNull TextView sortBy,
      @NonNull View sortDivider, @NonNull RadioGroup sortingLayout, @NonNull TextView state,
      @NonNull TextView useMyLocation, @NonNull RadioButton zToa, @NonNull TextView zipCode,
      @NonNull ImageView zipCodeImage, @NonNull EditText zipcodeEditText) {
    this.rootView = rootView;
    this.aToz = aToz;
    this.cancelTextView = cancelTextView;
    this.city = city;
    this.currentLocationLayout = currentLocationLayout;
    this.doneLayout = doneLayout;
    this.doneTextView = doneTextView;
    this.dummyLabelForAccessibility = dummyLabelForAccessibility;
    this.enterACityEditText = enterACityEditText;
    this.filterPatientsLayout = filterPatientsLayout;
    this.filterPatientsLayoutDivder = filterPatientsLayoutDivder;
    this.filterPostalCodeLayout = filterPostalCodeLayout;
    this.filterSortLayout = filterSortLayout;
    this.filters = filters;
    this.filtersDisclaimer = filtersDisclaimer;
    this.loadingContainerConstraintLayout = loadingContainerConstraintLayout;
    this.mailOrder = mailOrder;
    this.nestedScrollView = nestedScrollView;
    this.pharmacyType = pharmacyType;
    this.pharmacyTypeLayout = pharmacyTypeLayout;
    this.postalCodeDivider = postalCodeDivider;
    this.progressBrandedProgressSpinner = progressBrandedProgressSpinner;
    this.required = required;
    this.retail = retail;
    this.selectState = selectState;
    this.sortBy = sortBy;
    this.sortDivider = sortDivider;
    this.sortingLayout = sortingLayout;
    this.state = state;
    this.useMyLocation = useMyLocation;
    this.zToa = zToa;
    this.zipCode = zipCode;
    this.zipCodeImage = zipCodeImage;
    this.zipcodeEditText = zipcodeEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, so attaching or removing it acts on the tree
    // these fields reference.
    return rootView;
  }

  @NonNull
  public static BottomSheetPharmacySearchAllFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is left detached with no parent layout params;
    // the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPharmacySearchAllFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With false it returns the layout's own root rather
    // than parent, which is the view bind casts. Passing parent still lets it derive layout params
    // for that root.
    View root = inflater.inflate(R.layout.bottom_sheet_pharmacy_search_all_filter, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, and parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so if a child id is missing the exception comes after the root
    // has already joined parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetPharmacySearchAllFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks here, with id still set to the id that failed; the return at the
    // end of the block is the only success path.
    missingId: {
      id = R.id.aToz;
      // The view's type comes from the local variable, so a view of another type under this id
      // throws ClassCastException instead of breaking out with null.
      RadioButton aToz = ViewBindings.findChildViewById(rootView, id);
      if (aToz == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.currentLocationLayout;
      ConstraintLayout currentLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationLayout == null) {
        break missingId;
      }

      id = R.id.doneLayout;
      ConstraintLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.doneTextView;
      TextView doneTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneTextView == null) {
        break missingId;
      }

      id = R.id.dummyLabelForAccessibility;
      TextView dummyLabelForAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (dummyLabelForAccessibility == null) {
        break missingId;
      }

      // Ids with underscores map to camel-case fields, so R.id.enter_a_city_edit_text fills
      // enterACityEditText; a search for the field name will not find the layout id. The same
      // holds for loadingContainer_constraintLayout, progress_brandedProgressSpinner, select_state
      // and zipcode_edit_text.
      id = R.id.enter_a_city_edit_text;
      EditText enterACityEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterACityEditText == null) {
        break missingId;
      }

      id = R.id.filterPatientsLayout;
      ConstraintLayout filterPatientsLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterPatientsLayout == null) {
        break missingId;
      }

      id = R.id.filterPatientsLayoutDivder;
      View filterPatientsLayoutDivder = ViewBindings.findChildViewById(rootView, id);
      if (filterPatientsLayoutDivder == null) {
        break missingId;
      }

      id = R.id.filterPostalCodeLayout;
      ConstraintLayout filterPostalCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterPostalCodeLayout == null) {
        break missingId;
      }

      id = R.id.filterSortLayout;
      ConstraintLayout filterSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterSortLayout == null) {
        break missingId;
      }

      id = R.id.filters;
      TextView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.filtersDisclaimer;
      TextView filtersDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (filtersDisclaimer == null) {
        break missingId;
      }

      id = R.id.loadingContainer_constraintLayout;
      ConstraintLayout loadingContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mailOrder;
      RadioButton mailOrder = ViewBindings.findChildViewById(rootView, id);
      if (mailOrder == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pharmacyType;
      TextView pharmacyType = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyType == null) {
        break missingId;
      }

      id = R.id.pharmacyTypeLayout;
      RadioGroup pharmacyTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyTypeLayout == null) {
        break missingId;
      }

      id = R.id.postalCodeDivider;
      View postalCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeDivider == null) {
        break missingId;
      }

      id = R.id.progress_brandedProgressSpinner;
      ProgressBar progressBrandedProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressBrandedProgressSpinner == null) {
        break missingId;
      }

      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.retail;
      RadioButton retail = ViewBindings.findChildViewById(rootView, id);
      if (retail == null) {
        break missingId;
      }

      id = R.id.select_state;
      // Only the presence and type of the spinner are checked here; its contents play no part in
      // whether bind succeeds.
      Spinner selectState = ViewBindings.findChildViewById(rootView, id);
      if (selectState == null) {
        break missingId;
      }

      id = R.id.sortBy;
      TextView sortBy = ViewBindings.findChildViewById(rootView, id);
      if (sortBy == null) {
        break missingId;
      }

      id = R.id.sortDivider;
      View sortDivider = ViewBindings.findChildViewById(rootView, id);
      if (sortDivider == null) {
        break missingId;
      }

      id = R.id.sortingLayout;
      RadioGroup sortingLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortingLayout == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.useMyLocation;
      TextView useMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (useMyLocation == null) {
        break missingId;
      }

      id = R.id.zToa;
      RadioButton zToa = ViewBindings.findChildViewById(rootView, id);
      if (zToa == null) {
        break missingId;
      }

      id = R.id.zipCode;
      TextView zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      id = R.id.zipCodeImage;
      ImageView zipCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeImage == null) {
        break missingId;
      }

      id = R.id.zipcode_edit_text;
      EditText zipcodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeEditText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout,
      // even when every lookup above succeeded.
      return new BottomSheetPharmacySearchAllFilterBinding((ConstraintLayout) rootView, aToz,
          cancelTextView, city, currentLocationLayout, doneLayout, doneTextView,
          dummyLabelForAccessibility, enterACityEditText, filterPatientsLayout,
          filterPatientsLayoutDivder, filterPostalCodeLayout, filterSortLayout, filters,
          filtersDisclaimer, loadingContainerConstraintLayout, mailOrder, nestedScrollView,
          pharmacyType, pharmacyTypeLayout, postalCodeDivider, progressBrandedProgressSpinner,
          required, retail, selectState, sortBy, sortDivider, sortingLayout, state, useMyLocation,
          zToa, zipCode, zipCodeImage, zipcodeEditText);
    }
    // getResourceName gives a name of the form package:id/entry. For example, if aToz, the first
    // lookup, is absent, id is still R.id.aToz, the message ends with id/aToz, and none of the
    // other thirty-two views are checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller gets either a binding with all
    // thirty-three views set or an exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
