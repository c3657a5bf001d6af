/*
 * Holds typed references to the views of the fragment_about_plu_provider layout, so callers can
 * reach them without doing their own lookups. inflate builds the view tree from that layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each required child
 * by id in a fixed order and calls the private constructor only once all are found, so every
 * instance has every field set. A missing child ends binding with a NullPointerException that
 * names its resource, and the root itself must be a ConstraintLayout or the cast in bind fails.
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

/**
 * Final and stateless apart from the view references, so one instance stays tied to the single
 * view tree it was bound from and never re-resolves its views.
 */
public final class FragmentAboutPluProviderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers can get the root but cannot replace
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor from bind's lookup for the id of
   * the same name. A field never follows a view that is later removed or replaced in the tree.
   */
  @NonNull
  public final TextView aboutThisProvider;

  @NonNull
  public final TextView acceptingPatients;

  @NonNull
  public final TextView boardCertifications;

  @NonNull
  public final ConstraintLayout boardCertificationsLayout;

  @NonNull
  public final TextView boardName;

  /**
   * The four divider fields are typed as plain View, so bind accepts any view class under those
   * ids without a ClassCastException.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView internship;

  @NonNull
  public final TextView internshipHospital;

  @NonNull
  public final ConstraintLayout internshipLayout;

  @NonNull
  public final TextView languagesList;

  @NonNull
  public final TextView medicalSchool;

  @NonNull
  public final ConstraintLayout medicalSchoolLayout;

  @NonNull
  public final TextView moreDetails;

  @NonNull
  public final TextView npi;

  @NonNull
  public final ConstraintLayout npiLayout;

  @NonNull
  public final TextView npiValue;

  @NonNull
  public final TextView overview;

  @NonNull
  public final TextView pcdIdValue;

  @NonNull
  public final TextView pcpId;

  @NonNull
  public final ConstraintLayout pcpIdLayout;

  @NonNull
  public final TextView philosophy;

  @NonNull
  public final TextView philosophyOfCare;

  @NonNull
  public final ConstraintLayout philosophyOfCareLayout;

  @NonNull
  public final TextView pluProviderDetails;

  @NonNull
  public final TextView providerGender;

  @NonNull
  public final ConstraintLayout providerGenderLayout;

  @NonNull
  public final TextView providerLanguages;

  @NonNull
  public final ConstraintLayout providerLanguagesLayout;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final TextView providerSpecialty;

  @NonNull
  public final ConstraintLayout providerSpecialtyLayout;

  @NonNull
  public final TextView qualifications;

  @NonNull
  public final TextView residency;

  @NonNull
  public final TextView residencyHospital;

  @NonNull
  public final ConstraintLayout residencyLayout;

  @NonNull
  public final TextView schoolName;

  /**
   * Typed as ScrollView, so the view under R.id.scrollView must be a ScrollView or a subclass of
   * it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout sectionFour;

  @NonNull
  public final ConstraintLayout sectionOne;

  @NonNull
  public final ConstraintLayout sectionThree;

  @NonNull
  public final ConstraintLayout sectionTwo;

  @NonNull
  public final TextView status;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView statusValue;

  /**
   * This is the androidx appcompat Toolbar, so the layout must use that class. An
   * android.widget.Toolbar under this id would fail the implicit cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind. The arguments map to fields by position, and many
   * share a type (TextView, ConstraintLayout, View). Swapping two arguments of the same type at
   * the call in bind would still compile but wire the wrong view to a field, so both lists must
   * change together.
   */
  private FragmentAboutPluProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutThisProvider, @NonNull TextView acceptingPatients,
      @NonNull TextView boardCertifications,
      @NonNull ConstraintLayout boardCertificationsLayout, @NonNull TextView boardName,
      @NonNull View divider, @NonNull View dividerOne, @NonNull View dividerThree,
      @NonNull View dividerTwo, @NonNull TextView gender, @NonNull TextView internship,
      @NonNull TextView internshipHospital, @NonNull ConstraintLayout internshipLayout,
      @NonNull TextView languagesList, @NonNull TextView medicalSchool,
      @NonNull ConstraintLayout medicalSchoolLayout, @NonNull TextView moreDetails,
      @NonNull TextView npi, @NonNull ConstraintLayout npiLayout, @NonNull TextView npiValue,
      @NonNull TextView overview, @NonNull TextView pcdIdValue, @NonNull TextView pcpId,
      @NonNull ConstraintLayout pcpIdLayout, @NonNull TextView philosophy,
      @NonNull TextView philosophyOfCare,
      @NonNull ConstraintLayout philosophyOfCareLayout,
      @NonNull TextView pluProviderDetails, @NonNull TextView providerGender,
      @NonNull ConstraintLayout providerGenderLayout, @NonNull TextView providerLanguages,
      @NonNull ConstraintLayout providerLanguagesLayout, @NonNull TextView providerName,
      @NonNull TextView providerSpecialty,
      @NonNull ConstraintLayout providerSpecialtyLayout,
      @NonNull TextView qualifications, @NonNull TextView residency,
      @NonNull TextView residencyHospital, @NonNull ConstraintLayout residencyLayout,
      @NonNull TextView schoolName, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout sectionFour, @NonNull ConstraintLayout sectionOne,
      @NonNull ConstraintLayout sectionThree, @NonNull ConstraintLayout sectionTwo,
      @NonNull TextView status, @NonNull ConstraintLayout statusLayout,
      @NonNull TextView statusValue, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aboutThisProvider = aboutThisProvider;
    this.acceptingPatients = acceptingPatients;
    this.boardCertifications = boardCertifications;
    this.boardCertificationsLayout = boardCertificationsLayout;
    this.boardName = boardName;
    this.divider = divider;
    this.dividerOne = dividerOne;
    this.dividerThree = dividerThree;
    this.dividerTwo = dividerTwo;
    this.gender = gender;
    this.internship = internship;
    this.internshipHospital = internshipHospital;
    this.internshipLayout = internshipLayout;
    this.languagesList = languagesList;
    this.medicalSchool = medicalSchool;
    this.medicalSchoolLayout = medicalSchoolLayout;
    this.moreDetails = moreDetails;
    this.npi = npi;
    this.npiLayout = npiLayout;
    this.npiValue = npiValue;
    this.overview = overview;
    this.pcdIdValue = pcdIdValue;
    this.pcpId = pcpId;
    this.pcpIdLayout = pcpIdLayout;
    this.philosophy = philosophy;
    this.philosophyOfCare = philosophyOfCare;
    this.philosophyOfCareLayout = philosophyOfCareLayout;
    this.pluProviderDetails = pluProviderDetails;
    this.providerGender = providerGender;
    this.providerGenderLayout = providerGenderLayout;
    this.providerLanguages = providerLanguages;
    this.providerLanguagesLayout = providerLanguagesLayout;
    this.providerName = providerName;
    this.providerSpecialty = providerSpecialty;
    this.providerSpecialtyLayout = providerSpecialtyLayout;
    this.qualifications = qualifications;
    this.residency = residency;
    this.residencyHospital = residencyHospital;
    this.residencyLayout = residencyLayout;
    this.schoolName = schoolName;
    this.scrollView = scrollView;
    this.sectionFour = sectionFour;
    this.sectionOne = sectionOne;
    this.sectionThree = sectionThree;
    this.sectionTwo = sectionTwo;
    this.status = status;
    this.statusLayout = statusLayout;
    this.statusValue = statusValue;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout that bind received, narrowing ViewBinding's View return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater builds no LayoutParams for the root from a parent, and
   * the root's layout_ attributes have nothing to resolve against until something adds the view.
   */
  @NonNull
  public static FragmentAboutPluProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams that match the parent type. Attachment is
   * still done by hand below, so the attach step is the same whichever value attachToParent has.
   */
  @NonNull
  public static FragmentAboutPluProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, so inflate returns the layout's own root rather than the parent.
    // bind needs that root.
    View root = inflater.inflate(R.layout.fragment_about_plu_provider, parent, false);
    // When attachToParent is true, parent must be non-null. Otherwise addView is called on null
    // and throws a NullPointerException before bind runs.
    if (attachToParent) {
      // The view is added before bind checks its children. If bind then throws, the root stays
      // attached to parent with no binding returned.
      parent.addView(root);
    }
    // Any missing required view makes this call throw instead of returning, so inflate never
    // returns a partly bound object.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one inflated here, as long as it is the root of this layout.
   * ViewBindings.findChildViewById searches below rootView, not rootView itself.
   */
  @NonNull
  public static FragmentAboutPluProviderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The labeled block lets every null check jump straight to the error code after it. The return
    // inside is reached only if all fifty lookups succeed.
    missingId: {
      // Lookups run in a fixed order, and only the first failure is reported. For example, if both
      // npi and status are missing, npi is checked first, so the message names only npi. Once npi
      // is restored, the next bind reports status.
      id = R.id.aboutThisProvider;
      TextView aboutThisProvider = ViewBindings.findChildViewById(rootView, id);
      if (aboutThisProvider == null) {
        break missingId;
      }

      id = R.id.acceptingPatients;
      TextView acceptingPatients = ViewBindings.findChildViewById(rootView, id);
      if (acceptingPatients == null) {
        break missingId;
      }

      id = R.id.boardCertifications;
      TextView boardCertifications = ViewBindings.findChildViewById(rootView, id);
      if (boardCertifications == null) {
        break missingId;
      }

      id = R.id.boardCertificationsLayout;
      ConstraintLayout boardCertificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardCertificationsLayout == null) {
        break missingId;
      }

      id = R.id.boardName;
      TextView boardName = ViewBindings.findChildViewById(rootView, id);
      if (boardName == null) {
        break missingId;
      }

      // Typed as View, so only absence can fail this check, not the view's class.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.dividerThree;
      View dividerThree = ViewBindings.findChildViewById(rootView, id);
      if (dividerThree == null) {
        break missingId;
      }

      id = R.id.dividerTwo;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.internship;
      TextView internship = ViewBindings.findChildViewById(rootView, id);
      if (internship == null) {
        break missingId;
      }

      id = R.id.internshipHospital;
      TextView internshipHospital = ViewBindings.findChildViewById(rootView, id);
      if (internshipHospital == null) {
        break missingId;
      }

      id = R.id.internshipLayout;
      ConstraintLayout internshipLayout = ViewBindings.findChildViewById(rootView, id);
      if (internshipLayout == null) {
        break missingId;
      }

      id = R.id.languagesList;
      TextView languagesList = ViewBindings.findChildViewById(rootView, id);
      if (languagesList == null) {
        break missingId;
      }

      id = R.id.medicalSchool;
      TextView medicalSchool = ViewBindings.findChildViewById(rootView, id);
      if (medicalSchool == null) {
        break missingId;
      }

      id = R.id.medicalSchoolLayout;
      ConstraintLayout medicalSchoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicalSchoolLayout == null) {
        break missingId;
      }

      id = R.id.moreDetails;
      TextView moreDetails = ViewBindings.findChildViewById(rootView, id);
      if (moreDetails == null) {
        break missingId;
      }

      id = R.id.npi;
      TextView npi = ViewBindings.findChildViewById(rootView, id);
      if (npi == null) {
        break missingId;
      }

      id = R.id.npiLayout;
      ConstraintLayout npiLayout = ViewBindings.findChildViewById(rootView, id);
      if (npiLayout == null) {
        break missingId;
      }

      id = R.id.npiValue;
      TextView npiValue = ViewBindings.findChildViewById(rootView, id);
      if (npiValue == null) {
        break missingId;
      }

      id = R.id.overview;
      TextView overview = ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }

      // The field name matches the resource id R.id.pcdIdValue exactly. Renaming the id in the
      // layout means renaming it here as well.
      id = R.id.pcdIdValue;
      TextView pcdIdValue = ViewBindings.findChildViewById(rootView, id);
      if (pcdIdValue == null) {
        break missingId;
      }

      id = R.id.pcpId;
      TextView pcpId = ViewBindings.findChildViewById(rootView, id);
      if (pcpId == null) {
        break missingId;
      }

      id = R.id.pcpIdLayout;
      ConstraintLayout pcpIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pcpIdLayout == null) {
        break missingId;
      }

      id = R.id.philosophy;
      TextView philosophy = ViewBindings.findChildViewById(rootView, id);
      if (philosophy == null) {
        break missingId;
      }

      id = R.id.philosophyOfCare;
      TextView philosophyOfCare = ViewBindings.findChildViewById(rootView, id);
      if (philosophyOfCare == null) {
        break missingId;
      }

      id = R.id.philosophyOfCareLayout;
      ConstraintLayout philosophyOfCareLayout = ViewBindings.findChildViewById(rootView, id);
      if (philosophyOfCareLayout == null) {
        break missingId;
      }

      id = R.id.pluProviderDetails;
      TextView pluProviderDetails = ViewBindings.findChildViewById(rootView, id);
      if (pluProviderDetails == null) {
        break missingId;
      }

      id = R.id.providerGender;
      TextView providerGender = ViewBindings.findChildViewById(rootView, id);
      if (providerGender == null) {
        break missingId;
      }

      id = R.id.providerGenderLayout;
      ConstraintLayout providerGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (providerGenderLayout == null) {
        break missingId;
      }

      id = R.id.providerLanguages;
      TextView providerLanguages = ViewBindings.findChildViewById(rootView, id);
      if (providerLanguages == null) {
        break missingId;
      }

      id = R.id.providerLanguagesLayout;
      ConstraintLayout providerLanguagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (providerLanguagesLayout == null) {
        break missingId;
      }

      id = R.id.providerName;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.providerSpecialty;
      TextView providerSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (providerSpecialty == null) {
        break missingId;
      }

      id = R.id.providerSpecialtyLayout;
      ConstraintLayout providerSpecialtyLayout = ViewBindings.findChildViewById(rootView, id);
      if (providerSpecialtyLayout == null) {
        break missingId;
      }

      id = R.id.qualifications;
      TextView qualifications = ViewBindings.findChildViewById(rootView, id);
      if (qualifications == null) {
        break missingId;
      }

      id = R.id.residency;
      TextView residency = ViewBindings.findChildViewById(rootView, id);
      if (residency == null) {
        break missingId;
      }

      id = R.id.residencyHospital;
      TextView residencyHospital = ViewBindings.findChildViewById(rootView, id);
      if (residencyHospital == null) {
        break missingId;
      }

      id = R.id.residencyLayout;
      ConstraintLayout residencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (residencyLayout == null) {
        break missingId;
      }

      id = R.id.schoolName;
      TextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      // findChildViewById is generic, so assigning its result to a ScrollView variable adds a
      // cast. A view of another class under this id throws ClassCastException here instead of
      // producing the missing-view message.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sectionFour;
      ConstraintLayout sectionFour = ViewBindings.findChildViewById(rootView, id);
      if (sectionFour == null) {
        break missingId;
      }

      id = R.id.sectionOne;
      ConstraintLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }

      id = R.id.sectionThree;
      ConstraintLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }

      id = R.id.sectionTwo;
      ConstraintLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusValue;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The same implicit cast applies here: the view must be an
      // androidx.appcompat.widget.Toolbar, not the platform Toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException even though every child was found.
      return new FragmentAboutPluProviderBinding((ConstraintLayout) rootView, aboutThisProvider,
          acceptingPatients, boardCertifications, boardCertificationsLayout, boardName, divider,
          dividerOne, dividerThree, dividerTwo, gender, internship, internshipHospital,
          internshipLayout, languagesList, medicalSchool, medicalSchoolLayout, moreDetails, npi,
          npiLayout, npiValue, overview, pcdIdValue, pcpId, pcpIdLayout, philosophy,
          philosophyOfCare, philosophyOfCareLayout, pluProviderDetails, providerGender,
          providerGenderLayout, providerLanguages, providerLanguagesLayout, providerName,
          providerSpecialty, providerSpecialtyLayout, qualifications, residency, residencyHospital,
          residencyLayout, schoolName, scrollView, sectionFour, sectionOne, sectionThree,
          sectionTwo, status, statusLayout, statusValue, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into the full name in the
    // form package:type/entry. For example, a missing toolbar gives "<package>:id/toolbar". An id
    // with no resource entry would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a plain NullPointerException with the resource name appended. Code that wants
    // to handle a missing view has to catch that type, because no dedicated exception exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
