/*
 * Wraps the renewal content row layout in an object holding its root ConstraintLayout and 35 child
 * views found by id: 23 TextViews, six ConstraintLayouts, four ImageViews and two plain Views.
 * Both inflate methods create the row and pass its root to bind, and bind can also take a view
 * inflated elsewhere. bind runs one lookup per child in a fixed sequence inside a labeled block.
 * It leaves the block at the first miss and throws NullPointerException naming that id. Only when
 * all 35 are found does it call the private constructor, so no field of a returned binding is ever
 * null.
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

import com.zaldatix.mobile.myoptummobile.R;

/**
 * View binding for the row_myhealth_medications_renewal_content layout, showing the medication
 * and pharmacy details.
 */
public final class RowMyhealthMedicationsRenewalContentBinding implements ViewBinding {
    /**
     * This is the row's own root as passed to bind and cast there; it is not one of the 35
     * looked-up children.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** The Add provider button textview. */
    @NonNull
    public final TextView addProviderButtonTextview;

    /** The Address 1 text view. */
    @NonNull
    public final TextView address1TextView;

    /** The Bottom padding view. */
    @NonNull
    public final View bottomPaddingView;

    /** The Change pharmacy button text view. */
    @NonNull
    public final TextView changePharmacyButtonTextView;

    /** The City state zip text view. */
    @NonNull
    public final TextView cityStateZipTextView;

    /** The Divider new pharmacy view. */
    @NonNull
    public final View dividerNewPharmacyView;

    /** The Error add pharmacy layout. */
    @NonNull
    public final ConstraintLayout errorAddPharmacyLayout;

    /** The Error add provider layout. */
    @NonNull
    public final ConstraintLayout errorAddProviderLayout;

    /** The Error image view. */
    @NonNull
    public final ImageView errorImageView;

    /** The Error image view pharmacy. */
    @NonNull
    public final ImageView errorImageViewPharmacy;

    /** The Error pharmacy text view. */
    @NonNull
    public final TextView errorPharmacyTextView;

    /** The Error provider text view. */
    @NonNull
    public final TextView errorProviderTextView;

    /** The Info icon image view. */
    @NonNull
    public final ImageView infoIconImageView;

    /** The Information card view. */
    @NonNull
    public final ConstraintLayout informationCardView;

    /** The Instructions text view. */
    @NonNull
    public final TextView instructionsTextView;

    /** The Instructions title text view. */
    @NonNull
    public final TextView instructionsTitleTextView;

    /** The Mail order text view. */
    @NonNull
    public final TextView mailOrderTextView;

    /** The Medication details constraint layout. */
    @NonNull
    public final ConstraintLayout medicationDetailsConstraintLayout;

    /** The Medication dose text view. */
    @NonNull
    public final TextView medicationDoseTextView;

    /** The Medication name text view. */
    @NonNull
    public final TextView medicationNameTextView;

    /** The Pharmacy address constraint layout. */
    @NonNull
    public final ConstraintLayout pharmacyAddressConstraintLayout;

    /** The Pharmacy constraint layout. */
    @NonNull
    public final ConstraintLayout pharmacyConstraintLayout;

    /** The Pharmacy last used text view. */
    @NonNull
    public final TextView pharmacyLastUsedTextView;

    /** The Pharmacy name text view. */
    @NonNull
    public final TextView pharmacyNameTextView;

    /** The Phone text view. */
    @NonNull
    public final TextView phoneTextView;

    /** The Prescribed date text view. */
    @NonNull
    public final TextView prescribedDateTextView;

    /** The Prescribed date title text view. */
    @NonNull
    public final TextView prescribedDateTitleTextView;

    /** The Provider text view. */
    @NonNull
    public final TextView providerTextView;

    /** The Provider title text view. */
    @NonNull
    public final TextView providerTitleTextView;

    /** The Quantity text view. */
    @NonNull
    public final TextView quantityTextView;

    /** The Quantity title text view. */
    @NonNull
    public final TextView quantityTitleTextView;

    /** The Supply duration text view. */
    @NonNull
    public final TextView supplyDurationTextView;

    /** The Supply title text view. */
    @NonNull
    public final TextView supplyTitleTextView;

    /** The Text provider name. */
    @NonNull
    public final TextView textProviderName;

    /** The Truck image view. */
    @NonNull
    public final ImageView truckImageView;

