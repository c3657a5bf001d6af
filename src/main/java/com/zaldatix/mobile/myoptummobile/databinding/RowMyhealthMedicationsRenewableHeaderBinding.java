/*
 * Wraps the renewable header row layout in an object holding its root ConstraintLayout and six
 * children: two title TextViews, an info ImageView, and an error ConstraintLayout, ImageView and
 * TextView. Both inflate methods end in bind. bind resolves the six ids in a fixed order under the
 * root, and either builds the binding with all of them or throws NullPointerException naming the
 * first id not found. The object keeps no other state; its fields are final and set once.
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
 * View binding for the row_myhealth_medications_renewable_header layout.
 */
public final class RowMyhealthMedicationsRenewableHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /** The Error image view. */
    @NonNull
    public final ImageView errorImageView;

    /** The Error text view. */
    @NonNull
    public final TextView errorTextView;

    /** The Info image view. */
    @NonNull
    public final ImageView infoImageView;

    /** The Medication error layout. */
    @NonNull
    public final ConstraintLayout medicationErrorLayout;

    /** The Title subtext text view. */
    @NonNull
    public final TextView titleSubtextTextView;

    /** The Title text view. */
    @NonNull
    public final TextView titleTextView;

    private RowMyhealthMedicationsRenewableHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView errorImageView, @NonNull TextView errorTextView,
            @NonNull ImageView infoImageView, @NonNull ConstraintLayout medicationErrorLayout,
            @NonNull TextView titleSubtextTextView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.errorImageView = errorImageView;
        this.errorTextView = errorTextView;
        this.infoImageView = infoImageView;
        this.medicationErrorLayout = medicationErrorLayout;
        this.titleSubtextTextView = titleSubtextTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMyhealthMedicationsRenewableHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMyhealthMedicationsRenewableHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive the root's layout parameters from
        // parent without adding the root to it. The addView below does the attaching when asked,
        // and it needs a non-null parent then.
        View root = inflater.inflate(R.layout.row_myhealth_medications_renewable_header, parent,
            false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMyhealthMedicationsRenewableHeaderBinding bind(@NonNull View rootView) {
        // id holds the first required child that was not found, for the error message.
        int id;
        // When several children are missing, only the first in this order is reported. With
        // info_imageView and title_textView both absent, the block exits at the third lookup and
        // the message names info_imageView.
        missingId: {
            id = R.id.error_imageView;
            ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
            if (errorImageView == null) {
                break missingId;
            }

            id = R.id.error_textView;
            TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTextView == null) {
                break missingId;
            }

            id = R.id.info_imageView;
            ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
            if (infoImageView == null) {
                break missingId;
            }

            id = R.id.medication_error_layout;
            // The generic lookup casts to the declared type on assignment, so a view with this id
            // that is not a ConstraintLayout throws ClassCastException here instead of taking the
            // missing-view path.
            ConstraintLayout medicationErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (medicationErrorLayout == null) {
                break missingId;
            }

            id = R.id.titleSubtext_textView;
            TextView titleSubtextTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleSubtextTextView == null) {
                break missingId;
            }

            id = R.id.title_textView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; another root type fails this cast even
            // after all six children were found.
            return new RowMyhealthMedicationsRenewableHeaderBinding((ConstraintLayout) rootView,
                errorImageView, errorTextView, infoImageView, medicationErrorLayout,
                titleSubtextTextView, titleTextView);
        }
        // This builds the readable id for the message, for example a name ending in
        // :id/error_textView when the second lookup failed. The exception is always thrown, so a
        // null binding is never returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
