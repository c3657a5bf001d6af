/*
 * Turns the inflated patient-details screen layout into one object whose final fields point
 * straight at its views, so callers stop repeating ID lookups. Either inflate method builds the
 * view tree and passes its root to bind. bind looks up each required ID in a fixed order. It then
 * either hands every found view to the private constructor or throws naming the first ID it could
 * not find. After that the instance only carries references; nothing in it changes state, and two
 * of its fields point at included layouts through their own binding types rather than raw views.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls. An instance
 * therefore never changes which view it refers to. Inflating or binding again gives a new instance
 * over whatever tree was passed in.
 */
public final class FragmentPatientDetailsBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot(). bind passes the same object a second time, so the
     * public ConstraintLayout field holds this exact view as well.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A field whose name is the same as its type. Where this class uses the name ConstraintLayout
     * in an expression, Java resolves it to this field, not the class. Use the type only in
     * declarations and casts here, as the existing code does. The field holds the root view
     * itself, not a child.
     */
    @NonNull
    public final ConstraintLayout ConstraintLayout;

    /**
     * The chevron fields, like the other view fields, are declared as the exact widget type the
     * layout must provide. bind receives each one through a generic lookup, so if the XML declares
     * a different class for the ID, the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final ImageView chevronRightEthnicity;

    @NonNull
    public final ImageView chevronRightGenderIdentity;

    @NonNull
    public final ImageView chevronRightPreferredLanguage;

    @NonNull
    public final ImageView chevronRightPronoun;

    @NonNull
    public final ImageView chevronRightRace;

    @NonNull
    public final ImageView chevronRightSexualOrientation;

    /**
     * Only a reference is stored; no click handling is attached here, so whoever owns the binding
     * must wire any behavior onto it.
     */
    @NonNull
    public final ImageView closeButton;

    /**
     * One of three separately looked-up containers whose IDs are close in wording
     * (constraintLayout_patientDetails, layout_patientDetails, patientDetails_layout). Each field
     * maps to exactly one of them, so renaming one ID in the layout affects only its own field.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutPatientDetails;

    /**
     * Holds the binding object built from the included error view, not the view itself. Reach that
     * sub-layout's views through this object.
     */
    @NonNull
    public final ErrorLayoutProfileBinding errorLayout;

    /**
     * The six row containers for ethnicity, gender identity, preferred language, pronouns, race
     * and sexual orientation are each found by their own ID. Nothing in this class ties a chevron
     * or text field to the container it sits in.
     */
    @NonNull
    public final ConstraintLayout ethnicityConstraintLayout;

    @NonNull
    public final ConstraintLayout genderIdentityConstraintLayout;

    @NonNull
    public final ImageView imageInitials;

    @NonNull
    public final ConstraintLayout layoutGenderIdentitySexualOrientation;

    @NonNull
    public final ConstraintLayout layoutLanguageRaceEthnicity;

    @NonNull
    public final ConstraintLayout layoutPatientDetails;

    @NonNull
    public final LinearLayout layoutResponsibleParty;

    /**
     * Like errorLayout, this stores the binding produced from the included view, so the loading
     * layout's own views are reached through it rather than through a raw View.
     */
    @NonNull
    public final ReusableLoadingLayoutBinding loadingLayout;

    /**
     * A ConstraintLayout helper, but bind treats it like any other ID: it must be present under
     * the root or binding fails.
     */
    @NonNull
    public final Barrier nameBarrier;

    @NonNull
    public final ConstraintLayout patientDetailsLayout;

    @NonNull
    public final Toolbar patientDetailsPageToolbar;

    @NonNull
    public final ConstraintLayout preferredLanguageConstraintLayout;

    @NonNull
    public final ConstraintLayout preferredPronounsConstraintLayout;

    @NonNull
    public final ConstraintLayout raceConstraintLayout;

    /**
     * Four plain View references with no narrower type, so any widget class under these IDs
     * satisfies the lookup.
     */
    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final View separator3;

    @NonNull
    public final View separator4;

    @NonNull
    public final ConstraintLayout sexualOrientationConstraintLayout;

    @NonNull
    public final TextView textAddress;

    @NonNull
    public final TextView textDateOfBirth;

    @NonNull
    public final TextView textDateOfBirthHeader;

    @NonNull
    public final TextView textEditPatientDetails;

    @NonNull
    public final TextView textEditResponsibleParty;

    @NonNull
    public final TextView textEthnicity;

    @NonNull
    public final TextView textEthnicityHeader;

    @NonNull
    public final TextView textGenderIdentity;

    @NonNull
    public final TextView textGenderIdentityHeader;

    @NonNull
    public final TextView textGenderIdentitySexualOrientation;

    @NonNull
    public final TextView textHomePhone;

    @NonNull
    public final TextView textInitials;

    @NonNull
    public final TextView textLanguageRaceEthnicity;

    @NonNull
    public final TextView textMobilePhone;

    /**
     * Bound from the ID text_name_resposible_party, spelled exactly that way. The field name and
     * the layout ID must keep matching spellings, or bind reports this ID as missing.
     */
    @NonNull
    public final TextView textNameResposibleParty;

    @NonNull
    public final TextView textPatientDetails;

    @NonNull
    public final TextView textPatientDetailsChangeInfo;

    @NonNull
    public final TextView textPatientName;

    /**
     * Bound from text_patient_name_header. The next field comes from a different ID,
     * text_patientName_header, so the two must not be swapped when editing either the layout or
     * this class.
     */
    @NonNull
    public final TextView textPatientNameHeader;

    /**
     * Bound from text_patientName_header, distinct from the ID behind textPatientNameHeader above;
     * the trailing 1 marks only that second lookup.
     */
    @NonNull
    public final TextView textPatientNameHeader1;

    @NonNull
    public final TextView textPreferredLanguage;

    @NonNull
    public final TextView textPreferredLanguageHeader;

    @NonNull
    public final TextView textPrimary;

    @NonNull
    public final TextView textPronoun;

    @NonNull
    public final TextView textPronounHeader;

    @NonNull
    public final TextView textRace;

    @NonNull
    public final TextView textRaceHeader;

    @NonNull
    public final TextView textRelationship;

    @NonNull
    public final TextView textResponsibilityParty;

    @NonNull
    public final TextView textResponsibilityPartyInfo;

    @NonNull
    public final TextView textSaveResponsibleParty;

    @NonNull
    public final TextView textSexAssignedAtBirth;

    @NonNull
    public final TextView textSexAssignedAtBirthHeader;

    @NonNull
    public final TextView textSexualOrientation;

    @NonNull
    public final TextView textSexualOrientationHeader;

    @NonNull
    public final TextView textWorkPhone;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * The card and its four inner parts below are each looked up independently. Hiding the card in
     * the layout does not change what bind requires: every one of these IDs must still exist in
     * the tree.
     */
    @NonNull
    public final CardView updatePendingInfoCardView;

    @NonNull
    public final ConstraintLayout updatePendingInfoContentConstraintLayout;

    @NonNull
    public final ImageView updatePendingInfoImageView;

    @NonNull
    public final TextView updatePendingInfoTextView;

    /**
     * Declared as plain View, so its ID may sit on any widget type without breaking bind.
     */
    @NonNull
    public final View updatePendingPaddingSpace1View;

    /**
     * Takes views in the same order as the fields are declared. It performs no checks of its own;
     * it relies on bind having already proven every argument non-null. Adding a view means keeping
     * this parameter list, the assignments and the call in bind in the same order.
     */
    private FragmentPatientDetailsBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout layout, @NonNull ImageView chevronRightEthnicity,
        @NonNull ImageView chevronRightGenderIdentity,
        @NonNull ImageView chevronRightPreferredLanguage, @NonNull ImageView chevronRightPronoun,
        @NonNull ImageView chevronRightRace, @NonNull ImageView chevronRightSexualOrientation,
        @NonNull ImageView closeButton, @NonNull ConstraintLayout constraintLayoutPatientDetails,
        @NonNull ErrorLayoutProfileBinding errorLayout,
        @NonNull ConstraintLayout ethnicityConstraintLayout,
        @NonNull ConstraintLayout genderIdentityConstraintLayout, @NonNull ImageView imageInitials,
        @NonNull ConstraintLayout layoutGenderIdentitySexualOrientation,
        @NonNull ConstraintLayout layoutLanguageRaceEthnicity,
        @NonNull ConstraintLayout layoutPatientDetails, @NonNull LinearLayout layoutResponsibleParty,
        @NonNull ReusableLoadingLayoutBinding loadingLayout, @NonNull Barrier nameBarrier,
        @NonNull ConstraintLayout patientDetailsLayout,
        @NonNull Toolbar patientDetailsPageToolbar,
        @NonNull ConstraintLayout preferredLanguageConstraintLayout,
        @NonNull ConstraintLayout preferredPronounsConstraintLayout,
        @NonNull ConstraintLayout raceConstraintLayout, @NonNull View separator1,
        @NonNull View separator2, @NonNull View separator3, @NonNull View separator4,
        @NonNull ConstraintLayout sexualOrientationConstraintLayout, @NonNull TextView textAddress,
        @NonNull TextView textDateOfBirth, @NonNull TextView textDateOfBirthHeader,
        @NonNull TextView textEditPatientDetails, @NonNull TextView textEditResponsibleParty,
        @NonNull TextView textEthnicity, @NonNull TextView textEthnicityHeader,
        @NonNull TextView textGenderIdentity, @NonNull TextView textGenderIdentityHeader,
        @NonNull TextView textGenderIdentitySexualOrientation, @NonNull TextView textHomePhone,
        @NonNull TextView textInitials, @NonNull TextView textLanguageRaceEthnicity,
        @NonNull TextView textMobilePhone, @NonNull TextView textNameResposibleParty,
        @NonNull TextView textPatientDetails, @NonNull TextView textPatientDetailsChangeInfo,
        @NonNull TextView textPatientName, @NonNull TextView textPatientNameHeader,
        @NonNull TextView textPatientNameHeader1, @NonNull TextView textPreferredLanguage,
        @NonNull TextView textPreferredLanguageHeader, @NonNull TextView textPrimary,
        @NonNull TextView textPronoun, @NonNull TextView textPronounHeader,
        @NonNull TextView textRace, @NonNull TextView textRaceHeader,
        @NonNull TextView textRelationship, @NonNull TextView textResponsibilityParty,
        @NonNull TextView textResponsibilityPartyInfo, @NonNull TextView textSaveResponsibleParty,
        @NonNull TextView textSexAssignedAtBirth, @NonNull TextView textSexAssignedAtBirthHeader,
        @NonNull TextView textSexualOrientation, @NonNull TextView textSexualOrientationHeader,
        @NonNull TextView textWorkPhone, @NonNull TextView toolbarTitle,
        @NonNull CardView updatePendingInfoCardView,
        @NonNull ConstraintLayout updatePendingInfoContentConstraintLayout,
        @NonNull ImageView updatePendingInfoImageView,
        @NonNull TextView updatePendingInfoTextView,
        @NonNull View updatePendingPaddingSpace1View) {
      // rootView and the public ConstraintLayout field receive the same object, because bind
      // passes the cast root view for both arguments.
      this.rootView = rootView;
      // layout here is the root view cast in bind, so this field and getRoot() return the same
      // instance.
      this.ConstraintLayout = layout;
      this.chevronRightEthnicity = chevronRightEthnicity;
      this.chevronRightGenderIdentity = chevronRightGenderIdentity;
      this.chevronRightPreferredLanguage = chevronRightPreferredLanguage;
      this.chevronRightPronoun = chevronRightPronoun;
      this.chevronRightRace = chevronRightRace;
      this.chevronRightSexualOrientation = chevronRightSexualOrientation;
      this.closeButton = closeButton;
      this.constraintLayoutPatientDetails = constraintLayoutPatientDetails;
      // Assigned the included layout's binding, which bind built before reaching the constructor.
      this.errorLayout = errorLayout;
      this.ethnicityConstraintLayout = ethnicityConstraintLayout;
      this.genderIdentityConstraintLayout = genderIdentityConstraintLayout;
      this.imageInitials = imageInitials;
      this.layoutGenderIdentitySexualOrientation = layoutGenderIdentitySexualOrientation;
      this.layoutLanguageRaceEthnicity = layoutLanguageRaceEthnicity;
      this.layoutPatientDetails = layoutPatientDetails;
      this.layoutResponsibleParty = layoutResponsibleParty;
      // Like errorLayout, this is a binding built in bind from the included view.
      this.loadingLayout = loadingLayout;
      this.nameBarrier = nameBarrier;
      this.patientDetailsLayout = patientDetailsLayout;
      this.patientDetailsPageToolbar = patientDetailsPageToolbar;
      this.preferredLanguageConstraintLayout = preferredLanguageConstraintLayout;
      this.preferredPronounsConstraintLayout = preferredPronounsConstraintLayout;
      this.raceConstraintLayout = raceConstraintLayout;
      this.separator1 = separator1;
      this.separator2 = separator2;
      this.separator3 = separator3;
      this.separator4 = separator4;
      this.sexualOrientationConstraintLayout = sexualOrientationConstraintLayout;
      this.textAddress = textAddress;
      this.textDateOfBirth = textDateOfBirth;
      this.textDateOfBirthHeader = textDateOfBirthHeader;
      this.textEditPatientDetails = textEditPatientDetails;
      this.textEditResponsibleParty = textEditResponsibleParty;
      this.textEthnicity = textEthnicity;
      this.textEthnicityHeader = textEthnicityHeader;
      this.textGenderIdentity = textGenderIdentity;
      this.textGenderIdentityHeader = textGenderIdentityHeader;
      this.textGenderIdentitySexualOrientation = textGenderIdentitySexualOrientation;
      this.textHomePhone = textHomePhone;
      this.textInitials = textInitials;
      this.textLanguageRaceEthnicity = textLanguageRaceEthnicity;
      this.textMobilePhone = textMobilePhone;
      this.textNameResposibleParty = textNameResposibleParty;
      this.textPatientDetails = textPatientDetails;
      this.textPatientDetailsChangeInfo = textPatientDetailsChangeInfo;
      this.textPatientName = textPatientName;
      this.textPatientNameHeader = textPatientNameHeader;
      this.textPatientNameHeader1 = textPatientNameHeader1;
      this.textPreferredLanguage = textPreferredLanguage;
      this.textPreferredLanguageHeader = textPreferredLanguageHeader;
      this.textPrimary = textPrimary;
      this.textPronoun = textPronoun;
      this.textPronounHeader = textPronounHeader;
      this.textRace = textRace;
      this.textRaceHeader = textRaceHeader;
      this.textRelationship = textRelationship;
      this.textResponsibilityParty = textResponsibilityParty;
      this.textResponsibilityPartyInfo = textResponsibilityPartyInfo;
      this.textSaveResponsibleParty = textSaveResponsibleParty;
      this.textSexAssignedAtBirth = textSexAssignedAtBirth;
      this.textSexAssignedAtBirthHeader = textSexAssignedAtBirthHeader;
      this.textSexualOrientation = textSexualOrientation;
      this.textSexualOrientationHeader = textSexualOrientationHeader;
      this.textWorkPhone = textWorkPhone;
      this.toolbarTitle = toolbarTitle;
      this.updatePendingInfoCardView = updatePendingInfoCardView;
      this.updatePendingInfoContentConstraintLayout = updatePendingInfoContentConstraintLayout;
      this.updatePendingInfoImageView = updatePendingInfoImageView;
      this.updatePendingInfoTextView = updatePendingInfoTextView;
      this.updatePendingPaddingSpace1View = updatePendingPaddingSpace1View;
    }

    /**
     * Returns the root ConstraintLayout that bind received. This is the view to place in whatever
     * hosts the screen; it is the same object as the ConstraintLayout field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      // No lookup happens here; the reference was fixed at construction.
      return rootView;
    }

    /**
     * With no parent, the inflater has nothing to resolve the root's layout_ attributes against.
     * Under standard LayoutInflater rules those attributes are dropped until the view is added
     * somewhere.
     */
    @NonNull
    public static FragmentPatientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      // Equivalent to the three-argument form with parent null and attachToParent false, so it
      // always skips the addView branch.
      return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent is dereferenced for addView, so a parent must be
     * supplied in that case. When it is false, parent is only used during inflation to produce the
     * root's layout params.
     */
    @NonNull
    public static FragmentPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is always called with attachToRoot false, even when the caller asked to
      // attach. With true, LayoutInflater returns the parent rather than the layout's own root,
      // and bind needs that root to cast it to ConstraintLayout and search beneath it.
      View root = inflater.inflate(R.layout.fragment_patient_details, parent, false);
      // Attaching after inflation keeps the result of inflate() as the layout root while still
      // giving callers the attached behavior they requested.
      if (attachToParent) {
        parent.addView(root);
      }
      // The same path callers use when they already hold an inflated view. Any missing ID fails
      // here, after attachment has already happened.
      return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout and every listed ID to exist among its
     * descendants. Returns a fully populated binding or throws; it never returns a partial one.
     */
    @NonNull
    public static FragmentPatientDetailsBinding bind(@NonNull View rootView) {
      // Any missing view breaks out of the block so its resource name can be reported.
      int id;
      // Each successful lookup falls through to the next. The first null jumps past the return to
      // the error path with id still holding that lookup's ID. For example, if close_button were
      // absent, the six chevron checks pass, id is set to R.id.close_button, and the break reports
      // that name.
      missingId: {
        // A root of any other type fails this cast with a ClassCastException before any ID is
        // checked.
        ConstraintLayout layout = (ConstraintLayout) rootView;

        // Assigning id before each lookup is what lets the error path name the failing resource. A
        // lookup added without updating id first would report the previous ID instead.
        id = R.id.chevron_right_ethnicity;
        // findChildViewById searches under rootView, not rootView itself, so the root's own ID is
        // never one of these required views.
        ImageView chevronRightEthnicity = ViewBindings.findChildViewById(rootView, id);
        if (chevronRightEthnicity == null) {
          break missingId;
        }

        id = R.id.chevron_right_gender_identity;
        ImageView chevronRightGenderIdentity = ViewBindings.findChildViewById(rootView, id);
        if (chevronRightGenderIdentity == null) {
          break missingId;
        }

        id = R.id.chevron_right_preferredLanguage;
        ImageView chevronRightPreferredLanguage = ViewBindings.findChildViewById(rootView, id);
        if (chevronRightPreferredLanguage == null) {
          break missingId;
        }

        id = R.id.chevron_right_pronoun;
        ImageView chevronRightPronoun = ViewBindings.findChildViewById(rootView, id);
        if (chevronRightPronoun == null) {
          break missingId;
        }

        id = R.id.chevron_right_race;
        ImageView chevronRightRace = ViewBindings.findChildViewById(rootView, id);
        if (chevronRightRace == null) {
          break missingId;
        }

        id = R.id.chevron_right_sexual_orientation;
        ImageView chevronRightSexualOrientation = ViewBindings.findChildViewById(rootView, id);
        if (chevronRightSexualOrientation == null) {
          break missingId;
        }

        id = R.id.close_button;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
          break missingId;
        }

        // Separate from layout_patientDetails and patientDetails_layout below; each of the three
        // IDs must exist on its own.
        id = R.id.constraintLayout_patientDetails;
        ConstraintLayout constraintLayoutPatientDetails = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayoutPatientDetails == null) {
          break missingId;
        }

        // Looked up as a plain View first, because what the layout includes here is turned into a
        // binding, not kept as a widget.
        id = R.id.errorLayout;
        View errorLayout = ViewBindings.findChildViewById(rootView, id);
        if (errorLayout == null) {
          break missingId;
        }
        // Runs only after the null check, so the included binding is built from a view already
        // found. Its result, not the raw view, is what the constructor stores.
        ErrorLayoutProfileBinding binding_errorLayout = ErrorLayoutProfileBinding.bind(errorLayout);

        id = R.id.ethnicity_constraintLayout;
        ConstraintLayout ethnicityConstraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (ethnicityConstraintLayout == null) {
          break missingId;
        }

        id = R.id.genderIdentity_constraintLayout;
        ConstraintLayout genderIdentityConstraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (genderIdentityConstraintLayout == null) {
          break missingId;
        }

        id = R.id.image_initials;
        ImageView imageInitials = ViewBindings.findChildViewById(rootView, id);
        if (imageInitials == null) {
          break missingId;
        }

        id = R.id.layout_genderIdentity_sexualOrientation;
        ConstraintLayout layoutGenderIdentitySexualOrientation = ViewBindings.findChildViewById(rootView, id);
        if (layoutGenderIdentitySexualOrientation == null) {
          break missingId;
        }

        id = R.id.layout_language_race_ethnicity;
        ConstraintLayout layoutLanguageRaceEthnicity = ViewBindings.findChildViewById(rootView, id);
        if (layoutLanguageRaceEthnicity == null) {
          break missingId;
        }

        id = R.id.layout_patientDetails;
        ConstraintLayout layoutPatientDetails = ViewBindings.findChildViewById(rootView, id);
        if (layoutPatientDetails == null) {
          break missingId;
        }

        id = R.id.layout_responsibleParty;
        LinearLayout layoutResponsibleParty = ViewBindings.findChildViewById(rootView, id);
        if (layoutResponsibleParty == null) {
          break missingId;
        }

        // Same two-step handling as errorLayout: find the included view, check it, then wrap it in
        // its own binding type.
        id = R.id.loadingLayout;
        View loadingLayout = ViewBindings.findChildViewById(rootView, id);
        if (loadingLayout == null) {
          break missingId;
        }
        // If this line is reached, every earlier ID in the list has already been found.
        ReusableLoadingLayoutBinding binding_loadingLayout = ReusableLoadingLayoutBinding.bind(loadingLayout);

        // A helper rather than a visible widget, yet a missing Barrier ID fails bind exactly like
        // a missing text view.
        id = R.id.name_barrier;
        Barrier nameBarrier = ViewBindings.findChildViewById(rootView, id);
        if (nameBarrier == null) {
          break missingId;
        }

        id = R.id.patientDetails_layout;
        ConstraintLayout patientDetailsLayout = ViewBindings.findChildViewById(rootView, id);
        if (patientDetailsLayout == null) {
          break missingId;
        }

        id = R.id.patient_details_page_toolbar;
        Toolbar patientDetailsPageToolbar = ViewBindings.findChildViewById(rootView, id);
        if (patientDetailsPageToolbar == null) {
          break missingId;
        }

        id = R.id.preferredLanguage_constraintLayout;
        ConstraintLayout preferredLanguageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (preferredLanguageConstraintLayout == null) {
          break missingId;
        }

        id = R.id.preferredPronouns_constraintLayout;
        ConstraintLayout preferredPronounsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (preferredPronounsConstraintLayout == null) {
          break missingId;
        }

        id = R.id.race_constraintLayout;
        ConstraintLayout raceConstraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (raceConstraintLayout == null) {
          break missingId;
        }

        // The four separators are checked in numeric order. If several were missing, only
        // separator_1's ID would appear in the message, because the first null ends the search.
        id = R.id.separator_1;
        View separator1 = ViewBindings.findChildViewById(rootView, id);
        if (separator1 == null) {
          break missingId;
        }

        id = R.id.separator_2;
        View separator2 = ViewBindings.findChildViewById(rootView, id);
        if (separator2 == null) {
          break missingId;
        }

        id = R.id.separator_3;
        View separator3 = ViewBindings.findChildViewById(rootView, id);
        if (separator3 == null) {
          break missingId;
        }

        id = R.id.separator_4;
        View separator4 = ViewBindings.findChildViewById(rootView, id);
        if (separator4 == null) {
          break missingId;
        }

        id = R.id.sexualOrientation_constraintLayout;
        ConstraintLayout sexualOrientationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (sexualOrientationConstraintLayout == null) {
          break missingId;
        }

        id = R.id.text_address;
        TextView textAddress = ViewBindings.findChildViewById(rootView, id);
        if (textAddress == null) {
          break missingId;
        }

        id = R.id.text_dateOfBirth;
        TextView textDateOfBirth = ViewBindings.findChildViewById(rootView, id);
        if (textDateOfBirth == null) {
          break missingId;
        }

        id = R.id.text_dateOfBirth_header;
        TextView textDateOfBirthHeader = ViewBindings.findChildViewById(rootView, id);
        if (textDateOfBirthHeader == null) {
          break missingId;
        }

        id = R.id.text_edit_patientDetails;
        TextView textEditPatientDetails = ViewBindings.findChildViewById(rootView, id);
        if (textEditPatientDetails == null) {
          break missingId;
        }

        id = R.id.text_edit_responsibleParty;
        TextView textEditResponsibleParty = ViewBindings.findChildViewById(rootView, id);
        if (textEditResponsibleParty == null) {
          break missingId;
        }

        id = R.id.text_ethnicity;
        TextView textEthnicity = ViewBindings.findChildViewById(rootView, id);
        if (textEthnicity == null) {
          break missingId;
        }

        id = R.id.text_ethnicity_header;
        TextView textEthnicityHeader = ViewBindings.findChildViewById(rootView, id);
        if (textEthnicityHeader == null) {
          break missingId;
        }

        id = R.id.text_genderIdentity;
        TextView textGenderIdentity = ViewBindings.findChildViewById(rootView, id);
        if (textGenderIdentity == null) {
          break missingId;
        }

        id = R.id.text_genderIdentity_header;
        TextView textGenderIdentityHeader = ViewBindings.findChildViewById(rootView, id);
        if (textGenderIdentityHeader == null) {
          break missingId;
        }

        id = R.id.text_genderIdentity_sexualOrientation;
        TextView textGenderIdentitySexualOrientation = ViewBindings.findChildViewById(rootView, id);
        if (textGenderIdentitySexualOrientation == null) {
          break missingId;
        }

        id = R.id.text_homePhone;
        TextView textHomePhone = ViewBindings.findChildViewById(rootView, id);
        if (textHomePhone == null) {
          break missingId;
        }

        id = R.id.text_initials;
        TextView textInitials = ViewBindings.findChildViewById(rootView, id);
        if (textInitials == null) {
          break missingId;
        }

        id = R.id.text_language_race_ethnicity;
        TextView textLanguageRaceEthnicity = ViewBindings.findChildViewById(rootView, id);
        if (textLanguageRaceEthnicity == null) {
          break missingId;
        }

        id = R.id.text_mobilePhone;
        TextView textMobilePhone = ViewBindings.findChildViewById(rootView, id);
        if (textMobilePhone == null) {
          break missingId;
        }

        // The misspelled ID must match the layout resource exactly; correcting the spelling in
        // only one place makes this lookup return null.
        id = R.id.text_name_resposible_party;
        TextView textNameResposibleParty = ViewBindings.findChildViewById(rootView, id);
        if (textNameResposibleParty == null) {
          break missingId;
        }

        id = R.id.text_patientDetails;
        TextView textPatientDetails = ViewBindings.findChildViewById(rootView, id);
        if (textPatientDetails == null) {
          break missingId;
        }

        id = R.id.text_patientDetails_change_info;
        TextView textPatientDetailsChangeInfo = ViewBindings.findChildViewById(rootView, id);
        if (textPatientDetailsChangeInfo == null) {
          break missingId;
        }

        id = R.id.text_patientName;
        TextView textPatientName = ViewBindings.findChildViewById(rootView, id);
        if (textPatientName == null) {
          break missingId;
        }

        // This ID and text_patientName_header two steps below are different resources, each
        // required, and feed different fields.
        id = R.id.text_patient_name_header;
        TextView textPatientNameHeader = ViewBindings.findChildViewById(rootView, id);
        if (textPatientNameHeader == null) {
          break missingId;
        }

        // Bound to textPatientNameHeader1, distinct from the lookup just above.
        id = R.id.text_patientName_header;
        TextView textPatientNameHeader1 = ViewBindings.findChildViewById(rootView, id);
        if (textPatientNameHeader1 == null) {
          break missingId;
        }

        id = R.id.text_preferredLanguage;
        TextView textPreferredLanguage = ViewBindings.findChildViewById(rootView, id);
        if (textPreferredLanguage == null) {
          break missingId;
        }

        id = R.id.text_preferredLanguage_header;
        TextView textPreferredLanguageHeader = ViewBindings.findChildViewById(rootView, id);
        if (textPreferredLanguageHeader == null) {
          break missingId;
        }

        id = R.id.text_primary;
        TextView textPrimary = ViewBindings.findChildViewById(rootView, id);
        if (textPrimary == null) {
          break missingId;
        }

        id = R.id.text_pronoun;
        TextView textPronoun = ViewBindings.findChildViewById(rootView, id);
        if (textPronoun == null) {
          break missingId;
        }

        id = R.id.text_pronoun_header;
        TextView textPronounHeader = ViewBindings.findChildViewById(rootView, id);
        if (textPronounHeader == null) {
          break missingId;
        }

        id = R.id.text_race;
        TextView textRace = ViewBindings.findChildViewById(rootView, id);
        if (textRace == null) {
          break missingId;
        }

        id = R.id.text_race_header;
        TextView textRaceHeader = ViewBindings.findChildViewById(rootView, id);
        if (textRaceHeader == null) {
          break missingId;
        }

        id = R.id.text_relationship;
        TextView textRelationship = ViewBindings.findChildViewById(rootView, id);
        if (textRelationship == null) {
          break missingId;
        }

        id = R.id.text_responsibilityParty;
        TextView textResponsibilityParty = ViewBindings.findChildViewById(rootView, id);
        if (textResponsibilityParty == null) {
          break missingId;
        }

        id = R.id.text_responsibilityPartyInfo;
        TextView textResponsibilityPartyInfo = ViewBindings.findChildViewById(rootView, id);
        if (textResponsibilityPartyInfo == null) {
          break missingId;
        }

        id = R.id.text_save_responsibleParty;
        TextView textSaveResponsibleParty = ViewBindings.findChildViewById(rootView, id);
        if (textSaveResponsibleParty == null) {
          break missingId;
        }

        id = R.id.text_sexAssignedAtBirth;
        TextView textSexAssignedAtBirth = ViewBindings.findChildViewById(rootView, id);
        if (textSexAssignedAtBirth == null) {
          break missingId;
        }

        id = R.id.text_sexAssignedAtBirth_header;
        TextView textSexAssignedAtBirthHeader = ViewBindings.findChildViewById(rootView, id);
        if (textSexAssignedAtBirthHeader == null) {
          break missingId;
        }

        id = R.id.text_sexualOrientation;
        TextView textSexualOrientation = ViewBindings.findChildViewById(rootView, id);
        if (textSexualOrientation == null) {
          break missingId;
        }

        id = R.id.text_sexualOrientation_header;
        TextView textSexualOrientationHeader = ViewBindings.findChildViewById(rootView, id);
        if (textSexualOrientationHeader == null) {
          break missingId;
        }

        id = R.id.text_workPhone;
        TextView textWorkPhone = ViewBindings.findChildViewById(rootView, id);
        if (textWorkPhone == null) {
          break missingId;
        }

        id = R.id.toolbarTitle;
        TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
        if (toolbarTitle == null) {
          break missingId;
        }

        // The update-pending card and its inner views are checked one after another. A layout that
        // drops the card entirely fails here on updatePendingInfo_cardView first.
        id = R.id.updatePendingInfo_cardView;
        CardView updatePendingInfoCardView = ViewBindings.findChildViewById(rootView, id);
        if (updatePendingInfoCardView == null) {
          break missingId;
        }

        id = R.id.updatePendingInfoContent_constraintLayout;
        ConstraintLayout updatePendingInfoContentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
        if (updatePendingInfoContentConstraintLayout == null) {
          break missingId;
        }

        id = R.id.updatePendingInfo_imageView;
        ImageView updatePendingInfoImageView = ViewBindings.findChildViewById(rootView, id);
        if (updatePendingInfoImageView == null) {
          break missingId;
        }

        id = R.id.updatePendingInfo_textView;
        TextView updatePendingInfoTextView = ViewBindings.findChildViewById(rootView, id);
        if (updatePendingInfoTextView == null) {
          break missingId;
        }

        // The last check. Once it passes, every required view has been found and the label block
        // can only end in the return below.
        id = R.id.updatePendingPaddingSpace1_view;
        View updatePendingPaddingSpace1View = ViewBindings.findChildViewById(rootView, id);
        if (updatePendingPaddingSpace1View == null) {
          break missingId;
        }

        // rootView is cast again and also passed as layout, so both constructor slots receive the
        // same root. The argument order must match the constructor's parameter order exactly,
        // since several neighbours share a type and a swap would still compile.
        return new FragmentPatientDetailsBinding((ConstraintLayout) rootView, layout,
            chevronRightEthnicity, chevronRightGenderIdentity, chevronRightPreferredLanguage,
            chevronRightPronoun, chevronRightRace, chevronRightSexualOrientation, closeButton,
            constraintLayoutPatientDetails, binding_errorLayout, ethnicityConstraintLayout,
            genderIdentityConstraintLayout, imageInitials, layoutGenderIdentitySexualOrientation,
            layoutLanguageRaceEthnicity, layoutPatientDetails, layoutResponsibleParty,
            binding_loadingLayout, nameBarrier, patientDetailsLayout, patientDetailsPageToolbar,
            preferredLanguageConstraintLayout, preferredPronounsConstraintLayout,
            raceConstraintLayout, separator1, separator2, separator3, separator4,
            sexualOrientationConstraintLayout, textAddress, textDateOfBirth, textDateOfBirthHeader,
            textEditPatientDetails, textEditResponsibleParty, textEthnicity, textEthnicityHeader,
            textGenderIdentity, textGenderIdentityHeader, textGenderIdentitySexualOrientation,
            textHomePhone, textInitials, textLanguageRaceEthnicity, textMobilePhone,
            textNameResposibleParty, textPatientDetails, textPatientDetailsChangeInfo,
            textPatientName, textPatientNameHeader, textPatientNameHeader1, textPreferredLanguage,
            textPreferredLanguageHeader, textPrimary, textPronoun, textPronounHeader, textRace,
            textRaceHeader, textRelationship, textResponsibilityParty, textResponsibilityPartyInfo,
            textSaveResponsibleParty, textSexAssignedAtBirth, textSexAssignedAtBirthHeader,
            textSexualOrientation, textSexualOrientationHeader, textWorkPhone, toolbarTitle,
            updatePendingInfoCardView, updatePendingInfoContentConstraintLayout,
            updatePendingInfoImageView, updatePendingInfoTextView, updatePendingPaddingSpace1View);
      }
      // Reached only through a break, so id is always the ID whose lookup returned null.
      // getResourceName turns it into a readable name ending in, for example, id/close_button.
      String missingId = rootView.getResources().getResourceName(id);
      // Surfaces a layout that no longer matches this class as an immediate failure when binding,
      // rather than as a null field met later. Only the first missing ID appears in the message.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
