/*
 * Binds the dialog_epmp_legal_agreement layout: a ConstraintLayout root with accept and cancel
 * text views, a separator view and a WebView. inflate creates the view tree and passes it to bind.
 * bind resolves the four children in order, then either builds the holder or throws naming the
 * first missing ID.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class DialogEpmpLegalAgreementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView epmpAccept;

    @NonNull
    public final TextView epmpCancel;

    /**
     * Typed as plain View, so any view class with this ID is accepted.
     */
    @NonNull
    public final View epmpLegalSeparator;

    /**
     * Holds the WebView exactly as found in the layout. Nothing here loads content into it or
     * changes its settings.
     */
    @NonNull
    public final WebView epmpLegalWebview;

    private DialogEpmpLegalAgreementBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView epmpAccept, @NonNull TextView epmpCancel,
            @NonNull View epmpLegalSeparator, @NonNull WebView epmpLegalWebview) {
        this.rootView = rootView;
        this.epmpAccept = epmpAccept;
        this.epmpCancel = epmpCancel;
        this.epmpLegalSeparator = epmpLegalSeparator;
        this.epmpLegalWebview = epmpLegalWebview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEpmpLegalAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no container, so the root stays detached
        // and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEpmpLegalAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is asked not to attach, so attaching is done by hand below. A true
        // attachToParent therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_epmp_legal_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEpmpLegalAgreementBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends up in the exception below.
        int id;
        missingId: {
            id = R.id.epmp_accept;
            TextView epmpAccept = ViewBindings.findChildViewById(rootView, id);
            if (epmpAccept == null) {
                break missingId;
            }

            id = R.id.epmp_cancel;
            TextView epmpCancel = ViewBindings.findChildViewById(rootView, id);
            if (epmpCancel == null) {
                break missingId;
            }

            id = R.id.epmp_legal_separator;
            View epmpLegalSeparator = ViewBindings.findChildViewById(rootView, id);
            if (epmpLegalSeparator == null) {
                break missingId;
            }

            id = R.id.epmp_legal_webview;
            // This assignment throws ClassCastException if the view found for epmp_legal_webview
            // is not a WebView.
            WebView epmpLegalWebview = ViewBindings.findChildViewById(rootView, id);
            if (epmpLegalWebview == null) {
                break missingId;
            }

            // The cast of the root runs only once all four children are present, so a wrong root
            // type throws ClassCastException instead of the missing-view message.
            return new DialogEpmpLegalAgreementBinding((ConstraintLayout) rootView, epmpAccept,
                    epmpCancel, epmpLegalSeparator, epmpLegalWebview);
        }
        // Example: with epmp_accept and epmp_cancel found but epmp_legal_separator absent, id
        // holds R.id.epmp_legal_separator, and the webview lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
