/*
 * Binds the dialog_dont_see_a_patient layout: a ConstraintLayout root holding four TextViews for a
 * header, a number to call, a patient-portal line and a cancel option. inflate builds the tree and
 * passes it to bind, and bind can also wrap a tree that is already inflated. bind returns a holder
 * only if all four children are found.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class DialogDontSeeAPatientBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView callNumberTextView;

    @NonNull
    public final TextView callThePatientPortalTextView;

    @NonNull
    public final TextView cancelTextView;

    @NonNull
    public final TextView dontSeeAPatientTextView;

    /**
     * Private, so every instance comes from bind with all four text views already confirmed
     * non-null.
     */
    private DialogDontSeeAPatientBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView callNumberTextView, @NonNull TextView callThePatientPortalTextView,
            @NonNull TextView cancelTextView, @NonNull TextView dontSeeAPatientTextView) {
        this.rootView = rootView;
        this.callNumberTextView = callNumberTextView;
        this.callThePatientPortalTextView = callThePatientPortalTextView;
        this.cancelTextView = cancelTextView;
        this.dontSeeAPatientTextView = dontSeeAPatientTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDontSeeAPatientBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the root stays detached and gets no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDontSeeAPatientBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches by itself. The root is added to the parent by hand below,
        // which requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_dont_see_a_patient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDontSeeAPatientBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends up in the exception below.
        int id;
        // Lookups stop at the first missing child, so later IDs are never checked, and the error
        // reports only that first one.
        missingId: {
            id = R.id.callNumber_textView;
            TextView callNumberTextView = ViewBindings.findChildViewById(rootView, id);
            if (callNumberTextView == null) {
                break missingId;
            }

            id = R.id.callThePatientPortal_textView;
            TextView callThePatientPortalTextView = ViewBindings.findChildViewById(rootView, id);
            if (callThePatientPortalTextView == null) {
                break missingId;
            }

            id = R.id.cancel_textView;
            TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
            if (cancelTextView == null) {
                break missingId;
            }

            id = R.id.dontSeeAPatient_textView;
            TextView dontSeeAPatientTextView = ViewBindings.findChildViewById(rootView, id);
            if (dontSeeAPatientTextView == null) {
                break missingId;
            }

            // The root cast happens after all four lookups. A root that is not a ConstraintLayout
            // throws ClassCastException here instead of reaching the message below.
            return new DialogDontSeeAPatientBinding((ConstraintLayout) rootView, callNumberTextView,
                    callThePatientPortalTextView, cancelTextView, dontSeeAPatientTextView);
        }
        // Example: with callNumber_textView and callThePatientPortal_textView found but
        // cancel_textView missing, id holds R.id.cancel_textView, and the message shows its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
