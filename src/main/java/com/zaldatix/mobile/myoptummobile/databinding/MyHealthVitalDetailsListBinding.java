/*
 * Binds a vital-details list item without a gauge. inflate loads the layout and hands its root to
 * bind, which looks up the card, the date text, the info image and the value text by ID and builds
 * a binding whose fields are all non-null. The root ConstraintLayout is reachable only through
 * getRoot; no public field holds it. If any required child is missing, bind throws a
 * NullPointerException naming that ID.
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

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

/**
 * A view binding class for the layout/my_health_vital_details_list.xml
 * layout file.
 */
public final class MyHealthVitalDetailsListBinding implements ViewBinding {
    /**
     * The item's root; the only reference to it, exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by ID like the other children, so it is a descendant of the root, not the root
     * itself.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView dateOfOrder;

    @NonNull
    public final ImageView infoButtonNonGauge;

    @NonNull
    public final TextView valueUnit;

    private MyHealthVitalDetailsListBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialCardView cardView,
        @NonNull TextView dateOfOrder,
        @NonNull ImageView infoButtonNonGauge,
        @NonNull TextView valueUnit
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.dateOfOrder = dateOfOrder;
        this.infoButtonNonGauge = infoButtonNonGauge;
        this.valueUnit = valueUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyHealthVitalDetailsListBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyHealthVitalDetailsListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent supplies layout params only; attaching is done by addView below, so the
        // returned binding always wraps the item's own root.
        final var root = inflater.inflate(
            R.layout.my_health_vital_details_list,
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
    public static MyHealthVitalDetailsListBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // The first null lookup breaks to the throw with its ID in id; the return is reached only
        // if all four views were found.
        missingId: {
            id = R.id.cardView;
            final var cardView =
                (MaterialCardView) ViewBindings.findChildViewById(
                    rootView,
                    id
                );
            if (cardView == null) {
                break missingId;
            }
            id = R.id.dateOfOrder;
            final var dateOfOrder =
                (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateOfOrder == null) {
                break missingId;
            }
            // The ID here is info_button_nonGauge, which differs from the info_button used by the
            // gauge item, so the two layouts' info images are not interchangeable.
            id = R.id.info_button_nonGauge;
            final var infoButtonNonGauge =
                (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoButtonNonGauge == null) {
                break missingId;
            }
            id = R.id.valueUnit;
            final var valueUnit =
                (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueUnit == null) {
                break missingId;
            }

            // The root is cast inline here; this throws ClassCastException if the layout's root is
            // not a ConstraintLayout. It happens only after all child lookups have passed.
            return new MyHealthVitalDetailsListBinding(
                (ConstraintLayout) rootView,
                cardView,
                dateOfOrder,
                infoButtonNonGauge,
                valueUnit
            );
        }
        // For example, if only valueUnit is missing, id equals R.id.valueUnit and the message ends
        // with that resource's full name.
        final var resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
            "Missing required view with ID: ".concat(resourceName)
        );
    }
}
