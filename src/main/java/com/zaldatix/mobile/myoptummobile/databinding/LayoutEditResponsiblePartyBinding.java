/*
 * Binds the responsible-party edit layout to typed fields. inflate loads the layout and hands its
 * root to bind, which looks up each required child by ID, casts it to its widget type and passes
 * them all to the private constructor, so every public field is set once and is non-null
 * afterwards. The root LinearLayout is held twice: as the private rootView returned by getRoot and
 * as the public layoutResponsiblePartyEditMode field. If any required child is absent, bind throws
 * a NullPointerException naming that ID instead of returning a partly filled binding.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * A view binding class for the layout/layout_edit_responsible_party.xml
 * layout file.
 */
public final class LayoutEditResponsiblePartyBinding implements ViewBinding {
    /**
     * Same object as layoutResponsiblePartyEditMode; getRoot returns it with its LinearLayout type
     * rather than as a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Editable inputs of the form; bind looks them up in the order they are declared here, each
     * from the view with the matching editText_ ID, and the first one missing is the one reported.
     */
    @NonNull
    public final EditText editTextAddressEditMode;

    @NonNull
    public final EditText editTextAddressTwoEditMode;

    @NonNull
    public final EditText editTextCityEditMode;

    @NonNull
    public final EditText editTextFirstNameResponsibleParty;

    @NonNull
    public final EditText editTextHomePhoneEditMode;

    @NonNull
    public final EditText editTextLastNameResponsibleParty;

    @NonNull
    public final EditText editTextMobilePhoneEditMode;

    @NonNull
    public final EditText editTextWorkPhoneEditMode;

    @NonNull
    public final EditText editTextZipCodeEditMode;

    /**
     * Container views that bind casts to ConstraintLayout, so if the layout declares these IDs on
     * another view type, bind fails with a ClassCastException rather than the missing-view
     * message.
     */
    @NonNull
    public final ConstraintLayout layoutRelationshipEditMode;

    /**
     * The root view of the layout_edit_responsible_party.xml layout file.
     */
    @NonNull
    public final LinearLayout layoutResponsiblePartyEditMode;

    @NonNull
    public final ConstraintLayout layoutStateEditMode;

    /**
     * Label and display text views; every one is required, and bind fails if any single one is
     * absent from the inflated layout.
     */
    @NonNull
    public final TextView textCity;

    @NonNull
    public final TextView textFirstName;

    @NonNull
    public final TextView textLastName;

    @NonNull
    public final TextView textMobilePhone;

    @NonNull
    public final TextView textRelationship;

    @NonNull
    public final TextView textRelationshipEditMode;

    @NonNull
    public final TextView textRelationshipWarningPatientDetailsText;

    @NonNull
    public final TextView textState;

    @NonNull
    public final TextView textStateEditMode;

    @NonNull
    public final TextView textStreetAddress;

    @NonNull
    public final TextView textZipCode;

