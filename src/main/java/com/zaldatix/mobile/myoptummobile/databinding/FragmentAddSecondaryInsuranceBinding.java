/*
 * Gives typed, non-null access to the views of the fragment_add_secondary_insurance layout, so
 * callers avoid repeated id lookups and casts. Callers come in through either inflate overload,
 * which inflates the layout, may add it to a parent and hands the root to bind, or they call bind
 * directly on a root they already have. bind looks up every required child by resource id in a
 * fixed order and wraps the two included sub-layouts in their own binding classes. Only when every
 * view is present does it call the private constructor, which stores each view in a final field. A
 * missing child ends binding with a NullPointerException naming the first absent id, so no partly
 * filled instance is ever built.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Instances are immutable holders: every field is final and set once by the constructor, so a
 * binding always refers to one inflated view tree, and inflating again needs a new binding object
 * rather than reassigned fields.
 */
public final class FragmentAddSecondaryInsuranceBinding implements ViewBinding {
  /**
   * The top-level view of the layout, typed as ConstraintLayout because bind casts the root to
   * that type before construction; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addSecondaryInsuranceHeaderTextView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeButtonImageView;

  /**
   * ScrollView found by R.id.content_scrollview. The views inside it are not reached through it
   * but through their own fields, because each lookup in bind searches beneath the root rather
   * than inside this container.
   */
  @NonNull
  public final ScrollView contentScrollview;

  @NonNull
  public final EditText employerAddress2EditText;

  @NonNull
  public final EditText employerAddressEditText;

  @NonNull
  public final EditText employerCityEditText;

  @NonNull
  public final EditText employerCoPayEditText;

  /**
   * A TextView, unlike the neighbouring address inputs that are EditText. bind assigns the found
   * view to a TextView variable, so the layout needs a TextView or a subclass under
   * R.id.employerEditState_textView.
   */
  @NonNull
  public final TextView employerEditStateTextView;

  @NonNull
  public final EditText employerEffectiveDateEditText;

  @NonNull
  public final TextView employerEffectiveDateTextView;

  @NonNull
  public final EditText employerEmployerNameEditText;

  @NonNull
  public final TextView employerEmployerNameTextView;

  /**
   * Container found by R.id.employer_linearLayout and held only as a LinearLayout; the fields for
   * the views inside it are still looked up on their own from the root.
   */
  @NonNull
  public final LinearLayout employerLinearLayout;

  @NonNull
  public final EditText employerZipEditText;

  /**
   * Binding for the included error layout rather than a raw view: bind finds the view with
   * R.id.errorLayout and passes it to ErrorLayoutProfileBinding.bind, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final ErrorLayoutProfileBinding errorLayout;

  @NonNull
  public final EditText insuranceCarrierAddress2EditText;

  @NonNull
  public final EditText insuranceCarrierAddressEditText;

  @NonNull
  public final EditText insuranceCarrierCityEditText;

  @NonNull
  public final TextView insuranceCarrierEditStateTextView;

  @NonNull
  public final EditText insuranceCarrierGroupNumberEditText;

  @NonNull
  public final TextView insuranceCarrierGroupNumberTextView;

  @NonNull
  public final EditText insuranceCarrierInsuranceNameEditText;

  @NonNull
  public final TextView insuranceCarrierInsuranceNameTextView;

  @NonNull
  public final LinearLayout insuranceCarrierLinearLayout;

  @NonNull
  public final EditText insuranceCarrierPolicyNumberEditText;

  @NonNull
  public final TextView insuranceCarrierPolicyNumberTextView;

  @NonNull
  public final TextView insuranceCarrierStateTextView;

  @NonNull
  public final EditText insuranceCarrierZipEditText;

  /**
   * This is the androidx.appcompat Toolbar, not the platform one; the found view is assigned to
   * this type in bind, so a view of another class under that id fails there with
   * ClassCastException.
   */
  @NonNull
  public final Toolbar insuranceFragmentToolbar;

