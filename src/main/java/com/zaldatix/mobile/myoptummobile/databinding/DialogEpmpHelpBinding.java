/*
 * Binds the dialog_epmp_help layout: a ConstraintLayout root with two title-and-description pairs
 * of TextViews, one for mail and one for paperless. The inflate overloads create the view tree and
 * pass it to bind. bind checks all four children and returns a holder, or throws naming the first
 * child that is absent.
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

public final class DialogEpmpHelpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView mailDescription;

    @NonNull
    public final TextView mailTitle;

    @NonNull
    public final TextView paperlessDescription;

    @NonNull
    public final TextView paperlessTitle;

    /**
     * Private, so only bind can create an instance, and only after all four text views have been
     * found.
     */
    private DialogEpmpHelpBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView mailDescription, @NonNull TextView mailTitle,
            @NonNull TextView paperlessDescription, @NonNull TextView paperlessTitle) {
        this.rootView = rootView;
        this.mailDescription = mailDescription;
        this.mailTitle = mailTitle;
        this.paperlessDescription = paperlessDescription;
        this.paperlessTitle = paperlessTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEpmpHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root is returned detached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEpmpHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent while passing false to the inflater yields matching layout params
        // without attaching. The explicit addView then needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.dialog_epmp_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEpmpHelpBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends up in the exception below.
        int id;
        // The four IDs are tried in a fixed order. The first one not found breaks out with id
        // still set to it, skipping the return below.
        missingId: {
            id = R.id.mail_description;
            TextView mailDescription = ViewBindings.findChildViewById(rootView, id);
            if (mailDescription == null) {
                break missingId;
            }

            id = R.id.mail_title;
            TextView mailTitle = ViewBindings.findChildViewById(rootView, id);
            if (mailTitle == null) {
                break missingId;
            }

            id = R.id.paperless_description;
            TextView paperlessDescription = ViewBindings.findChildViewById(rootView, id);
            if (paperlessDescription == null) {
                break missingId;
            }

            id = R.id.paperless_title;
            TextView paperlessTitle = ViewBindings.findChildViewById(rootView, id);
            if (paperlessTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every lookup has passed. Any other
            // root type throws ClassCastException at this point.
            return new DialogEpmpHelpBinding((ConstraintLayout) rootView, mailDescription, mailTitle,
                    paperlessDescription, paperlessTitle);
        }
        // Example: if only paperless_title is missing, three lookups pass, id is
        // R.id.paperless_title, and the message gives its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