    /**
     * Private so that instances only come from bind, which has already null-checked every
     * argument; the constructor only stores references and does no lookups of its own.
     */
    private LayoutEditResponsiblePartyBinding(
        @NonNull LinearLayout rootView,
        @NonNull EditText editTextAddressEditMode,
        @NonNull EditText editTextAddressTwoEditMode,
        @NonNull EditText editTextCityEditMode,
        @NonNull EditText editTextFirstNameResponsibleParty,
        @NonNull EditText editTextHomePhoneEditMode,
        @NonNull EditText editTextLastNameResponsibleParty,
        @NonNull EditText editTextMobilePhoneEditMode,
        @NonNull EditText editTextWorkPhoneEditMode,
        @NonNull EditText editTextZipCodeEditMode,
        @NonNull ConstraintLayout layoutRelationshipEditMode,
        @NonNull LinearLayout layoutResponsiblePartyEditMode,
        @NonNull ConstraintLayout layoutStateEditMode,
        @NonNull TextView textCity,
        @NonNull TextView textFirstName,
        @NonNull TextView textLastName,
        @NonNull TextView textMobilePhone,
        @NonNull TextView textRelationship,
        @NonNull TextView textRelationshipEditMode,
        @NonNull TextView textRelationshipWarningPatientDetailsText,
        @NonNull TextView textState,
        @NonNull TextView textStateEditMode,
        @NonNull TextView textStreetAddress,
        @NonNull TextView textZipCode
    ) {
        this.rootView = rootView;
        this.editTextAddressEditMode = editTextAddressEditMode;
        this.editTextAddressTwoEditMode = editTextAddressTwoEditMode;
        this.editTextCityEditMode = editTextCityEditMode;
        this.editTextFirstNameResponsibleParty =
            editTextFirstNameResponsibleParty;
        this.editTextHomePhoneEditMode = editTextHomePhoneEditMode;
        this.editTextLastNameResponsibleParty =
            editTextLastNameResponsibleParty;
        this.editTextMobilePhoneEditMode = editTextMobilePhoneEditMode;
        this.editTextWorkPhoneEditMode = editTextWorkPhoneEditMode;
        this.editTextZipCodeEditMode = editTextZipCodeEditMode;
        this.layoutRelationshipEditMode = layoutRelationshipEditMode;
        this.layoutResponsiblePartyEditMode = layoutResponsiblePartyEditMode;
        this.layoutStateEditMode = layoutStateEditMode;
        this.textCity = textCity;
        this.textFirstName = textFirstName;
        this.textLastName = textLastName;
        this.textMobilePhone = textMobilePhone;
        this.textRelationship = textRelationship;
        this.textRelationshipEditMode = textRelationshipEditMode;
        this.textRelationshipWarningPatientDetailsText =
            textRelationshipWarningPatientDetailsText;
        this.textState = textState;
        this.textStateEditMode = textStateEditMode;
        this.textStreetAddress = textStreetAddress;
        this.textZipCode = textZipCode;
    }

