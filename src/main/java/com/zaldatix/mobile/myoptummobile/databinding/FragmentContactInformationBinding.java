/*
 * Binds the contact information layout's views to typed, final fields so callers reach each child
 * without looking it up by id. Both inflate overloads inflate the layout resource and pass its
 * root to bind. bind requires that root to be a ConstraintLayout, looks up every listed child by
 * its R.id in one fixed order, wraps two included sub-layouts in their own binding objects, and
 * passes everything to the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing id in that order, so a returned binding has every
 * field set. Each call builds a new, separate binding that holds only references into one view
 * tree.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. Every field is final and is set once by the private constructor, which bind calls only
 * after all lookups have succeeded.
 */
public final class FragmentContactInformationBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the View it receives and passes that same object here,
   * so this is always the same instance as the ConstraintLayout field below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both. The field's
   * name equals its class's simple name, so inside this class a bare ConstraintLayout in an
   * expression means this field, while in a type position, such as a cast or a declaration, it
   * still means the class.
   */
  @NonNull
  public final ConstraintLayout ConstraintLayout;

  @NonNull
  public final TextView address2TextView;

  @NonNull
  public final TextView apartmentTextView;

  /**
   * The three Barrier fields are ConstraintLayout helpers that position other children and draw
   * nothing themselves. bind still requires each by id, so removing one from the layout makes bind
   * throw even though nothing visible would change.
   */
  @NonNull
  public final Barrier bottomOfAddressBarrier;

  @NonNull
  public final Barrier bottomOfEmailAddressBarrier;

  @NonNull
  public final Barrier bottomOfPhoneBarrier;

  /**
   * The three CheckBox fields are looked up with the CheckBox type, so a view of another class at
   * one of these ids makes bind fail with a ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final CheckBox checkboxHomePhone;

  @NonNull
  public final CheckBox checkboxMobileNumber;

  @NonNull
  public final CheckBox checkboxWorkPhone;

  /**
   * The chevron ImageViews and closeButton accept any ImageView subclass at their ids, for example
   * an ImageButton, since the check in bind is only a cast to ImageView.
   */
  @NonNull
  public final ImageView chevronRightRelationship;

  @NonNull
  public final ImageView chevronRightState;

  /**
   * Display TextViews such as city sit beside matching error TextViews such as cityError, and bind
   * requires both. Visibility does not affect the id search, so a view set to GONE is still found,
   * but deleting it from the layout makes bind throw.
   */
  @NonNull
  public final TextView city;

  @NonNull
  public final TextView cityError;

  @NonNull
  public final ImageView closeButton;

  /**
   * A ConstraintLayout nested under the root. Its own children are still found by the other
   * lookups, because the search in bind walks whole subtrees below rootView.
   */
  @NonNull
  public final ConstraintLayout contactInfoLayout;

  /**
   * Typed as the androidx.appcompat Toolbar imported above, not the platform
   * android.widget.Toolbar. A platform Toolbar at this id would be found but would fail the cast
   * in bind.
   */
  @NonNull
  public final Toolbar contactInfoPageToolbar;

  @NonNull
  public final TextView editModeHomePhoneTextView;

  @NonNull
  public final TextView editModeMobilePhoneTextView;

  @NonNull
  public final TextView editModeWorkPhoneTextView;

  /**
   * The EditText fields are declared with the subclass type. Because EditText extends TextView, a
   * plain TextView at one of these ids is found but fails the cast, while the TextView-typed
   * fields accept an EditText as well.
   */
  @NonNull
  public final EditText editTextAddressEditModeContactinfo;

  @NonNull
  public final EditText editTextAddressTwoEditModeContactinfo;

  @NonNull
  public final EditText editTextCityEditModeContactinfo;

  @NonNull
  public final EditText editTextFirstNameEmergencycontact;

  @NonNull
  public final EditText editTextHomePhone;

  @NonNull
  public final EditText editTextLastNameEmergencyContact;

  @NonNull
  public final EditText editTextMobileNumber;

  @NonNull
  public final EditText editTextPhoneNumberEmergency;

  @NonNull
  public final EditText editTextPrimaryEmailAddress;

  @NonNull
  public final EditText editTextWorkPhone;

  @NonNull
  public final EditText editTextZipEditModeContactinfo;

  @NonNull
  public final TextView emailAddress2TextView;

  @NonNull
  public final TextView emailAddressTextView;

  @NonNull
  public final TextView emailCountOutOfFortyTextView;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final TextView emergencyPhoneError;

  /**
   * Not a view but the binding of an included layout. bind finds the include's root by id and
   * hands it to ErrorLayoutProfileBinding.bind, so that layout's children are reached through this
   * object's fields and its root through its getRoot.
   */
  @NonNull
  public final ErrorLayoutProfileBinding errorLayout;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView firstNameError;

  @NonNull
  public final TextView homePhoneError;

  @NonNull
  public final TextView homePhoneTextView;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final TextView lastNameError;

  /**
   * LinearLayout-typed containers. Only the container references are held, so rearranging their
   * children needs no change here unless a bound id leaves the subtree under rootView.
   */
  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutAddressEditMode;

  @NonNull
  public final LinearLayout layoutEmailAddresses;

  @NonNull
  public final LinearLayout layoutEmailAddressesEditMode;

  @NonNull
  public final LinearLayout layoutEmergencyContact;

  @NonNull
  public final LinearLayout layoutEmergencyContactEditMode;

  @NonNull
  public final LinearLayout layoutPhoneNumber;

  /**
   * These three edit-mode containers are ConstraintLayout while the other edit-mode containers are
   * LinearLayout. The layout element type, this field, the constructor parameter and the local in
   * bind must change together, or the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout layoutPhoneNumberEditMode;

  @NonNull
  public final ConstraintLayout layoutRelationshipEditMode;

  @NonNull
  public final ConstraintLayout layoutStateEditMode;

  /**
   * Second included-layout binding, built the same way as errorLayout but from the view at the
   * loading_layout id.
   */
  @NonNull
  public final ReusableLoadingLayoutBinding loadingLayout;

  /**
   * For each phone kind there are separate plain, edit-mode and non-edit TextViews under distinct
   * ids. bind needs all of them to exist in the tree at once, whichever of them is shown.
   */
  @NonNull
  public final TextView mobilePhoneTextView;

  @NonNull
  public final TextView name2TextView;

  @NonNull
  public final TextView nonEditHomePhoneTextView;

  @NonNull
  public final TextView nonEditMobilePhoneTextView;

  @NonNull
  public final TextView nonEditWorkPhoneTextView;

  @NonNull
  public final TextView phoneError;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final TextView relationship;

  @NonNull
  public final TextView relationshipTextView;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView streetAddress;

  @NonNull
  public final TextView streetAddressError;

  @NonNull
  public final TextView textAddressHeader;

  @NonNull
  public final TextView textContactInformation;

  @NonNull
  public final TextView textEditAddressContactInfo;

  @NonNull
  public final TextView textEditEmailAddresses;

  @NonNull
  public final TextView textEditEmergencyContact;

  @NonNull
  public final TextView textEditPhoneNumber;

  @NonNull
  public final TextView textEmailAddresses;

  @NonNull
  public final TextView textEmergencyContactHeader;

  @NonNull
  public final TextView textEmergencyContactName;

  @NonNull
  public final TextView textEmergencyContactRelationship;

  @NonNull
  public final TextView textPhoneNumberEmergency;

  @NonNull
  public final TextView textPhoneNumberHeader;

  @NonNull
  public final TextView textPrimaryAddress;

  @NonNull
  public final TextView textPrimaryEmailAddress;

  @NonNull
  public final TextView textPrimaryNumberWarningInfo;

  @NonNull
  public final TextView textRelationshipEditModeEmergencyContact;

  @NonNull
  public final TextView textRelationshipWarningText;

  @NonNull
  public final TextView textRequired;

  @NonNull
  public final TextView textSaveAddressContactInfo;

  @NonNull
  public final TextView textSaveEmailAddresses;

  @NonNull
  public final TextView textSaveEmergencyContact;

  @NonNull
  public final TextView textSavePhoneNumber;

  @NonNull
  public final TextView textStateEditModeContactinfo;

  @NonNull
  public final TextView textStateWarningText;

  /**
   * Found by searching from rootView, so it can sit inside contactInfoPageToolbar or any other
   * container and still be bound.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView workPhoneError;

  @NonNull
  public final TextView workPhoneTextView;

  @NonNull
  public final TextView zipcode;

  @NonNull
  public final TextView zipcodeError;

  private FragmentContactInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintLayout, @NonNull TextView address2TextView,
      @NonNull TextView apartmentTextView, @NonNull Barrier bottomOfAddressBarrier,
      @NonNull Barrier bottomOfEmailAddressBarrier, @NonNull Barrier bottomOfPhoneBarrier,
      @NonNull CheckBox checkboxHomePhone, @NonNull CheckBox checkboxMobileNumber,
      @NonNull CheckBox checkboxWorkPhone, @NonNull ImageView chevronRightRelationship,
      @NonNull ImageView chevronRightState, @NonNull TextView city, @NonNull TextView cityError,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout contactInfoLayout,
      @NonNull Toolbar contactInfoPageToolbar, @NonNull TextView editModeHomePhoneTextView,
      @NonNull TextView editModeMobilePhoneTextView, @NonNull TextView editModeWorkPhoneTextView,
      @NonNull EditText editTextAddressEditModeContactinfo,
      @NonNull EditText editTextAddressTwoEditModeContactinfo,
      @NonNull EditText editTextCityEditModeContactinfo,
      @NonNull EditText editTextFirstNameEmergencycontact, @NonNull EditText editTextHomePhone,
      @NonNull EditText editTextLastNameEmergencyContact,
      @NonNull EditText editTextMobileNumber, @NonNull EditText editTextPhoneNumberEmergency,
      @NonNull EditText editTextPrimaryEmailAddress, @NonNull EditText editTextWorkPhone,
      @NonNull EditText editTextZipEditModeContactinfo, @NonNull TextView emailAddress2TextView,
      @NonNull TextView emailAddressTextView, @NonNull TextView emailCountOutOfFortyTextView,
      @NonNull TextView emailError, @NonNull TextView emergencyPhoneError,
      @NonNull ErrorLayoutProfileBinding errorLayout, @NonNull TextView firstName,
      @NonNull TextView firstNameError, @NonNull TextView homePhoneError,
      @NonNull TextView homePhoneTextView, @NonNull TextView lastName,
      @NonNull TextView lastNameError, @NonNull LinearLayout layoutAddress,
      @NonNull LinearLayout layoutAddressEditMode, @NonNull LinearLayout layoutEmailAddresses,
      @NonNull LinearLayout layoutEmailAddressesEditMode,
      @NonNull LinearLayout layoutEmergencyContact,
      @NonNull LinearLayout layoutEmergencyContactEditMode,
      @NonNull LinearLayout layoutPhoneNumber,
      @NonNull ConstraintLayout layoutPhoneNumberEditMode,
      @NonNull ConstraintLayout layoutRelationshipEditMode,
      @NonNull ConstraintLayout layoutStateEditMode,
      @NonNull ReusableLoadingLayoutBinding loadingLayout,
      @NonNull TextView mobilePhoneTextView, @NonNull TextView name2TextView,
      @NonNull TextView nonEditHomePhoneTextView, @NonNull TextView nonEditMobilePhoneTextView,
      @NonNull TextView nonEditWorkPhoneTextView, @NonNull TextView phoneError,
      @NonNull TextView phoneNumber, @NonNull TextView phoneNumberTextView,
      @NonNull TextView primaryTextView, @NonNull TextView relationship,
      @NonNull TextView relationshipTextView, @NonNull TextView state,
      @NonNull TextView streetAddress, @NonNull TextView streetAddressError,
      @NonNull TextView textAddressHeader, @NonNull TextView textContactInformation,
      @NonNull TextView textEditAddressContactInfo, @NonNull TextView textEditEmailAddresses,
      @NonNull TextView textEditEmergencyContact, @NonNull TextView textEditPhoneNumber,
      @NonNull TextView textEmailAddresses, @NonNull TextView textEmergencyContactHeader,
      @NonNull TextView textEmergencyContactName,
      @NonNull TextView textEmergencyContactRelationship,
      @NonNull TextView textPhoneNumberEmergency,
      @NonNull TextView textPhoneNumberHeader, @NonNull TextView textPrimaryAddress,
      @NonNull TextView textPrimaryEmailAddress, @NonNull TextView textPrimaryNumberWarningInfo,
      @NonNull TextView textRelationshipEditModeEmergencyContact,
      @NonNull TextView textRelationshipWarningText, @NonNull TextView textRequired,
      @NonNull TextView textSaveAddressContactInfo, @NonNull TextView textSaveEmailAddresses,
      @NonNull TextView textSaveEmergencyContact, @NonNull TextView textSavePhoneNumber,
      @NonNull TextView textStateEditModeContactinfo,
      @NonNull TextView textStateWarningText, @NonNull TextView toolbarTitle,
      @NonNull TextView workPhoneError, @NonNull TextView workPhoneTextView,
      @NonNull TextView zipcode, @NonNull TextView zipcodeError) {
    // Assignments, parameters, fields and lookups in bind all follow the same case-sensitive order
    // of field names after rootView. Any final field left unassigned is rejected by the compiler,
    // so a field added without an assignment cannot go unnoticed.
    this.rootView = rootView;
    this.ConstraintLayout = ConstraintLayout;
    this.address2TextView = address2TextView;
    this.apartmentTextView = apartmentTextView;
    this.bottomOfAddressBarrier = bottomOfAddressBarrier;
    this.bottomOfEmailAddressBarrier = bottomOfEmailAddressBarrier;
    this.bottomOfPhoneBarrier = bottomOfPhoneBarrier;
    this.checkboxHomePhone = checkboxHomePhone;
    this.checkboxMobileNumber = checkboxMobileNumber;
    this.checkboxWorkPhone = checkboxWorkPhone;
    this.chevronRightRelationship = chevronRightRelationship;
    this.chevronRightState = chevronRightState;
    this.city = city;
    this.cityError = cityError;
    this.closeButton = closeButton;
    this.contactInfoLayout = contactInfoLayout;
    this.contactInfoPageToolbar = contactInfoPageToolbar;
    this.editModeHomePhoneTextView = editModeHomePhoneTextView;
    this.editModeMobilePhoneTextView = editModeMobilePhoneTextView;
    this.editModeWorkPhoneTextView = editModeWorkPhoneTextView;
    this.editTextAddressEditModeContactinfo = editTextAddressEditModeContactinfo;
    this.editTextAddressTwoEditModeContactinfo = editTextAddressTwoEditModeContactinfo;
    this.editTextCityEditModeContactinfo = editTextCityEditModeContactinfo;
    this.editTextFirstNameEmergencycontact = editTextFirstNameEmergencycontact;
    this.editTextHomePhone = editTextHomePhone;
    this.editTextLastNameEmergencyContact = editTextLastNameEmergencyContact;
    this.editTextMobileNumber = editTextMobileNumber;
    this.editTextPhoneNumberEmergency = editTextPhoneNumberEmergency;
    this.editTextPrimaryEmailAddress = editTextPrimaryEmailAddress;
    this.editTextWorkPhone = editTextWorkPhone;
    this.editTextZipEditModeContactinfo = editTextZipEditModeContactinfo;
    this.emailAddress2TextView = emailAddress2TextView;
    this.emailAddressTextView = emailAddressTextView;
    this.emailCountOutOfFortyTextView = emailCountOutOfFortyTextView;
    this.emailError = emailError;
    this.emergencyPhoneError = emergencyPhoneError;
    this.errorLayout = errorLayout;
    this.firstName = firstName;
    this.firstNameError = firstNameError;
    this.homePhoneError = homePhoneError;
    this.homePhoneTextView = homePhoneTextView;
    this.lastName = lastName;
    this.lastNameError = lastNameError;
    this.layoutAddress = layoutAddress;
    this.layoutAddressEditMode = layoutAddressEditMode;
    this.layoutEmailAddresses = layoutEmailAddresses;
    this.layoutEmailAddressesEditMode = layoutEmailAddressesEditMode;
    this.layoutEmergencyContact = layoutEmergencyContact;
    this.layoutEmergencyContactEditMode = layoutEmergencyContactEditMode;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutPhoneNumberEditMode = layoutPhoneNumberEditMode;
    this.layoutRelationshipEditMode = layoutRelationshipEditMode;
    this.layoutStateEditMode = layoutStateEditMode;
    this.loadingLayout = loadingLayout;
    this.mobilePhoneTextView = mobilePhoneTextView;
    this.name2TextView = name2TextView;
    this.nonEditHomePhoneTextView = nonEditHomePhoneTextView;
    this.nonEditMobilePhoneTextView = nonEditMobilePhoneTextView;
    this.nonEditWorkPhoneTextView = nonEditWorkPhoneTextView;
    this.phoneError = phoneError;
    this.phoneNumber = phoneNumber;
    this.phoneNumberTextView = phoneNumberTextView;
    this.primaryTextView = primaryTextView;
    this.relationship = relationship;
    this.relationshipTextView = relationshipTextView;
    this.state = state;
    this.streetAddress = streetAddress;
    this.streetAddressError = streetAddressError;
    this.textAddressHeader = textAddressHeader;
    this.textContactInformation = textContactInformation;
    this.textEditAddressContactInfo = textEditAddressContactInfo;
    this.textEditEmailAddresses = textEditEmailAddresses;
    this.textEditEmergencyContact = textEditEmergencyContact;
    this.textEditPhoneNumber = textEditPhoneNumber;
    this.textEmailAddresses = textEmailAddresses;
    this.textEmergencyContactHeader = textEmergencyContactHeader;
    this.textEmergencyContactName = textEmergencyContactName;
    this.textEmergencyContactRelationship = textEmergencyContactRelationship;
    this.textPhoneNumberEmergency = textPhoneNumberEmergency;
    this.textPhoneNumberHeader = textPhoneNumberHeader;
    this.textPrimaryAddress = textPrimaryAddress;
    this.textPrimaryEmailAddress = textPrimaryEmailAddress;
    this.textPrimaryNumberWarningInfo = textPrimaryNumberWarningInfo;
    this.textRelationshipEditModeEmergencyContact = textRelationshipEditModeEmergencyContact;
    this.textRelationshipWarningText = textRelationshipWarningText;
    this.textRequired = textRequired;
    this.textSaveAddressContactInfo = textSaveAddressContactInfo;
    this.textSaveEmailAddresses = textSaveEmailAddresses;
    this.textSaveEmergencyContact = textSaveEmergencyContact;
    this.textSavePhoneNumber = textSavePhoneNumber;
    this.textStateEditModeContactinfo = textStateEditModeContactinfo;
    this.textStateWarningText = textStateWarningText;
    this.toolbarTitle = toolbarTitle;
    this.workPhoneError = workPhoneError;
    this.workPhoneTextView = workPhoneTextView;
    this.zipcode = zipcode;
    this.zipcodeError = zipcodeError;
  }

  /**
   * Returns the field set by the constructor, which is the root passed to bind and the same object
   * as the ConstraintLayout field, never a child of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root's layout_ attributes therefore produce
   * no LayoutParams until some caller adds the root to a container.
   */
  @NonNull
  public static FragmentContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // while still returning the inflated root. With true it would return parent instead, and bind
    // would then receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_contact_information, parent, false);
    // Attaching is done by hand after inflation. attachToParent true with a null parent throws
    // NullPointerException at addView, before any binding exists. With false, parent may be null
    // and then only affects LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child still throws even though the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Expects the root of this layout, or any ConstraintLayout whose subtree holds every listed id.
   * Passing some other view either fails the cast at the start or misses ids and throws. The
   * search covers only views below rootView, never rootView itself.
   */
  @NonNull
  public static FragmentContactInformationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    // The labeled block gives every failure one exit. The only ways out are the return at its end
    // or a break, and each break follows an assignment to id, so id is definitely assigned when
    // the code after the block reads it. A new lookup must set id before its null check, or a miss
    // would report the previous id.
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error. This local shares the class's
      // name, so for the rest of the block a bare ConstraintLayout in an expression means this
      // variable.
      ConstraintLayout ConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.address2_textView;
      // ViewBindings.findChildViewById searches each child of rootView and that child's subtree in
      // child order and returns the first match, so with a duplicate id the earlier subtree wins.
      // Its generic result is cast to the local's declared type here, so a view of another class
      // at this id throws ClassCastException on this line.
      TextView address2TextView = ViewBindings.findChildViewById(rootView, id);
      // Null means no view under rootView carries this id. The break skips every later lookup, so
      // only the first missing id in this order is ever reported, however many are absent.
      if (address2TextView == null) {
        break missingId;
      }

      id = R.id.apartment_textView;
      TextView apartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (apartmentTextView == null) {
        break missingId;
      }

      id = R.id.bottomOfAddress_Barrier;
      // Barrier is a View subclass, so it is found like any widget. The cast to Barrier here is
      // what ties this id to a barrier element in the layout.
      Barrier bottomOfAddressBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomOfAddressBarrier == null) {
        break missingId;
      }

      id = R.id.bottomOfEmailAddress_Barrier;
      Barrier bottomOfEmailAddressBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomOfEmailAddressBarrier == null) {
        break missingId;
      }

      id = R.id.bottomOfPhone_Barrier;
      Barrier bottomOfPhoneBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomOfPhoneBarrier == null) {
        break missingId;
      }

      id = R.id.checkbox_homePhone;
      // For a CheckBox, the cast on this line is the only type check. A missing checkbox reports
      // its id through the break, while a wrong widget type escapes as ClassCastException.
      CheckBox checkboxHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (checkboxHomePhone == null) {
        break missingId;
      }

      id = R.id.checkbox_mobileNumber;
      CheckBox checkboxMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMobileNumber == null) {
        break missingId;
      }

      id = R.id.checkbox_workPhone;
      CheckBox checkboxWorkPhone = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWorkPhone == null) {
        break missingId;
      }

      id = R.id.chevron_right_relationship;
      ImageView chevronRightRelationship = ViewBindings.findChildViewById(rootView, id);
      if (chevronRightRelationship == null) {
        break missingId;
      }

      id = R.id.chevron_right_state;
      ImageView chevronRightState = ViewBindings.findChildViewById(rootView, id);
      if (chevronRightState == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      // Order decides what is reported. For example, if both city_error and zipcode_error were
      // absent, the message would name city_error, because its lookup runs first and the break
      // skips the zipcode_error lookup.
      id = R.id.city_error;
      TextView cityError = ViewBindings.findChildViewById(rootView, id);
      if (cityError == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contactInfo_layout;
      // This nested ConstraintLayout is checked only for presence and type here. Its descendants
      // are checked by their own lookups, which reach them through the same subtree search.
      ConstraintLayout contactInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoLayout == null) {
        break missingId;
      }

      id = R.id.contact_info_page_toolbar;
      // The local's type is the appcompat Toolbar, so the cast here tells it apart from the
      // platform widget of the same simple name.
      Toolbar contactInfoPageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoPageToolbar == null) {
        break missingId;
      }

      id = R.id.editModeHomePhoneTextView;
      TextView editModeHomePhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (editModeHomePhoneTextView == null) {
        break missingId;
      }

      id = R.id.editModeMobilePhoneTextView;
      TextView editModeMobilePhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (editModeMobilePhoneTextView == null) {
        break missingId;
      }

      id = R.id.editModeWorkPhoneTextView;
      TextView editModeWorkPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (editModeWorkPhoneTextView == null) {
        break missingId;
      }

      id = R.id.editText_address_editMode_contactinfo;
      // First EditText lookup. From here to the zip field each local is EditText, so a layout
      // element changed to a plain TextView fails at the matching line with a ClassCastException.
      EditText editTextAddressEditModeContactinfo = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddressEditModeContactinfo == null) {
        break missingId;
      }

      id = R.id.editText_address_two_editMode_contactinfo;
      EditText editTextAddressTwoEditModeContactinfo = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddressTwoEditModeContactinfo == null) {
        break missingId;
      }

      id = R.id.editText_city_editMode_contactinfo;
      EditText editTextCityEditModeContactinfo = ViewBindings.findChildViewById(rootView, id);
      if (editTextCityEditModeContactinfo == null) {
        break missingId;
      }

      id = R.id.editText_firstName_emergencycontact;
      EditText editTextFirstNameEmergencycontact = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstNameEmergencycontact == null) {
        break missingId;
      }

      id = R.id.editText_homePhone;
      EditText editTextHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextHomePhone == null) {
        break missingId;
      }

      id = R.id.editText_lastName_emergencyContact;
      EditText editTextLastNameEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastNameEmergencyContact == null) {
        break missingId;
      }

      id = R.id.editText_mobileNumber;
      EditText editTextMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobileNumber == null) {
        break missingId;
      }

      id = R.id.editText_phoneNumber_emergency;
      EditText editTextPhoneNumberEmergency = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumberEmergency == null) {
        break missingId;
      }

      id = R.id.editText_primaryEmailAddress;
      EditText editTextPrimaryEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextPrimaryEmailAddress == null) {
        break missingId;
      }

      id = R.id.editText_workPhone;
      EditText editTextWorkPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextWorkPhone == null) {
        break missingId;
      }

      id = R.id.editText_zip_editMode_contactinfo;
      EditText editTextZipEditModeContactinfo = ViewBindings.findChildViewById(rootView, id);
      if (editTextZipEditModeContactinfo == null) {
        break missingId;
      }

      id = R.id.emailAddress2_textView;
      TextView emailAddress2TextView = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress2TextView == null) {
        break missingId;
      }

      id = R.id.emailAddress_textView;
      TextView emailAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressTextView == null) {
        break missingId;
      }

      id = R.id.emailCountOutOfForty_textView;
      TextView emailCountOutOfFortyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailCountOutOfFortyTextView == null) {
        break missingId;
      }

      id = R.id.email_error;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.emergencyPhone_error;
      TextView emergencyPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (emergencyPhoneError == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Looked up as a plain View, so any root element type in the included layout passes this
      // step. Only presence of the include's id is checked here.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested binding is built at once, before the remaining lookups. No try surrounds it, so
      // any exception from ErrorLayoutProfileBinding.bind leaves this method directly and never
      // reaches the missing-id report below.
      ErrorLayoutProfileBinding binding_errorLayout = ErrorLayoutProfileBinding.bind(errorLayout);

      id = R.id.firstName;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstName_error;
      TextView firstNameError = ViewBindings.findChildViewById(rootView, id);
      if (firstNameError == null) {
        break missingId;
      }

      id = R.id.home_phone_error;
      TextView homePhoneError = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneError == null) {
        break missingId;
      }

      id = R.id.homePhoneTextView;
      TextView homePhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (homePhoneTextView == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastName_error;
      TextView lastNameError = ViewBindings.findChildViewById(rootView, id);
      if (lastNameError == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_address_editMode;
      LinearLayout layoutAddressEditMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressEditMode == null) {
        break missingId;
      }

      id = R.id.layout_emailAddresses;
      LinearLayout layoutEmailAddresses = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailAddresses == null) {
        break missingId;
      }

      id = R.id.layout_emailAddresses_editMode;
      LinearLayout layoutEmailAddressesEditMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailAddressesEditMode == null) {
        break missingId;
      }

      id = R.id.layout_emergencyContact;
      LinearLayout layoutEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmergencyContact == null) {
        break missingId;
      }

      id = R.id.layout_emergencyContact_editMode;
      LinearLayout layoutEmergencyContactEditMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmergencyContactEditMode == null) {
        break missingId;
      }

      id = R.id.layout_phoneNumber;
      LinearLayout layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_phoneNumber_editMode;
      // Cast to ConstraintLayout unlike the LinearLayout containers looked up just before it. The
      // layout element, the field and this local must agree on the class.
      ConstraintLayout layoutPhoneNumberEditMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumberEditMode == null) {
        break missingId;
      }

      id = R.id.layout_relationship_editMode;
      ConstraintLayout layoutRelationshipEditMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelationshipEditMode == null) {
        break missingId;
      }

      id = R.id.layout_state_editMode;
      ConstraintLayout layoutStateEditMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateEditMode == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Same pattern as errorLayout. An exception from ReusableLoadingLayoutBinding.bind stops
      // this method before the later lookups, even if every later child exists.
      ReusableLoadingLayoutBinding binding_loadingLayout = ReusableLoadingLayoutBinding.bind(loadingLayout);

      id = R.id.mobilePhoneTextView;
      TextView mobilePhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneTextView == null) {
        break missingId;
      }

      id = R.id.name2_textView;
      TextView name2TextView = ViewBindings.findChildViewById(rootView, id);
      if (name2TextView == null) {
        break missingId;
      }

      id = R.id.nonEditHomePhoneTextView;
      TextView nonEditHomePhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (nonEditHomePhoneTextView == null) {
        break missingId;
      }

      id = R.id.nonEditMobilePhoneTextView;
      TextView nonEditMobilePhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (nonEditMobilePhoneTextView == null) {
        break missingId;
      }

      id = R.id.nonEditWorkPhoneTextView;
      TextView nonEditWorkPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (nonEditWorkPhoneTextView == null) {
        break missingId;
      }

      id = R.id.phone_error;
      TextView phoneError = ViewBindings.findChildViewById(rootView, id);
      if (phoneError == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumber_textView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.primary_textView;
      TextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextView == null) {
        break missingId;
      }

      id = R.id.relationship;
      TextView relationship = ViewBindings.findChildViewById(rootView, id);
      if (relationship == null) {
        break missingId;
      }

      id = R.id.relationship_textView;
      TextView relationshipTextView = ViewBindings.findChildViewById(rootView, id);
      if (relationshipTextView == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.streetAddress;
      TextView streetAddress = ViewBindings.findChildViewById(rootView, id);
      if (streetAddress == null) {
        break missingId;
      }

      id = R.id.street_address_error;
      TextView streetAddressError = ViewBindings.findChildViewById(rootView, id);
      if (streetAddressError == null) {
        break missingId;
      }

      id = R.id.text_address_header;
      TextView textAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (textAddressHeader == null) {
        break missingId;
      }

      id = R.id.text_contactInformation;
      TextView textContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (textContactInformation == null) {
        break missingId;
      }

      id = R.id.text_edit_address_contactInfo;
      TextView textEditAddressContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (textEditAddressContactInfo == null) {
        break missingId;
      }

      id = R.id.text_edit_emailAddresses;
      TextView textEditEmailAddresses = ViewBindings.findChildViewById(rootView, id);
      if (textEditEmailAddresses == null) {
        break missingId;
      }

      id = R.id.text_edit_emergencyContact;
      TextView textEditEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (textEditEmergencyContact == null) {
        break missingId;
      }

      id = R.id.text_edit_phoneNumber;
      TextView textEditPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textEditPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_emailAddresses;
      TextView textEmailAddresses = ViewBindings.findChildViewById(rootView, id);
      if (textEmailAddresses == null) {
        break missingId;
      }

      id = R.id.text_emergencyContact_header;
      TextView textEmergencyContactHeader = ViewBindings.findChildViewById(rootView, id);
      if (textEmergencyContactHeader == null) {
        break missingId;
      }

      id = R.id.text_emergencyContact_name;
      TextView textEmergencyContactName = ViewBindings.findChildViewById(rootView, id);
      if (textEmergencyContactName == null) {
        break missingId;
      }

      id = R.id.text_emergencyContact_relationship;
      TextView textEmergencyContactRelationship = ViewBindings.findChildViewById(rootView, id);
      if (textEmergencyContactRelationship == null) {
        break missingId;
      }

      id = R.id.text_phoneNumber_emergency;
      TextView textPhoneNumberEmergency = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumberEmergency == null) {
        break missingId;
      }

      id = R.id.text_phoneNumber_header;
      TextView textPhoneNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumberHeader == null) {
        break missingId;
      }

      id = R.id.text_primaryAddress;
      TextView textPrimaryAddress = ViewBindings.findChildViewById(rootView, id);
      if (textPrimaryAddress == null) {
        break missingId;
      }

      id = R.id.text_primaryEmailAddress;
      TextView textPrimaryEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (textPrimaryEmailAddress == null) {
        break missingId;
      }

      id = R.id.text_primary_number_warning_info;
      TextView textPrimaryNumberWarningInfo = ViewBindings.findChildViewById(rootView, id);
      if (textPrimaryNumberWarningInfo == null) {
        break missingId;
      }

      id = R.id.text_relationship_editMode_emergencyContact;
      TextView textRelationshipEditModeEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (textRelationshipEditModeEmergencyContact == null) {
        break missingId;
      }

      id = R.id.text_relationship_warning_text;
      TextView textRelationshipWarningText = ViewBindings.findChildViewById(rootView, id);
      if (textRelationshipWarningText == null) {
        break missingId;
      }

      id = R.id.text_required;
      TextView textRequired = ViewBindings.findChildViewById(rootView, id);
      if (textRequired == null) {
        break missingId;
      }

      id = R.id.text_save_address_contactInfo;
      TextView textSaveAddressContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (textSaveAddressContactInfo == null) {
        break missingId;
      }

      id = R.id.text_save_emailAddresses;
      TextView textSaveEmailAddresses = ViewBindings.findChildViewById(rootView, id);
      if (textSaveEmailAddresses == null) {
        break missingId;
      }

      id = R.id.text_save_emergencyContact;
      TextView textSaveEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (textSaveEmergencyContact == null) {
        break missingId;
      }

      id = R.id.text_save_phoneNumber;
      TextView textSavePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textSavePhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_state_editMode_contactinfo;
      TextView textStateEditModeContactinfo = ViewBindings.findChildViewById(rootView, id);
      if (textStateEditModeContactinfo == null) {
        break missingId;
      }

      id = R.id.text_state_warning_text;
      TextView textStateWarningText = ViewBindings.findChildViewById(rootView, id);
      if (textStateWarningText == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      // Found anywhere under rootView, including inside the toolbar found earlier, because the
      // search is not limited to direct children of the root.
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.work_phone_error;
      TextView workPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (workPhoneError == null) {
        break missingId;
      }

      id = R.id.workPhoneTextView;
      TextView workPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (workPhoneTextView == null) {
        break missingId;
      }

      id = R.id.zipcode;
      TextView zipcode = ViewBindings.findChildViewById(rootView, id);
      if (zipcode == null) {
        break missingId;
      }

      id = R.id.zipcode_error;
      // Last lookup. Reaching the return below means every id above was found and had the expected
      // class.
      TextView zipcodeError = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeError == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and the local from the top of the block is
      // passed second, so getRoot and the ConstraintLayout field share one object. The two nested
      // bindings are passed in place of their raw views, matching the field types.
      return new FragmentContactInformationBinding((ConstraintLayout) rootView, ConstraintLayout,
          address2TextView, apartmentTextView, bottomOfAddressBarrier, bottomOfEmailAddressBarrier,
          bottomOfPhoneBarrier, checkboxHomePhone, checkboxMobileNumber, checkboxWorkPhone,
          chevronRightRelationship, chevronRightState, city, cityError, closeButton,
          contactInfoLayout, contactInfoPageToolbar, editModeHomePhoneTextView,
          editModeMobilePhoneTextView, editModeWorkPhoneTextView, editTextAddressEditModeContactinfo,
          editTextAddressTwoEditModeContactinfo, editTextCityEditModeContactinfo,
          editTextFirstNameEmergencycontact, editTextHomePhone, editTextLastNameEmergencyContact,
          editTextMobileNumber, editTextPhoneNumberEmergency, editTextPrimaryEmailAddress,
          editTextWorkPhone, editTextZipEditModeContactinfo, emailAddress2TextView,
          emailAddressTextView, emailCountOutOfFortyTextView, emailError, emergencyPhoneError,
          binding_errorLayout, firstName, firstNameError, homePhoneError, homePhoneTextView,
          lastName, lastNameError, layoutAddress, layoutAddressEditMode, layoutEmailAddresses,
          layoutEmailAddressesEditMode, layoutEmergencyContact, layoutEmergencyContactEditMode,
          layoutPhoneNumber, layoutPhoneNumberEditMode, layoutRelationshipEditMode,
          layoutStateEditMode, binding_loadingLayout, mobilePhoneTextView, name2TextView,
          nonEditHomePhoneTextView, nonEditMobilePhoneTextView, nonEditWorkPhoneTextView,
          phoneError, phoneNumber, phoneNumberTextView, primaryTextView, relationship,
          relationshipTextView, state, streetAddress, streetAddressError, textAddressHeader,
          textContactInformation, textEditAddressContactInfo, textEditEmailAddresses,
          textEditEmergencyContact, textEditPhoneNumber, textEmailAddresses,
          textEmergencyContactHeader, textEmergencyContactName, textEmergencyContactRelationship,
          textPhoneNumberEmergency, textPhoneNumberHeader, textPrimaryAddress,
          textPrimaryEmailAddress, textPrimaryNumberWarningInfo,
          textRelationshipEditModeEmergencyContact, textRelationshipWarningText, textRequired,
          textSaveAddressContactInfo, textSaveEmailAddresses, textSaveEmergencyContact,
          textSavePhoneNumber, textStateEditModeContactinfo, textStateWarningText, toolbarTitle,
          workPhoneError, workPhoneTextView, zipcode, zipcodeError);
    }
    // Reached only through a break, with id holding the failing value. getResourceName turns the
    // number into its package:type/entry name, so a missing city_error view gives a message ending
    // in id/city_error.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers of bind and inflate never get
    // a partly filled binding. A caller that wants to continue must catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