  /**
   * Binding for the included loading layout, built the same way as errorLayout from the view with
   * R.id.loadingLayout.
   */
  @NonNull
  public final ReusableLoadingLayoutBinding loadingLayout;

  @NonNull
  public final EditText policyHolderAddress2EditText;

  @NonNull
  public final TextView policyHolderAddress2TextView;

  @NonNull
  public final EditText policyHolderAddressEditText;

  @NonNull
  public final EditText policyHolderCityEditText;

  @NonNull
  public final EditText policyHolderDateOfBirthEditText;

  @NonNull
  public final TextView policyHolderDateOfBirthTextView;

  @NonNull
  public final TextView policyHolderEditRelationshipTextView;

  @NonNull
  public final TextView policyHolderEditStateTextView;

  @NonNull
  public final EditText policyHolderFirstNameEditText;

  @NonNull
  public final TextView policyHolderFirstNameTextView;

  @NonNull
  public final EditText policyHolderLastNameEditText;

  @NonNull
  public final TextView policyHolderLastNameTextView;

  @NonNull
  public final LinearLayout policyHolderLinearLayout;

  @NonNull
  public final EditText policyHolderZipEditText;

  @NonNull
  public final TextView secondaryInsuranceCarrierTextView;

  @NonNull
  public final TextView secondaryInsuranceEmployerTextView;

  @NonNull
  public final TextView secondaryInsurancePolicyHolderTextView;

  @NonNull
  public final Button submitRequestButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView toolbarTitleTextView;