    /**
     * Returns the same view as layoutResponsiblePartyEditMode; this is the view to add to a parent
     * or set as content.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEditResponsiblePartyBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // No parent is given, so the inflater has no container to build layout params from, and
        // the root's layout width and height attributes are not applied until the view is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEditResponsiblePartyBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false even when attachToParent is true. The parent is only used to build
        // the root's layout params, and the view is added separately, so inflate returns the
        // layout's own root rather than the parent.
        final var root = inflater.inflate(
            R.layout.layout_edit_responsible_party,
            parent,
            false
        );
        if (attachToParent) {
            // Reached only with attachToParent true; parent must then be non-null, or addView
            // throws a NullPointerException.
            parent.addView(root);
        }
        // Lookup goes through bind, the same path used for a view that was inflated elsewhere, so
        // both entry points check the same views.
        return bind(root);
    }

    @NonNull
    public static LayoutEditResponsiblePartyBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Labeled block: each failed lookup breaks out to the throw below with id still holding
        // the ID that was not found, and the return at its end is reached only when every lookup
        // succeeded.
        missingId: {
            id = R.id.editText_address_editMode;
            // findChildViewById gives null when no view has the ID, which the check below turns
            // into the break; the cast throws ClassCastException if a view with that ID exists but
            // is not an EditText.
            final var editTextAddressEditMode =
                (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextAddressEditMode == null) {
                break missingId;
            }
            id = R.id.editText_address_two_editMode;
            final var editTextAddressTwoEditMode =
                (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextAddressTwoEditMode == null) {
                break missingId;
            }
            id = R.id.editText_city_editMode;
            final var editTextCityEditMode =
                (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextCityEditMode == null) {
                break missingId;
            }
            id = R.id.editText_firstName_responsibleParty;
            final var editTextFirstNameResponsibleParty =
                (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextFirstNameResponsibleParty == null) {
                break missingId;
            }
            id = R.id.editText_homePhone_editMode;
            final var editTextHomePhoneEditMode =
                (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextHomePhoneEditMode == null) {
                break missingId;
            }
            id = R.id.editText_lastName_responsibleParty;
            final var editTextLastNameResponsibleParty =
                (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextLastNameResponsibleParty == null) {
                break missingId;
            }
            id = R.id.editText_mobilePhone_editMode;
            final var editTextMobilePhoneEditMode =
                (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextMobilePhoneEditMode == null) {
                break missingId;
            }
            id = R.id.editText_workPhone_editMode;
            final var editTextWorkPhoneEditMode =
                (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextWorkPhoneEditMode == null) {
                break missingId;
            }
            id = R.id.editText_zipCode_editMode;
            final var editTextZipCodeEditMode =
                (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextZipCodeEditMode == null) {
                break missingId;
            }
            id = R.id.layout_relationship_editMode;
            final var layoutRelationshipEditMode =
                (ConstraintLayout) ViewBindings.findChildViewById(
                    rootView,
                    id
                );
            if (layoutRelationshipEditMode == null) {
                break missingId;
            }
            // The root view itself is the responsible party container.
            final var layoutResponsiblePartyEditMode = (LinearLayout) rootView;
            // id is reassigned after the root cast, so a missing state container is still reported
            // under its own name.
            id = R.id.layout_state_editMode;
            final var layoutStateEditMode =
                (ConstraintLayout) ViewBindings.findChildViewById(
                    rootView,
                    id
                );
            if (layoutStateEditMode == null) {
                break missingId;
            }
            id = R.id.text_city;
            final var textCity =
                (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textCity == null) {
                break missingId;
            }
            id = R.id.text_firstName;
            final var textFirstName =
                (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFirstName == null) {
                break missingId;
            }
            id = R.id.text_lastName;
            final var textLastName =
                (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textLastName == null) {
                break missingId;
            }
            id = R.id.text_mobilePhone;
            final var textMobilePhone =
                (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textMobilePhone == null) {
                break missingId;
            }
            id = R.id.text_relationship;
            final var textRelationship =
                (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textRelationship == null) {
                break missingId;
            }
            id = R.id.text_relationship_editMode;
            final var textRelationshipEditMode =
                (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textRelationshipEditMode == null) {
                break missingId;
            }
            // Lookups continue in field order; a layout missing several views reports only the
            // first of them, here after every earlier lookup has succeeded.
            id = R.id.text_relationship_warning_patient_details_text;
            final var textRelationshipWarningPatientDetailsText =
                (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textRelationshipWarningPatientDetailsText == null) {
                break missingId;
            }
            id = R.id.text_state;
            final var textState =
                (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textState == null) {
                break missingId;
            }
            id = R.id.text_state_editMode;
            final var textStateEditMode =
                (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textStateEditMode == null) {
                break missingId;
            }
            id = R.id.text_streetAddress;
            final var textStreetAddress =
                (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textStreetAddress == null) {
                break missingId;
            }
            id = R.id.text_zipCode;
            final var textZipCode =
                (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textZipCode == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Many share a type, so
            // swapping two EditTexts or TextViews would still compile but bind the wrong widgets.
            // The root appears twice, filling both rootView and layoutResponsiblePartyEditMode.
            return new LayoutEditResponsiblePartyBinding(
                layoutResponsiblePartyEditMode,
                editTextAddressEditMode,
                editTextAddressTwoEditMode,
                editTextCityEditMode,
                editTextFirstNameResponsibleParty,
                editTextHomePhoneEditMode,
                editTextLastNameResponsibleParty,
                editTextMobilePhoneEditMode,
                editTextWorkPhoneEditMode,
                editTextZipCodeEditMode,
                layoutRelationshipEditMode,
                layoutResponsiblePartyEditMode,
                layoutStateEditMode,
                textCity,
                textFirstName,
                textLastName,
                textMobilePhone,
                textRelationship,
                textRelationshipEditMode,
                textRelationshipWarningPatientDetailsText,
                textState,
                textStateEditMode,
                textStreetAddress,
                textZipCode
            );
        }
        // Worked case: if every lookup before text_city succeeds and text_city is missing, id
        // equals R.id.text_city here, and the message ends with that resource's full name in the
        // package:id/text_city form that getResourceName returns.
        final var resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
            "Missing required view with ID: ".concat(resourceName)
        );
    }
}
