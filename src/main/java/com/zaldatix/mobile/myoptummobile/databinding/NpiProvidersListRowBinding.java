/*
 * Binds one provider list row containing a name, a specialty text and a radio button. inflate
 * loads the layout and passes its root to bind, which finds the three children by ID and returns a
 * binding whose fields are all non-null. The root ConstraintLayout is exposed both through getRoot
 * and as constraintLayoutProviders. A missing child makes bind throw a NullPointerException naming
 * its ID.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * A view binding class for the layout/npi_providers_list_row.xml
 * layout file.
 */
public final class NpiProvidersListRowBinding implements ViewBinding {
    /**
     * Same object as constraintLayoutProviders.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root view of the npi_providers_list_row.xml layout file.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutProviders;

    @NonNull
    public final TextView providerName;

    /**
     * The row's selectable control; this binding only exposes it and does not set its checked
     * state.
     */
    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView specialityText;

    private NpiProvidersListRowBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout constraintLayoutProviders,
        @NonNull TextView providerName,
        @NonNull RadioButton radioButton,
        @NonNull TextView specialityText
    ) {
        this.rootView = rootView;
        this.constraintLayoutProviders = constraintLayoutProviders;
        this.providerName = providerName;
        this.radioButton = radioButton;
        this.specialityText = specialityText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NpiProvidersListRowBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NpiProvidersListRowBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is used only for layout params, so inflate returns the row's own root;
        // attaching is done separately below.
        final var root = inflater.inflate(
            R.layout.npi_providers_list_row,
            parent,
            false
        );
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NpiProvidersListRowBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Any break skips the return and reaches the throw with id holding the ID that was not
        // found.
        missingId: {
            // The root cast comes before id is first assigned. Because it has no break, the throw
            // is only reached after a lookup has set id. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            final var constraintLayoutProviders = (ConstraintLayout) rootView;
            id = R.id.provider_name;
            final var providerName =
                (TextView) ViewBindings.findChildViewById(rootView, id);
            if (providerName == null) {
                break missingId;
            }
            id = R.id.radioButton;
            final var radioButton =
                (RadioButton) ViewBindings.findChildViewById(
                    rootView,
                    id
                );
            if (radioButton == null) {
                break missingId;
            }
            id = R.id.speciality_text;
            final var specialityText =
                (TextView) ViewBindings.findChildViewById(rootView, id);
            if (specialityText == null) {
                break missingId;
            }

            // The root fills both the rootView and the constraintLayoutProviders parameters, so
            // getRoot() and constraintLayoutProviders are the same view.
            return new NpiProvidersListRowBinding(
                constraintLayoutProviders,
                constraintLayoutProviders,
                providerName,
                radioButton,
                specialityText
            );
        }
        // For example, if radioButton is missing while provider_name is present, id equals
        // R.id.radioButton and the message ends with that resource's full name.
        final var resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
            "Missing required view with ID: ".concat(resourceName)
        );
    }
}
