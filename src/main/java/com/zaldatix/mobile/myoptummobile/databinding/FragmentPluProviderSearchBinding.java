/*
 * Holds typed references to the views of the fragment_plu_provider_search layout, so callers read
 * fields instead of looking views up by id. Either inflate method builds the view tree from that
 * layout and hands its root to bind. bind is also the entry point when a view tree already exists:
 * it looks up each required child by id in a fixed order and passes them all to the private
 * constructor. The root must be a ConstraintLayout. If any child is absent, bind stops at the
 * first one and throws, so an instance exists only once every field holds a non-null view.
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

public final class FragmentPluProviderSearchBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the same root into
   * pluProviderSearchLayout, so the two fields refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allFilters;

  @NonNull
  public final Toolbar careSearchPageToolbar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView genderDropDown;

  @NonNull
  public final ConstraintLayout genderLayout;

  @NonNull
  public final TextView gendersFilter;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView languageOrServicesDropDown;

  @NonNull
  public final TextView languageOrServicesFilter;

  @NonNull
  public final ConstraintLayout languageOrServicesLayout;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final TextInputLayout locationInput;

  /**
   * Found by its own id lookup from the root rather than taken from locationInput, so bind fails
   * if no view with this id exists anywhere under the root.
   */
  @NonNull
  public final TextInputEditText locationInputEditText;

  @NonNull
  public final TextView mapResultCount;

  @NonNull
  public final TextView miles;

  @NonNull
  public final TextView newPatients;

  /**
   * Not looked up by id. bind casts the root view itself into this field, so it is the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout pluProviderSearchLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView providerLocation;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ImageView searchScope;

  @NonNull
  public final TextView sortBy;

  @NonNull
  public final ConstraintLayout sortedByLayout;

  @NonNull
  public final ImageView specialtiesOrLocationTypeDropDown;

  @NonNull
  public final TextView specialtiesOrLocationTypeFilter;

  @NonNull
  public final ConstraintLayout specialtiesOrLocationTypeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout viewMap;

  @NonNull
  public final ImageView viewMapImage;

  @NonNull
  public final TextView viewMapText;

  @NonNull
  public final ImageView zipDropDown;

  @NonNull
  public final ConstraintLayout zipLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores each
   * argument in the same order bind passes them.
   */
  private FragmentPluProviderSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allFilters, @NonNull Toolbar careSearchPageToolbar,
      @NonNull ImageView closeButton, @NonNull ImageView dropDown,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView genderDropDown,
      @NonNull ConstraintLayout genderLayout, @NonNull TextView gendersFilter,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView languageOrServicesDropDown, @NonNull TextView languageOrServicesFilter,
      @NonNull ConstraintLayout languageOrServicesLayout,
      @NonNull ConstraintLayout loadingContainer, @NonNull TextInputLayout locationInput,
      @NonNull TextInputEditText locationInputEditText, @NonNull TextView mapResultCount,
      @NonNull TextView miles, @NonNull TextView newPatients,
      @NonNull ConstraintLayout pluProviderSearchLayout, @NonNull ProgressBar progress,
      @NonNull TextView progressText, @NonNull TextView providerLocation,
      @NonNull ConstraintLayout searchLayout, @NonNull ImageView searchScope,
      @NonNull TextView sortBy, @NonNull ConstraintLayout sortedByLayout,
      @NonNull ImageView specialtiesOrLocationTypeDropDown,
      @NonNull TextView specialtiesOrLocationTypeFilter,
      @NonNull ConstraintLayout specialtiesOrLocationTypeLayout, @NonNull TextView title,
      @NonNull ConstraintLayout viewMap, @NonNull ImageView viewMapImage,
      @NonNull TextView viewMapText, @NonNull ImageView zipDropDown,
      @NonNull ConstraintLayout zipLayout) {
    this.rootView = rootView;
    this.allFilters = allFilters;
    this.careSearchPageToolbar = careSearchPageToolbar;
    this.closeButton = closeButton;
    this.dropDown = dropDown;
    this.fragmentContainer = fragmentContainer;
    this.genderDropDown = genderDropDown;
    this.genderLayout = genderLayout;
    this.gendersFilter = gendersFilter;
    this.horizontalScrollView = horizontalScrollView;
    this.languageOrServicesDropDown = languageOrServicesDropDown;
    this.languageOrServicesFilter = languageOrServicesFilter;
    this.languageOrServicesLayout = languageOrServicesLayout;
    this.loadingContainer = loadingContainer;
    this.locationInput = locationInput;
    this.locationInputEditText = locationInputEditText;
    this.mapResultCount = mapResultCount;
    this.miles = miles;
    this.newPatients = newPatients;
    this.pluProviderSearchLayout = pluProviderSearchLayout;
    this.progress = progress;
    this.progressText = progressText;
    this.providerLocation = providerLocation;
    this.searchLayout = searchLayout;
    this.searchScope = searchScope;
    this.sortBy = sortBy;
    this.sortedByLayout = sortedByLayout;
    this.specialtiesOrLocationTypeDropDown = specialtiesOrLocationTypeDropDown;
    this.specialtiesOrLocationTypeFilter = specialtiesOrLocationTypeFilter;
    this.specialtiesOrLocationTypeLayout = specialtiesOrLocationTypeLayout;
    this.title = title;
    this.viewMap = viewMap;
    this.viewMapImage = viewMapImage;
    this.viewMapText = viewMapText;
    this.zipDropDown = zipDropDown;
    this.zipLayout = zipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout. It returns the same object held
    // in pluProviderSearchLayout.
    return rootView;
  }

  @NonNull
  public static FragmentPluProviderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPluProviderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Passing false still lets a non-null parent
    // supply layout params for the root. Passing true would make the inflater return the parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_plu_provider_search, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here. The
    // single-argument overload passes false, so a null parent is fine there.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing child throws while the root is already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPluProviderSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so on a break id names the first missing view in
      // this sequence. For example, if allFilters, care_search_page_toolbar and close_button are
      // found but dropDown is absent, the break leaves id equal to R.id.dropDown and the later
      // lookups never run.
      id = R.id.allFilters;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches. The declared local type decides the cast, so a view of another class under this
      // id raises ClassCastException rather than the missing-view error.
      ImageView allFilters = ViewBindings.findChildViewById(rootView, id);
      if (allFilters == null) {
        break missingId;
      }

      id = R.id.care_search_page_toolbar;
      Toolbar careSearchPageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (careSearchPageToolbar == null) {
        break missingId;
      }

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

      id = R.id.genderDropDown;
      ImageView genderDropDown = ViewBindings.findChildViewById(rootView, id);
      if (genderDropDown == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      ConstraintLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.gendersFilter;
      TextView gendersFilter = ViewBindings.findChildViewById(rootView, id);
      if (gendersFilter == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.languageOrServicesDropDown;
      ImageView languageOrServicesDropDown = ViewBindings.findChildViewById(rootView, id);
      if (languageOrServicesDropDown == null) {
        break missingId;
      }

      id = R.id.languageOrServicesFilter;
      TextView languageOrServicesFilter = ViewBindings.findChildViewById(rootView, id);
      if (languageOrServicesFilter == null) {
        break missingId;
      }

      id = R.id.languageOrServicesLayout;
      ConstraintLayout languageOrServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageOrServicesLayout == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.locationInput;
      TextInputLayout locationInput = ViewBindings.findChildViewById(rootView, id);
      if (locationInput == null) {
        break missingId;
      }

      // The resource id is locationInput_editText while the field is locationInputEditText. Search
      // for both spellings when tracing this view between layout and code.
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

      id = R.id.miles;
      TextView miles = ViewBindings.findChildViewById(rootView, id);
      if (miles == null) {
        break missingId;
      }

      id = R.id.newPatients;
      TextView newPatients = ViewBindings.findChildViewById(rootView, id);
      if (newPatients == null) {
        break missingId;
      }

      // The root fills this field with a cast and no lookup, so it takes no id. A root that is not
      // a ConstraintLayout fails here with ClassCastException, and the remaining lookups do not
      // run.
      ConstraintLayout pluProviderSearchLayout = (ConstraintLayout) rootView;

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

      id = R.id.provider_location;
      TextView providerLocation = ViewBindings.findChildViewById(rootView, id);
      if (providerLocation == null) {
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

      id = R.id.specialtiesOrLocationTypeDropDown;
      ImageView specialtiesOrLocationTypeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (specialtiesOrLocationTypeDropDown == null) {
        break missingId;
      }

      id = R.id.specialtiesOrLocationTypeFilter;
      TextView specialtiesOrLocationTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (specialtiesOrLocationTypeFilter == null) {
        break missingId;
      }

      id = R.id.specialtiesOrLocationTypeLayout;
      ConstraintLayout specialtiesOrLocationTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialtiesOrLocationTypeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.zipDropDown;
      ImageView zipDropDown = ViewBindings.findChildViewById(rootView, id);
      if (zipDropDown == null) {
        break missingId;
      }

      id = R.id.zipLayout;
      ConstraintLayout zipLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast again for rootView,
      // so both root fields hold the same object.
      return new FragmentPluProviderSearchBinding((ConstraintLayout) rootView, allFilters,
          careSearchPageToolbar, closeButton, dropDown, fragmentContainer, genderDropDown,
          genderLayout, gendersFilter, horizontalScrollView, languageOrServicesDropDown,
          languageOrServicesFilter, languageOrServicesLayout, loadingContainer, locationInput,
          locationInputEditText, mapResultCount, miles, newPatients, pluProviderSearchLayout,
          progress, progressText, providerLocation, searchLayout, searchScope, sortBy,
          sortedByLayout, specialtiesOrLocationTypeDropDown, specialtiesOrLocationTypeFilter,
          specialtiesOrLocationTypeLayout, title, viewMap, viewMapImage, viewMapText, zipDropDown,
          zipLayout);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry, such as one ending in id/dropDown. The message therefore names the view as
    // it appears in the layout rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate get either a complete
    // binding or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
