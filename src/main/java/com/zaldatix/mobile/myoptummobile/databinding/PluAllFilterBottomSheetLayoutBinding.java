/*
 * Binds the views of the plu_all_filter_bottom_sheet_layout resource to typed final fields, so
 * callers reach each radio button, radio group, list, text field and section container without
 * their own findViewById calls. Control runs one way: either inflate overload inflates the layout
 * and passes its root to bind, or a caller with an already inflated root calls bind directly. bind
 * looks up every id in a fixed order and throws at the first one that is absent. Only when all are
 * found does it call the private constructor, so every instance holds a full set of non-null
 * references. The class keeps no other state and does nothing with the views after construction.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Holds one reference per bound view plus the root. Every field is final and set once in the
 * constructor, so a binding stays tied to the single view tree it was built from.
 */
public final class PluAllFilterBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. It is the same object bind receives, cast to
   * ConstraintLayout, so the layout's top element has to be a ConstraintLayout for binding to
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton aToz;

  @NonNull
  public final RadioButton acceptingAllPatients;

  @NonNull
  public final RadioButton acceptingNewPatients;

  /**
   * Radio groups such as this one, genderLayout, milesRadioGroup and sortingLayout are held apart
   * from their buttons. A caller can read the checked id from a group or check a single button
   * directly; this class attaches no listeners to either.
   */
  @NonNull
  public final RadioGroup acceptingPatientsTypeGroup;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final RadioButton distance;

  @NonNull
  public final ConstraintLayout doneLayout;

  @NonNull
  public final TextView doneTextView;

  /**
   * Bound and required like every other view: if the layout loses this id, bind fails, even though
   * nothing else in this class reads the field.
   */
  @NonNull
  public final TextView dummyLabelForAccessibility;

  @NonNull
  public final ImageView expandCollapseLanguages;

  @NonNull
  public final ImageView expandCollapseSpecialities;

  @NonNull
  public final RadioButton femaleRadioButton;

  @NonNull
  public final RadioButton fiftyPlusMiles;

  @NonNull
  public final ConstraintLayout filterGenderLayout;

  @NonNull
  public final ConstraintLayout filterLanguagesLayout;

  /**
   * This class sets no adapter or layout manager on either RecyclerView field, so anything the
   * languages and specialties lists display is configured by the caller after binding.
   */
  @NonNull
  public final RecyclerView filterLanguagesList;

  @NonNull
  public final ConstraintLayout filterPatientsLayout;

  @NonNull
  public final ConstraintLayout filterPostalCodeLayout;

  @NonNull
  public final ConstraintLayout filterSortLayout;

  @NonNull
  public final ConstraintLayout filterSpecialtiesLayout;

  @NonNull
  public final RecyclerView filterSpecialtiesList;

  @NonNull
  public final TextView filters;

  @NonNull
  public final RadioButton fiveMiles;

  @NonNull
  public final TextView gender;

  @NonNull
  public final View genderDivider;

  /**
   * The field name is the camel-case form of the layout id gender_layout, as bind shows.
   * utilityError3 and zipCodeLayout map the same way from utility_error_3 and zipCode_layout, so
   * search the layout by id rather than by field name when renaming.
   */
  @NonNull
  public final RadioGroup genderLayout;

  @NonNull
  public final View languagesDivider;

  @NonNull
  public final TextView languagesOrServices;

  @NonNull
  public final ConstraintLayout languagesOrServicesLayout;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationErrorTextView2;

  @NonNull
  public final RadioButton maleRadioButton;

  @NonNull
  public final RadioGroup milesRadioGroup;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioButton noPreference;

  @NonNull
  public final TextView patients;

  @NonNull
  public final View patientsDivider;

  @NonNull
  public final View postalCodeDivider;

  @NonNull
  public final TextView sortBy;

  @NonNull
  public final View sortDivider;

  @NonNull
  public final RadioGroup sortingLayout;

  @NonNull
  public final View specialtiesDivider;

  @NonNull
  public final TextView specialtiesOrLocationType;

  @NonNull
  public final ConstraintLayout specialtiesOrLocationTypeLayout;

  @NonNull
  public final RadioButton tenMiles;

  @NonNull
  public final RadioButton twentyMiles;

  @NonNull
  public final ImageView utilityError3;

  /**
   * Typed as plain View, like the divider fields, so the lookup in bind accepts any View subclass
   * under this id and callers need a cast for subtype methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView withIn;

  @NonNull
  public final RadioButton zToa;

  /**
   * Only the EditText reference is stored; no text is read, filtered or validated in this class.
   */
  @NonNull
  public final EditText zipCode;

  @NonNull
  public final ImageView zipCodeImage;

  @NonNull
  public final ConstraintLayout zipCodeLayout;

  /**
   * Private, so bind is the only way to get an instance. It takes the root first, then each view
   * in field declaration order, and stores them unchanged. Adding a view means changing the field
   * list, this parameter list, the assignments, a lookup in bind and the call there together, with
   * the argument order kept in step with this signature.
   */
  private PluAllFilterBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton aToz, @NonNull RadioButton acceptingAllPatients,
      @NonNull RadioButton acceptingNewPatients, @NonNull RadioGroup acceptingPatientsTypeGroup,
      @NonNull TextView cancelTextView, @NonNull RadioButton distance,
      @NonNull ConstraintLayout doneLayout, @NonNull TextView doneTextView,
      @NonNull TextView dummyLabelForAccessibility, @NonNull ImageView expandCollapseLanguages,
      @NonNull ImageView expandCollapseSpecialities, @NonNull RadioButton femaleRadioButton,
      @NonNull RadioButton fiftyPlusMiles, @NonNull ConstraintLayout filterGenderLayout,
      @NonNull ConstraintLayout filterLanguagesLayout, @NonNull RecyclerView filterLanguagesList,
      @NonNull ConstraintLayout filterPatientsLayout,
      @NonNull ConstraintLayout filterPostalCodeLayout,
      @NonNull ConstraintLayout filterSortLayout, @NonNull ConstraintLayout filterSpecialtiesLayout,
      @NonNull RecyclerView filterSpecialtiesList, @NonNull TextView filters,
      @NonNull RadioButton fiveMiles, @NonNull TextView gender, @NonNull View genderDivider,
      @NonNull RadioGroup genderLayout, @NonNull View languagesDivider,
      @NonNull TextView languagesOrServices,
      @NonNull ConstraintLayout languagesOrServicesLayout, @NonNull TextView location,
      @NonNull TextView locationErrorTextView2, @NonNull RadioButton maleRadioButton,
      @NonNull RadioGroup milesRadioGroup, @NonNull NestedScrollView nestedScrollView,
      @NonNull RadioButton noPreference, @NonNull TextView patients,
      @NonNull View patientsDivider, @NonNull View postalCodeDivider, @NonNull TextView sortBy,
      @NonNull View sortDivider, @NonNull RadioGroup sortingLayout,
      @NonNull View specialtiesDivider, @NonNull TextView specialtiesOrLocationType,
      @NonNull ConstraintLayout specialtiesOrLocationTypeLayout, @NonNull RadioButton tenMiles,
      @NonNull RadioButton twentyMiles, @NonNull ImageView utilityError3, @NonNull View view,
      @NonNull TextView withIn, @NonNull RadioButton zToa, @NonNull EditText zipCode,
      @NonNull ImageView zipCodeImage, @NonNull ConstraintLayout zipCodeLayout) {
    // No null checks here: bind has already rejected any missing view, so the @NonNull markings
    // hold for every instance.
    this.rootView = rootView;
    this.aToz = aToz;
    this.acceptingAllPatients = acceptingAllPatients;
    this.acceptingNewPatients = acceptingNewPatients;
    this.acceptingPatientsTypeGroup = acceptingPatientsTypeGroup;
    this.cancelTextView = cancelTextView;
    this.distance = distance;
    this.doneLayout = doneLayout;
    this.doneTextView = doneTextView;
    this.dummyLabelForAccessibility = dummyLabelForAccessibility;
    this.expandCollapseLanguages = expandCollapseLanguages;
    this.expandCollapseSpecialities = expandCollapseSpecialities;
    this.femaleRadioButton = femaleRadioButton;
    this.fiftyPlusMiles = fiftyPlusMiles;
    this.filterGenderLayout = filterGenderLayout;
    this.filterLanguagesLayout = filterLanguagesLayout;
    this.filterLanguagesList = filterLanguagesList;
    this.filterPatientsLayout = filterPatientsLayout;
    this.filterPostalCodeLayout = filterPostalCodeLayout;
    this.filterSortLayout = filterSortLayout;
    this.filterSpecialtiesLayout = filterSpecialtiesLayout;
    this.filterSpecialtiesList = filterSpecialtiesList;
    this.filters = filters;
    this.fiveMiles = fiveMiles;
    this.gender = gender;
    this.genderDivider = genderDivider;
    this.genderLayout = genderLayout;
    this.languagesDivider = languagesDivider;
    this.languagesOrServices = languagesOrServices;
    this.languagesOrServicesLayout = languagesOrServicesLayout;
    this.location = location;
    this.locationErrorTextView2 = locationErrorTextView2;
    this.maleRadioButton = maleRadioButton;
    this.milesRadioGroup = milesRadioGroup;
    this.nestedScrollView = nestedScrollView;
    this.noPreference = noPreference;
    this.patients = patients;
    this.patientsDivider = patientsDivider;
    this.postalCodeDivider = postalCodeDivider;
    this.sortBy = sortBy;
    this.sortDivider = sortDivider;
    this.sortingLayout = sortingLayout;
    this.specialtiesDivider = specialtiesDivider;
    this.specialtiesOrLocationType = specialtiesOrLocationType;
    this.specialtiesOrLocationTypeLayout = specialtiesOrLocationTypeLayout;
    this.tenMiles = tenMiles;
    this.twentyMiles = twentyMiles;
    this.utilityError3 = utilityError3;
    this.view = view;
    this.withIn = withIn;
    this.zToa = zToa;
    this.zipCode = zipCode;
    this.zipCodeImage = zipCodeImage;
    this.zipCodeLayout = zipCodeLayout;
  }

  /**
   * Returns the exact root passed to bind. After inflate with attachToParent true, this is the
   * child that was added, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller places getRoot() into a hierarchy
   * itself. With a null parent, LayoutInflater has no container to build layout parameters for, so
   * the root element's layout attributes are dropped.
   */
  @NonNull
  public static PluAllFilterBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluAllFilterBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when the caller asked to attach. That is because
    // LayoutInflater.inflate returns the parent instead of the inflated view when it attaches.
    // Inflating detached keeps root pointing at the layout's own top view, which bind needs.
    // Passing parent still builds the root's layout parameters for that container, and the attach
    // is done by hand below.
    View root = inflater.inflate(R.layout.plu_all_filter_bottom_sheet_layout, parent, false);
    // attachToParent true requires a non-null parent: with null, parent.addView throws
    // NullPointerException before any binding exists. With false, parent may be null and serves
    // only for layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is added, so if bind throws, the inflated tree is already a
    // child of parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as one inflated elsewhere. Each result of
   * ViewBindings.findChildViewById is assigned through its generic return type. So a view found
   * under the right id but of the wrong class fails with ClassCastException at that assignment,
   * not with the missing-view error below.
   */
  @NonNull
  public static PluAllFilterBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    // The labeled block lets every failed check exit with one break. The block's last statement
    // returns, so reaching the code after the block always means some lookup returned null.
    missingId: {
      // Lookups run in field declaration order, so when several views are missing, only the
      // earliest is reported. For example, if aToz is found but acceptingAllPatients is not, id
      // holds R.id.acceptingAllPatients when the break fires. The message then names that id even
      // if zipCode is missing too.
      id = R.id.aToz;
      RadioButton aToz = ViewBindings.findChildViewById(rootView, id);
      if (aToz == null) {
        break missingId;
      }

      id = R.id.acceptingAllPatients;
      RadioButton acceptingAllPatients = ViewBindings.findChildViewById(rootView, id);
      if (acceptingAllPatients == null) {
        break missingId;
      }

      id = R.id.acceptingNewPatients;
      RadioButton acceptingNewPatients = ViewBindings.findChildViewById(rootView, id);
      if (acceptingNewPatients == null) {
        break missingId;
      }

      id = R.id.acceptingPatientsTypeGroup;
      RadioGroup acceptingPatientsTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (acceptingPatientsTypeGroup == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.distance;
      RadioButton distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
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

      id = R.id.expandCollapseLanguages;
      ImageView expandCollapseLanguages = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseLanguages == null) {
        break missingId;
      }

      id = R.id.expandCollapseSpecialities;
      ImageView expandCollapseSpecialities = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseSpecialities == null) {
        break missingId;
      }

      id = R.id.femaleRadioButton;
      RadioButton femaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadioButton == null) {
        break missingId;
      }

      id = R.id.fiftyPlusMiles;
      RadioButton fiftyPlusMiles = ViewBindings.findChildViewById(rootView, id);
      if (fiftyPlusMiles == null) {
        break missingId;
      }

      id = R.id.filterGenderLayout;
      ConstraintLayout filterGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterGenderLayout == null) {
        break missingId;
      }

      id = R.id.filterLanguagesLayout;
      ConstraintLayout filterLanguagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLanguagesLayout == null) {
        break missingId;
      }

      id = R.id.filterLanguagesList;
      RecyclerView filterLanguagesList = ViewBindings.findChildViewById(rootView, id);
      if (filterLanguagesList == null) {
        break missingId;
      }

      id = R.id.filterPatientsLayout;
      ConstraintLayout filterPatientsLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterPatientsLayout == null) {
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

      id = R.id.filterSpecialtiesLayout;
      ConstraintLayout filterSpecialtiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterSpecialtiesLayout == null) {
        break missingId;
      }

      id = R.id.filterSpecialtiesList;
      RecyclerView filterSpecialtiesList = ViewBindings.findChildViewById(rootView, id);
      if (filterSpecialtiesList == null) {
        break missingId;
      }

      id = R.id.filters;
      TextView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.fiveMiles;
      RadioButton fiveMiles = ViewBindings.findChildViewById(rootView, id);
      if (fiveMiles == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.genderDivider;
      View genderDivider = ViewBindings.findChildViewById(rootView, id);
      if (genderDivider == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      RadioGroup genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.languagesDivider;
      View languagesDivider = ViewBindings.findChildViewById(rootView, id);
      if (languagesDivider == null) {
        break missingId;
      }

      id = R.id.languagesOrServices;
      TextView languagesOrServices = ViewBindings.findChildViewById(rootView, id);
      if (languagesOrServices == null) {
        break missingId;
      }

      id = R.id.languagesOrServicesLayout;
      ConstraintLayout languagesOrServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (languagesOrServicesLayout == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationErrorTextView2;
      TextView locationErrorTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (locationErrorTextView2 == null) {
        break missingId;
      }

      id = R.id.maleRadioButton;
      RadioButton maleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (maleRadioButton == null) {
        break missingId;
      }

      id = R.id.milesRadioGroup;
      RadioGroup milesRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (milesRadioGroup == null) {
        break missingId;
      }

      // Matched by id and type like the others. Nothing checks which views the scroll container
      // holds, since each child is looked up from rootView independently.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noPreference;
      RadioButton noPreference = ViewBindings.findChildViewById(rootView, id);
      if (noPreference == null) {
        break missingId;
      }

      id = R.id.patients;
      TextView patients = ViewBindings.findChildViewById(rootView, id);
      if (patients == null) {
        break missingId;
      }

      id = R.id.patientsDivider;
      View patientsDivider = ViewBindings.findChildViewById(rootView, id);
      if (patientsDivider == null) {
        break missingId;
      }

      id = R.id.postalCodeDivider;
      View postalCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeDivider == null) {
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

      id = R.id.specialtiesDivider;
      View specialtiesDivider = ViewBindings.findChildViewById(rootView, id);
      if (specialtiesDivider == null) {
        break missingId;
      }

      id = R.id.specialtiesOrLocationType;
      TextView specialtiesOrLocationType = ViewBindings.findChildViewById(rootView, id);
      if (specialtiesOrLocationType == null) {
        break missingId;
      }

      id = R.id.specialtiesOrLocationTypeLayout;
      ConstraintLayout specialtiesOrLocationTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialtiesOrLocationTypeLayout == null) {
        break missingId;
      }

      id = R.id.tenMiles;
      RadioButton tenMiles = ViewBindings.findChildViewById(rootView, id);
      if (tenMiles == null) {
        break missingId;
      }

      id = R.id.twentyMiles;
      RadioButton twentyMiles = ViewBindings.findChildViewById(rootView, id);
      if (twentyMiles == null) {
        break missingId;
      }

      id = R.id.utility_error_3;
      ImageView utilityError3 = ViewBindings.findChildViewById(rootView, id);
      if (utilityError3 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.withIn;
      TextView withIn = ViewBindings.findChildViewById(rootView, id);
      if (withIn == null) {
        break missingId;
      }

      id = R.id.zToa;
      RadioButton zToa = ViewBindings.findChildViewById(rootView, id);
      if (zToa == null) {
        break missingId;
      }

      // EditText extends TextView, so a plain TextView under this id would still be found, but the
      // assignment to EditText would throw ClassCastException instead of breaking out.
      id = R.id.zipCode;
      EditText zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      id = R.id.zipCodeImage;
      ImageView zipCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeImage == null) {
        break missingId;
      }

      id = R.id.zipCode_layout;
      ConstraintLayout zipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView is the last check: a
      // root of another type throws ClassCastException here, after all children were found.
      // Arguments must match the constructor's parameters one for one; two views of the same type
      // swapped here would compile and bind the wrong widgets.
      return new PluAllFilterBottomSheetLayoutBinding((ConstraintLayout) rootView, aToz,
          acceptingAllPatients, acceptingNewPatients, acceptingPatientsTypeGroup, cancelTextView,
          distance, doneLayout, doneTextView, dummyLabelForAccessibility, expandCollapseLanguages,
          expandCollapseSpecialities, femaleRadioButton, fiftyPlusMiles, filterGenderLayout,
          filterLanguagesLayout, filterLanguagesList, filterPatientsLayout, filterPostalCodeLayout,
          filterSortLayout, filterSpecialtiesLayout, filterSpecialtiesList, filters, fiveMiles,
          gender, genderDivider, genderLayout, languagesDivider, languagesOrServices,
          languagesOrServicesLayout, location, locationErrorTextView2, maleRadioButton,
          milesRadioGroup, nestedScrollView, noPreference, patients, patientsDivider,
          postalCodeDivider, sortBy, sortDivider, sortingLayout, specialtiesDivider,
          specialtiesOrLocationType, specialtiesOrLocationTypeLayout, tenMiles, twentyMiles,
          utilityError3, view, withIn, zToa, zipCode, zipCodeImage, zipCodeLayout);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing zip
    // code container is reported with a name ending in id/zipCode_layout rather than a bare
    // number. If the id is unknown to the root's resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind or inflate are not forced to
    // catch it. A missing view surfaces at bind time rather than later, when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