    /**
     * Private, with 36 positional parameters: the root first, then the 35 children in the same
     * order as bind's lookups and the call at its end.
     */
    private RowMyhealthMedicationsRenewalContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView addProviderButtonTextview, @NonNull TextView address1TextView,
            @NonNull View bottomPaddingView, @NonNull TextView changePharmacyButtonTextView,
            @NonNull TextView cityStateZipTextView, @NonNull View dividerNewPharmacyView,
            @NonNull ConstraintLayout errorAddPharmacyLayout,
            @NonNull ConstraintLayout errorAddProviderLayout, @NonNull ImageView errorImageView,
            @NonNull ImageView errorImageViewPharmacy, @NonNull TextView errorPharmacyTextView,
            @NonNull TextView errorProviderTextView, @NonNull ImageView infoIconImageView,
            @NonNull ConstraintLayout informationCardView, @NonNull TextView instructionsTextView,
            @NonNull TextView instructionsTitleTextView, @NonNull TextView mailOrderTextView,
            @NonNull ConstraintLayout medicationDetailsConstraintLayout,
            @NonNull TextView medicationDoseTextView, @NonNull TextView medicationNameTextView,
            @NonNull ConstraintLayout pharmacyAddressConstraintLayout,
            @NonNull ConstraintLayout pharmacyConstraintLayout,
            @NonNull TextView pharmacyLastUsedTextView, @NonNull TextView pharmacyNameTextView,
            @NonNull TextView phoneTextView, @NonNull TextView prescribedDateTextView,
            @NonNull TextView prescribedDateTitleTextView, @NonNull TextView providerTextView,
            @NonNull TextView providerTitleTextView, @NonNull TextView quantityTextView,
            @NonNull TextView quantityTitleTextView, @NonNull TextView supplyDurationTextView,
            @NonNull TextView supplyTitleTextView, @NonNull TextView textProviderName,
            @NonNull ImageView truckImageView) {
        // The root is kept apart from the children and is exposed only through getRoot, not as a
        // public field.
        this.rootView = rootView;
        // Most parameters share the TextView type, so swapping two of them in the call at the end
        // of bind would still compile and bind views to the wrong fields. Keep that argument list,
        // this parameter list and these assignments in one matching order.
        this.addProviderButtonTextview = addProviderButtonTextview;
        this.address1TextView = address1TextView;
        this.bottomPaddingView = bottomPaddingView;
        this.changePharmacyButtonTextView = changePharmacyButtonTextView;
        this.cityStateZipTextView = cityStateZipTextView;
        this.dividerNewPharmacyView = dividerNewPharmacyView;
        this.errorAddPharmacyLayout = errorAddPharmacyLayout;
        this.errorAddProviderLayout = errorAddProviderLayout;
        this.errorImageView = errorImageView;
        this.errorImageViewPharmacy = errorImageViewPharmacy;
        this.errorPharmacyTextView = errorPharmacyTextView;
        this.errorProviderTextView = errorProviderTextView;
        this.infoIconImageView = infoIconImageView;
        this.informationCardView = informationCardView;
        this.instructionsTextView = instructionsTextView;
        this.instructionsTitleTextView = instructionsTitleTextView;
        this.mailOrderTextView = mailOrderTextView;
        this.medicationDetailsConstraintLayout = medicationDetailsConstraintLayout;
        this.medicationDoseTextView = medicationDoseTextView;
        this.medicationNameTextView = medicationNameTextView;
        this.pharmacyAddressConstraintLayout = pharmacyAddressConstraintLayout;
        this.pharmacyConstraintLayout = pharmacyConstraintLayout;
        this.pharmacyLastUsedTextView = pharmacyLastUsedTextView;
        this.pharmacyNameTextView = pharmacyNameTextView;
        this.phoneTextView = phoneTextView;
        this.prescribedDateTextView = prescribedDateTextView;
        this.prescribedDateTitleTextView = prescribedDateTitleTextView;
        this.providerTextView = providerTextView;
        this.providerTitleTextView = providerTitleTextView;
        this.quantityTextView = quantityTextView;
        this.quantityTitleTextView = quantityTitleTextView;
        this.supplyDurationTextView = supplyDurationTextView;
        this.supplyTitleTextView = supplyTitleTextView;
        this.textProviderName = textProviderName;
        // This is the last assignment, and the object holds no other state. Because every field is
        // final, a binding always refers to the views it was built with.
        this.truckImageView = truckImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the same object bind received, typed as ConstraintLayout because bind has
        // already cast it.
        return rootView;
    }

    @NonNull
    public static RowMyhealthMedicationsRenewalContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // This inflates with no parent, so the root's layout attributes are not turned into layout
        // parameters and the row comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMyhealthMedicationsRenewalContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent feeds only the inflater's creation of layout parameters. attachToParent is
        // handled by the addView below, so the value returned here is always the new row root.
        View root = inflater.inflate(R.layout.row_myhealth_medications_renewal_content, parent,
            false);
        if (attachToParent) {
            // This runs before bind, so the row stays attached even if bind then throws for a
            // missing child. With attachToParent true, a null parent fails here.
            parent.addView(root);
        }
        // bind does all the lookups; inflate adds nothing beyond creating and optionally attaching
        // the row.
        return bind(root);
    }

    /**
     * This works on any view whose subtree holds the 35 ids, whether it was inflated here or
     * elsewhere. A root with no children fails at the first lookup.
     */
    @NonNull
    public static RowMyhealthMedicationsRenewalContentBinding bind(@NonNull View rootView) {
        // id holds the first required child that was not found, for the error message.
        int id;
        // Each step sets id before its lookup, so on a break id still names the child that failed.
        // The lookups do not depend on each other, so their order only decides which missing id is
        // reported.
        missingId: {
            // If this first lookup fails, none of the other 34 run and the message names
            // addProviderButton_textview.
            id = R.id.addProviderButton_textview;
            TextView addProviderButtonTextview = ViewBindings.findChildViewById(rootView, id);
            if (addProviderButtonTextview == null) {
                break missingId;
            }

            id = R.id.address1_textView;
            TextView address1TextView = ViewBindings.findChildViewById(rootView, id);
            if (address1TextView == null) {
                break missingId;
            }

            // This is typed as plain View, so any kind of view with this id passes; only the id's
            // presence is checked.
            id = R.id.bottomPadding_view;
            View bottomPaddingView = ViewBindings.findChildViewById(rootView, id);
            if (bottomPaddingView == null) {
                break missingId;
            }

            id = R.id.changePharmacyButton_textView;
            TextView changePharmacyButtonTextView = ViewBindings.findChildViewById(rootView, id);
            if (changePharmacyButtonTextView == null) {
                break missingId;
            }

            // A miss at any single step, such as this one, stops the block there, and the later
            // children are not looked up at all.
            id = R.id.cityStateZip_textView;
            TextView cityStateZipTextView = ViewBindings.findChildViewById(rootView, id);
            if (cityStateZipTextView == null) {
                break missingId;
            }

            // This is the second plain View lookup; no cast can fail here, since View is the base
            // type of every view.
            id = R.id.dividerNewPharmacy_view;
            View dividerNewPharmacyView = ViewBindings.findChildViewById(rootView, id);
            if (dividerNewPharmacyView == null) {
                break missingId;
            }

            // The lookup's generic result is cast on assignment, so a view with this id that is
            // not a ConstraintLayout throws ClassCastException instead of the missing-view
            // exception. The same holds for every typed lookup in this method.
            id = R.id.error_add_pharmacy_layout;
            ConstraintLayout errorAddPharmacyLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorAddPharmacyLayout == null) {
                break missingId;
            }

            id = R.id.error_add_provider_layout;
            ConstraintLayout errorAddProviderLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorAddProviderLayout == null) {
                break missingId;
            }

            // error_imageView and error_imageView_pharmacy, next, are separate ids resolved
            // separately, and the layout must contain both.
            id = R.id.error_imageView;
            ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
            if (errorImageView == null) {
                break missingId;
            }

            // If the layout has error_imageView but not this id, the message names
            // error_imageView_pharmacy.
            id = R.id.error_imageView_pharmacy;
            ImageView errorImageViewPharmacy = ViewBindings.findChildViewById(rootView, id);
            if (errorImageViewPharmacy == null) {
                break missingId;
            }

            // Like every child here, this one is required. There is no optional lookup in this
            // method, so a layout variant lacking any of these ids cannot be bound.
            id = R.id.error_pharmacy_textView;
            TextView errorPharmacyTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorPharmacyTextView == null) {
                break missingId;
            }

            id = R.id.error_provider_textView;
            TextView errorProviderTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorProviderTextView == null) {
                break missingId;
            }

            id = R.id.infoIcon_imageView;
            ImageView infoIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (infoIconImageView == null) {
                break missingId;
            }

            // Although the field name says card view, the cast on assignment requires the view
            // with this id to be a ConstraintLayout or a subclass.
            id = R.id.information_cardView;
            ConstraintLayout informationCardView = ViewBindings.findChildViewById(rootView, id);
            if (informationCardView == null) {
                break missingId;
            }

            // instructions_textView and instructionsTitle_textView, next, are two required
            // TextViews; a layout holding only one of them cannot be bound.
            id = R.id.instructions_textView;
            TextView instructionsTextView = ViewBindings.findChildViewById(rootView, id);
            if (instructionsTextView == null) {
                break missingId;
            }

            id = R.id.instructionsTitle_textView;
            TextView instructionsTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (instructionsTitleTextView == null) {
                break missingId;
            }

            id = R.id.mailOrder_textView;
            TextView mailOrderTextView = ViewBindings.findChildViewById(rootView, id);
            if (mailOrderTextView == null) {
                break missingId;
            }

            // If this id appears more than once under the root, the lookup returns the first match
            // found, so only one of the duplicates is bound.
            id = R.id.medicationDetails_constraintLayout;
            ConstraintLayout medicationDetailsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (medicationDetailsConstraintLayout == null) {
                break missingId;
            }

            id = R.id.medicationDose_textView;
            TextView medicationDoseTextView = ViewBindings.findChildViewById(rootView, id);
            if (medicationDoseTextView == null) {
                break missingId;
            }

            id = R.id.medicationName_textView;
            TextView medicationNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (medicationNameTextView == null) {
                break missingId;
            }

            // pharmacyAddress_constraintLayout and pharmacy_constraintLayout, next, are both
            // required ConstraintLayouts with their own fields. Losing either one throws, and the
            // one that comes first in this order is reported.
            id = R.id.pharmacyAddress_constraintLayout;
            ConstraintLayout pharmacyAddressConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (pharmacyAddressConstraintLayout == null) {
                break missingId;
            }

            id = R.id.pharmacy_constraintLayout;
            ConstraintLayout pharmacyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (pharmacyConstraintLayout == null) {
                break missingId;
            }

            id = R.id.pharmacyLastUsed_textView;
            TextView pharmacyLastUsedTextView = ViewBindings.findChildViewById(rootView, id);
            if (pharmacyLastUsedTextView == null) {
                break missingId;
            }

            id = R.id.pharmacyName_textView;
            TextView pharmacyNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (pharmacyNameTextView == null) {
                break missingId;
            }

            // As an example of a late miss: without phone_textView, the 24 lookups above all
            // succeed, the block exits here, and the message ends with :id/phone_textView.
            id = R.id.phone_textView;
            TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
            if (phoneTextView == null) {
                break missingId;
            }

            id = R.id.prescribedDate_textView;
            TextView prescribedDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (prescribedDateTextView == null) {
                break missingId;
            }

            // As with the quantity and supply pairs below, both the title view and the value view
            // must be present; each pair is two independent lookups.
            id = R.id.prescribedDateTitle_textView;
            TextView prescribedDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (prescribedDateTitleTextView == null) {
                break missingId;
            }

            id = R.id.provider_textView;
            TextView providerTextView = ViewBindings.findChildViewById(rootView, id);
            if (providerTextView == null) {
                break missingId;
            }

            id = R.id.providerTitle_textView;
            TextView providerTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (providerTitleTextView == null) {
                break missingId;
            }

            id = R.id.quantity_textView;
            TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
            if (quantityTextView == null) {
                break missingId;
            }

            id = R.id.quantityTitle_textView;
            TextView quantityTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (quantityTitleTextView == null) {
                break missingId;
            }

            id = R.id.supplyDuration_textView;
            TextView supplyDurationTextView = ViewBindings.findChildViewById(rootView, id);
            if (supplyDurationTextView == null) {
                break missingId;
            }

            id = R.id.supplyTitle_textView;
            TextView supplyTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (supplyTitleTextView == null) {
                break missingId;
            }

            // Unlike most ids here, text_providerName has no _textView suffix, yet the cast to
            // TextView still applies.
            id = R.id.text_providerName;
            TextView textProviderName = ViewBindings.findChildViewById(rootView, id);
            if (textProviderName == null) {
                break missingId;
            }

            // This is the last of the 35 lookups; getting past it is the only way to reach the
            // constructor call.
            id = R.id.truck_imageView;
            ImageView truckImageView = ViewBindings.findChildViewById(rootView, id);
            if (truckImageView == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; a different root type fails this cast
            // with ClassCastException even after all children were found.
            return new RowMyhealthMedicationsRenewalContentBinding((ConstraintLayout) rootView,
                addProviderButtonTextview, address1TextView, bottomPaddingView,
                changePharmacyButtonTextView, cityStateZipTextView, dividerNewPharmacyView,
                errorAddPharmacyLayout, errorAddProviderLayout, errorImageView,
                errorImageViewPharmacy, errorPharmacyTextView, errorProviderTextView,
                infoIconImageView, informationCardView, instructionsTextView,
                instructionsTitleTextView, mailOrderTextView, medicationDetailsConstraintLayout,
                medicationDoseTextView, medicationNameTextView, pharmacyAddressConstraintLayout,
                pharmacyConstraintLayout, pharmacyLastUsedTextView, pharmacyNameTextView,
                phoneTextView, prescribedDateTextView, prescribedDateTitleTextView,
                providerTextView, providerTitleTextView, quantityTextView, quantityTitleTextView,
                supplyDurationTextView, supplyTitleTextView, textProviderName, truckImageView);
        }
        // getResourceName gives the full package:id/entry name. The exception is always thrown
        // from here, so bind never returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
