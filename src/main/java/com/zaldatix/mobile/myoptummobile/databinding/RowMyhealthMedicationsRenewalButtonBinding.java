/*
 * Wraps the renewal button row layout in an object holding the root ConstraintLayout, an
 * AppCompatButton, an info TextView and a plain spacer View, each resolved by id. inflate builds
 * the layout and passes its root to bind, and bind can also be called on a view inflated
 * elsewhere. Every lookup must succeed, or bind throws an exception naming the first missing id.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * View binding for the row_myhealth_medications_renewal_button layout.
 */
public final class RowMyhealthMedicationsRenewalButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /** The Once submitted info text view. */
    @NonNull
    public final TextView onceSubmittedInfoTextView;

    /** The Padding bottom view. */
    @NonNull
    public final View paddingBottomView;

    /** The Renewal request button. */
    @NonNull
    public final AppCompatButton renewalRequestButton;

    /**
     * Only bind calls this, and only once all three children have been found.
     */
    private RowMyhealthMedicationsRenewalButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView onceSubmittedInfoTextView, @NonNull View paddingBottomView,
            @NonNull AppCompatButton renewalRequestButton) {
        this.rootView = rootView;
        this.onceSubmittedInfoTextView = onceSubmittedInfoTextView;
        this.paddingBottomView = paddingBottomView;
        this.renewalRequestButton = renewalRequestButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMyhealthMedicationsRenewalButtonBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMyhealthMedicationsRenewalButtonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the row root itself. The optional
        // addView below then attaches it, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.row_myhealth_medications_renewal_button, parent,
            false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMyhealthMedicationsRenewalButtonBinding bind(@NonNull View rootView) {
        // id holds the first required child that was not found, for the error message.
        int id;
        missingId: {
            id = R.id.onceSubmittedInfo_textView;
            TextView onceSubmittedInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (onceSubmittedInfoTextView == null) {
                break missingId;
            }

            id = R.id.paddingBottom_view;
            // This is typed as plain View, so any kind of view with this id is accepted; only a
            // missing id fails.
            View paddingBottomView = ViewBindings.findChildViewById(rootView, id);
            if (paddingBottomView == null) {
                break missingId;
            }

            id = R.id.renewalRequest_button;
            // The view with this id must be an AppCompatButton or a subclass. The assignment
            // casts, so another type throws ClassCastException rather than reaching the missing-id
            // message.
            AppCompatButton renewalRequestButton = ViewBindings.findChildViewById(rootView, id);
            if (renewalRequestButton == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast even when all three children
            // were found.
            return new RowMyhealthMedicationsRenewalButtonBinding((ConstraintLayout) rootView,
                onceSubmittedInfoTextView, paddingBottomView, renewalRequestButton);
        }
        // For example, a layout lacking only renewalRequest_button passes the first two lookups
        // and leaves id at that button's id, so the message ends with :id/renewalRequest_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
