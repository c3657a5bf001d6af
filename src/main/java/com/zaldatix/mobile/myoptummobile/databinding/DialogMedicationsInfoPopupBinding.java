/*
 * Binds the dialog_medications_info_popup layout: a ConstraintLayout root with a close image and
 * two explanatory TextViews. inflate creates the tree and hands it to bind. bind checks all three
 * children and returns a holder, or throws for the first child it cannot find.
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

public final class DialogMedicationsInfoPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButtonImageView;

    @NonNull
    public final TextView whatDoesThisMeanTextView;

    @NonNull
    public final TextView whenYourProviderOrdersTextView;

    /**
     * Private, so instances exist only after bind has found all three children.
     */
    private DialogMedicationsInfoPopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeButtonImageView, @NonNull TextView whatDoesThisMeanTextView,
            @NonNull TextView whenYourProviderOrdersTextView) {
        this.rootView = rootView;
        this.closeButtonImageView = closeButtonImageView;
        this.whatDoesThisMeanTextView = whatDoesThisMeanTextView;
        this.whenYourProviderOrdersTextView = whenYourProviderOrdersTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMedicationsInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach leave the root detached, with no layout params taken from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMedicationsInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Forcing attach to false while still passing parent gives matching layout params. The
        // addView below then attaches on request, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_medications_info_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMedicationsInfoPopupBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends up in the exception below.
        int id;
        // The three IDs are tried in order. A missing one jumps past the return with id still set
        // to it.
        missingId: {
            id = R.id.closeButton_imageView;
            // This assignment throws ClassCastException if closeButton_imageView refers to a view
            // that is not an ImageView.
            ImageView closeButtonImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeButtonImageView == null) {
                break missingId;
            }

            id = R.id.whatDoesThisMean_textView;
            TextView whatDoesThisMeanTextView = ViewBindings.findChildViewById(rootView, id);
            if (whatDoesThisMeanTextView == null) {
                break missingId;
            }

            id = R.id.whenYourProviderOrders_textView;
            TextView whenYourProviderOrdersTextView = ViewBindings.findChildViewById(rootView, id);
            if (whenYourProviderOrdersTextView == null) {
                break missingId;
            }

            // The root cast runs only after all three lookups succeed. A non-ConstraintLayout root
            // throws ClassCastException here.
            return new DialogMedicationsInfoPopupBinding((ConstraintLayout) rootView,
                    closeButtonImageView, whatDoesThisMeanTextView, whenYourProviderOrdersTextView);
        }
        // Example: if closeButton_imageView is found but whatDoesThisMean_textView is not, id is
        // R.id.whatDoesThisMean_textView, and the third lookup is skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