  private FragmentAddSecondaryInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addSecondaryInsuranceHeaderTextView, @NonNull Button cancelButton,
      @NonNull ImageView closeButtonImageView, @NonNull ScrollView contentScrollview,
      @NonNull EditText employerAddress2EditText, @NonNull EditText employerAddressEditText,
      @NonNull EditText employerCityEditText, @NonNull EditText employerCoPayEditText,
      @NonNull TextView employerEditStateTextView,
      @NonNull EditText employerEffectiveDateEditText,
      @NonNull TextView employerEffectiveDateTextView,
      @NonNull EditText employerEmployerNameEditText,
      @NonNull TextView employerEmployerNameTextView, @NonNull LinearLayout employerLinearLayout,
      @NonNull EditText employerZipEditText, @NonNull ErrorLayoutProfileBinding errorLayout,
      @NonNull EditText insuranceCarrierAddress2EditText,
      @NonNull EditText insuranceCarrierAddressEditText,
      @NonNull EditText insuranceCarrierCityEditText,
      @NonNull TextView insuranceCarrierEditStateTextView,
      @NonNull EditText insuranceCarrierGroupNumberEditText,
      @NonNull TextView insuranceCarrierGroupNumberTextView,
      @NonNull EditText insuranceCarrierInsuranceNameEditText,
      @NonNull TextView insuranceCarrierInsuranceNameTextView,
      @NonNull LinearLayout insuranceCarrierLinearLayout,
      @NonNull EditText insuranceCarrierPolicyNumberEditText,
      @NonNull TextView insuranceCarrierPolicyNumberTextView,
      @NonNull TextView insuranceCarrierStateTextView,
      @NonNull EditText insuranceCarrierZipEditText, @NonNull Toolbar insuranceFragmentToolbar,
      @NonNull ReusableLoadingLayoutBinding loadingLayout,
      @NonNull EditText policyHolderAddress2EditText,
      @NonNull TextView policyHolderAddress2TextView,
      @NonNull EditText policyHolderAddressEditText, @NonNull EditText policyHolderCityEditText,
      @NonNull EditText policyHolderDateOfBirthEditText,
      @NonNull TextView policyHolderDateOfBirthTextView,
      @NonNull TextView policyHolderEditRelationshipTextView,
      @NonNull TextView policyHolderEditStateTextView,
      @NonNull EditText policyHolderFirstNameEditText,
      @NonNull TextView policyHolderFirstNameTextView,
      @NonNull EditText policyHolderLastNameEditText, @NonNull TextView policyHolderLastNameTextView,
      @NonNull LinearLayout policyHolderLinearLayout, @NonNull EditText policyHolderZipEditText,
      @NonNull TextView secondaryInsuranceCarrierTextView,
      @NonNull TextView secondaryInsuranceEmployerTextView,
      @NonNull TextView secondaryInsurancePolicyHolderTextView,
      @NonNull Button submitRequestButton, @NonNull TextView subtitleTextView,
      @NonNull TextView toolbarTitleTextView) {
    // Parameters are copied to fields one for one in declaration order. Many share a type
    // (EditText, TextView), so the compiler cannot catch two of them swapped here or in the call
    // from bind. Adding a view means adding a field, a parameter, an assignment and a lookup, all
    // kept in the same order.
    this.rootView = rootView;
    this.addSecondaryInsuranceHeaderTextView = addSecondaryInsuranceHeaderTextView;
    this.cancelButton = cancelButton;
    this.closeButtonImageView = closeButtonImageView;
    this.contentScrollview = contentScrollview;
    this.employerAddress2EditText = employerAddress2EditText;
    this.employerAddressEditText = employerAddressEditText;
    this.employerCityEditText = employerCityEditText;
    this.employerCoPayEditText = employerCoPayEditText;
    this.employerEditStateTextView = employerEditStateTextView;
    this.employerEffectiveDateEditText = employerEffectiveDateEditText;
    this.employerEffectiveDateTextView = employerEffectiveDateTextView;
    this.employerEmployerNameEditText = employerEmployerNameEditText;
    this.employerEmployerNameTextView = employerEmployerNameTextView;
    this.employerLinearLayout = employerLinearLayout;
    this.employerZipEditText = employerZipEditText;
    this.errorLayout = errorLayout;
    this.insuranceCarrierAddress2EditText = insuranceCarrierAddress2EditText;
    this.insuranceCarrierAddressEditText = insuranceCarrierAddressEditText;
    this.insuranceCarrierCityEditText = insuranceCarrierCityEditText;
    this.insuranceCarrierEditStateTextView = insuranceCarrierEditStateTextView;
    this.insuranceCarrierGroupNumberEditText = insuranceCarrierGroupNumberEditText;
    this.insuranceCarrierGroupNumberTextView = insuranceCarrierGroupNumberTextView;
    this.insuranceCarrierInsuranceNameEditText = insuranceCarrierInsuranceNameEditText;
    this.insuranceCarrierInsuranceNameTextView = insuranceCarrierInsuranceNameTextView;
    this.insuranceCarrierLinearLayout = insuranceCarrierLinearLayout;
    this.insuranceCarrierPolicyNumberEditText = insuranceCarrierPolicyNumberEditText;
    this.insuranceCarrierPolicyNumberTextView = insuranceCarrierPolicyNumberTextView;
    this.insuranceCarrierStateTextView = insuranceCarrierStateTextView;
    this.insuranceCarrierZipEditText = insuranceCarrierZipEditText;
    this.insuranceFragmentToolbar = insuranceFragmentToolbar;
    this.loadingLayout = loadingLayout;
    this.policyHolderAddress2EditText = policyHolderAddress2EditText;
    this.policyHolderAddress2TextView = policyHolderAddress2TextView;
    this.policyHolderAddressEditText = policyHolderAddressEditText;
    this.policyHolderCityEditText = policyHolderCityEditText;
    this.policyHolderDateOfBirthEditText = policyHolderDateOfBirthEditText;
    this.policyHolderDateOfBirthTextView = policyHolderDateOfBirthTextView;
    this.policyHolderEditRelationshipTextView = policyHolderEditRelationshipTextView;
    this.policyHolderEditStateTextView = policyHolderEditStateTextView;
    this.policyHolderFirstNameEditText = policyHolderFirstNameEditText;
    this.policyHolderFirstNameTextView = policyHolderFirstNameTextView;
    this.policyHolderLastNameEditText = policyHolderLastNameEditText;
    this.policyHolderLastNameTextView = policyHolderLastNameTextView;
    this.policyHolderLinearLayout = policyHolderLinearLayout;
    this.policyHolderZipEditText = policyHolderZipEditText;
    this.secondaryInsuranceCarrierTextView = secondaryInsuranceCarrierTextView;
    this.secondaryInsuranceEmployerTextView = secondaryInsuranceEmployerTextView;
    this.secondaryInsurancePolicyHolderTextView = secondaryInsurancePolicyHolderTextView;
    this.submitRequestButton = submitRequestButton;
    this.subtitleTextView = subtitleTextView;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object bind received as rootView, already cast, so getRoot() is the very view
    // that was inflated or passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentAddSecondaryInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching: inflate(inflater) behaves exactly like
    // inflate(inflater, null, false). The root then gets no layout params from any parent until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSecondaryInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the root itself. The parent is still
    // passed so LayoutInflater can build layout params for the root from it; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.fragment_add_secondary_insurance, parent, false);
    // With attachToParent true, parent must not be null: inflate(inflater, null, true) reaches
    // parent.addView on null and throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddSecondaryInsuranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Uses a labeled block instead of nested ifs. Each lookup first writes its id into id, and a
    // null result breaks out, so on exit id names the failing lookup and no later lookup runs.
    // Only the first missing view is reported, even when several are absent.
    missingId: {
      id = R.id.addSecondaryInsuranceHeader_textView;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. An id set on the root therefore counts as missing, and a root that is not a
      // ViewGroup fails at this first lookup.
      TextView addSecondaryInsuranceHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (addSecondaryInsuranceHeaderTextView == null) {
        break missingId;
      }

      // Example: the header text view exists but the cancel button does not. id is
      // R.id.cancel_button when the break fires, and the message ends with that id's resource
      // name, in package:id/cancel_button form.
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton_ImageView;
      ImageView closeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImageView == null) {
        break missingId;
      }

      id = R.id.content_scrollview;
      ScrollView contentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollview == null) {
        break missingId;
      }

      id = R.id.employerAddress2_editText;
      EditText employerAddress2EditText = ViewBindings.findChildViewById(rootView, id);
      if (employerAddress2EditText == null) {
        break missingId;
      }

      id = R.id.employerAddress_editText;
      EditText employerAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (employerAddressEditText == null) {
        break missingId;
      }

      id = R.id.employerCity_editText;
      EditText employerCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (employerCityEditText == null) {
        break missingId;
      }

      id = R.id.employerCoPay_editText;
      EditText employerCoPayEditText = ViewBindings.findChildViewById(rootView, id);
      if (employerCoPayEditText == null) {
        break missingId;
      }

      id = R.id.employerEditState_textView;
      TextView employerEditStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (employerEditStateTextView == null) {
        break missingId;
      }

      id = R.id.employerEffectiveDate_editText;
      EditText employerEffectiveDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (employerEffectiveDateEditText == null) {
        break missingId;
      }

      id = R.id.employerEffectiveDate_textView;
      TextView employerEffectiveDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (employerEffectiveDateTextView == null) {
        break missingId;
      }

      id = R.id.employerEmployerName_editText;
      EditText employerEmployerNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (employerEmployerNameEditText == null) {
        break missingId;
      }

      id = R.id.employerEmployerName_textView;
      TextView employerEmployerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (employerEmployerNameTextView == null) {
        break missingId;
      }

      id = R.id.employer_linearLayout;
      // The container is checked like any other view, apart from the views inside it; a layout
      // that kept the inner ids but dropped this one would still fail at this step.
      LinearLayout employerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (employerLinearLayout == null) {
        break missingId;
      }

      id = R.id.employerZip_editText;
      EditText employerZipEditText = ViewBindings.findChildViewById(rootView, id);
      if (employerZipEditText == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Included layouts are first found as plain View, since their class depends on the included
      // layout's root; the null check comes before wrapping, so the nested bind never receives
      // null.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Wrapped at once, before the remaining lookups; if a later view turns out missing, this
      // nested binding is simply dropped along with the rest.
      ErrorLayoutProfileBinding binding_errorLayout = ErrorLayoutProfileBinding.bind(errorLayout);

      id = R.id.insuranceCarrierAddress2_editText;
      EditText insuranceCarrierAddress2EditText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierAddress2EditText == null) {
        break missingId;
      }

      id = R.id.insuranceCarrierAddress_editText;
      EditText insuranceCarrierAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierAddressEditText == null) {
        break missingId;
      }

      id = R.id.insuranceCarrierCity_editText;
      EditText insuranceCarrierCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierCityEditText == null) {
        break missingId;
      }

      id = R.id.insuranceCarrierEditState_textView;
      TextView insuranceCarrierEditStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierEditStateTextView == null) {
        break missingId;
      }

      id = R.id.insuranceCarrierGroupNumber_editText;
      EditText insuranceCarrierGroupNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierGroupNumberEditText == null) {
        break missingId;
      }

      id = R.id.insuranceCarrierGroupNumber_textView;
      TextView insuranceCarrierGroupNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierGroupNumberTextView == null) {
        break missingId;
      }

      id = R.id.insuranceCarrierInsuranceName_editText;
      EditText insuranceCarrierInsuranceNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierInsuranceNameEditText == null) {
        break missingId;
      }

      id = R.id.insuranceCarrierInsuranceName_textView;
      TextView insuranceCarrierInsuranceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierInsuranceNameTextView == null) {
        break missingId;
      }

      id = R.id.insuranceCarrier_linearLayout;
      LinearLayout insuranceCarrierLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierLinearLayout == null) {
        break missingId;
      }

      id = R.id.insuranceCarrierPolicyNumber_editText;
      EditText insuranceCarrierPolicyNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierPolicyNumberEditText == null) {
        break missingId;
      }

      id = R.id.insuranceCarrierPolicyNumber_textView;
      TextView insuranceCarrierPolicyNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierPolicyNumberTextView == null) {
        break missingId;
      }

      id = R.id.insuranceCarrierState_textView;
      TextView insuranceCarrierStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierStateTextView == null) {
        break missingId;
      }

      id = R.id.insuranceCarrierZip_editText;
      EditText insuranceCarrierZipEditText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCarrierZipEditText == null) {
        break missingId;
      }

      id = R.id.insuranceFragment_toolbar;
      Toolbar insuranceFragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (insuranceFragmentToolbar == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Same pattern as binding_errorLayout: the nested binding is created here but kept only if
      // every remaining lookup succeeds.
      ReusableLoadingLayoutBinding binding_loadingLayout = ReusableLoadingLayoutBinding.bind(loadingLayout);

      id = R.id.policyHolderAddress2_editText;
      EditText policyHolderAddress2EditText = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderAddress2EditText == null) {
        break missingId;
      }

      id = R.id.policyHolderAddress2_textView;
      TextView policyHolderAddress2TextView = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderAddress2TextView == null) {
        break missingId;
      }

      id = R.id.policyHolderAddress_editText;
      EditText policyHolderAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderAddressEditText == null) {
        break missingId;
      }

      id = R.id.policyHolderCity_editText;
      EditText policyHolderCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderCityEditText == null) {
        break missingId;
      }

      id = R.id.policyHolderDateOfBirth_editText;
      EditText policyHolderDateOfBirthEditText = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderDateOfBirthEditText == null) {
        break missingId;
      }

      id = R.id.policyHolderDateOfBirth_textView;
      TextView policyHolderDateOfBirthTextView = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderDateOfBirthTextView == null) {
        break missingId;
      }

      id = R.id.policyHolderEditRelationship_textView;
      TextView policyHolderEditRelationshipTextView = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderEditRelationshipTextView == null) {
        break missingId;
      }

      id = R.id.policyHolderEditState_textView;
      TextView policyHolderEditStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderEditStateTextView == null) {
        break missingId;
      }

      id = R.id.policyHolderFirstName_editText;
      EditText policyHolderFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.policyHolderFirstName_textView;
      TextView policyHolderFirstNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderFirstNameTextView == null) {
        break missingId;
      }

      id = R.id.policyHolderLastName_editText;
      EditText policyHolderLastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderLastNameEditText == null) {
        break missingId;
      }

      id = R.id.policyHolderLastName_textView;
      TextView policyHolderLastNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderLastNameTextView == null) {
        break missingId;
      }

      id = R.id.policyHolder_linearLayout;
      LinearLayout policyHolderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderLinearLayout == null) {
        break missingId;
      }

      id = R.id.policyHolderZip_editText;
      EditText policyHolderZipEditText = ViewBindings.findChildViewById(rootView, id);
      if (policyHolderZipEditText == null) {
        break missingId;
      }

      id = R.id.secondaryInsuranceCarrier_textView;
      TextView secondaryInsuranceCarrierTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInsuranceCarrierTextView == null) {
        break missingId;
      }

      id = R.id.secondaryInsuranceEmployer_textView;
      TextView secondaryInsuranceEmployerTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInsuranceEmployerTextView == null) {
        break missingId;
      }

      id = R.id.secondaryInsurancePolicyHolder_textView;
      TextView secondaryInsurancePolicyHolderTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInsurancePolicyHolderTextView == null) {
        break missingId;
      }

      id = R.id.submitRequest_button;
      Button submitRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (submitRequestButton == null) {
        break missingId;
      }

      id = R.id.subtitle_textView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast assumes the layout's root is a
      // ConstraintLayout; a root of another class throws ClassCastException here even with all
      // children present. Arguments follow the constructor's parameter order exactly, with the two
      // nested bindings in place of their raw views.
      return new FragmentAddSecondaryInsuranceBinding((ConstraintLayout) rootView,
          addSecondaryInsuranceHeaderTextView, cancelButton, closeButtonImageView,
          contentScrollview, employerAddress2EditText, employerAddressEditText,
          employerCityEditText, employerCoPayEditText, employerEditStateTextView,
          employerEffectiveDateEditText, employerEffectiveDateTextView,
          employerEmployerNameEditText, employerEmployerNameTextView, employerLinearLayout,
          employerZipEditText, binding_errorLayout, insuranceCarrierAddress2EditText,
          insuranceCarrierAddressEditText, insuranceCarrierCityEditText,
          insuranceCarrierEditStateTextView, insuranceCarrierGroupNumberEditText,
          insuranceCarrierGroupNumberTextView, insuranceCarrierInsuranceNameEditText,
          insuranceCarrierInsuranceNameTextView, insuranceCarrierLinearLayout,
          insuranceCarrierPolicyNumberEditText, insuranceCarrierPolicyNumberTextView,
          insuranceCarrierStateTextView, insuranceCarrierZipEditText, insuranceFragmentToolbar,
          binding_loadingLayout, policyHolderAddress2EditText, policyHolderAddress2TextView,
          policyHolderAddressEditText, policyHolderCityEditText, policyHolderDateOfBirthEditText,
          policyHolderDateOfBirthTextView, policyHolderEditRelationshipTextView,
          policyHolderEditStateTextView, policyHolderFirstNameEditText,
          policyHolderFirstNameTextView, policyHolderLastNameEditText,
          policyHolderLastNameTextView, policyHolderLinearLayout, policyHolderZipEditText,
          secondaryInsuranceCarrierTextView, secondaryInsuranceEmployerTextView,
          secondaryInsurancePolicyHolderTextView, submitRequestButton, subtitleTextView,
          toolbarTitleTextView);
    }
    // Reached only by a break, so id holds the lookup that returned null; getResourceName turns it
    // into readable package:type/entry text for the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the null lookup as a NullPointerException; neither inflate overload catches it, so
    // it reaches whoever asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
