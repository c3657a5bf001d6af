/*
 * Binds one health-records list row. inflate loads the layout and passes its root to bind, which
 * finds the label, the image and the arrow by ID and returns a binding whose fields are all
 * non-null. The root ConstraintLayout is reachable both through getRoot and as myHealthRow. A
 * missing child makes bind throw a NullPointerException naming its ID.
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
 * A view binding class for the layout/my_health_records_list.xml
 * layout file.
 */
public final class MyHealthRecordsListBinding implements ViewBinding {
    /**
     * Same object as myHealthRow, typed as ConstraintLayout for getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView healthRecordLabel;

    @NonNull
    public final ImageView myHealthImage;

    /**
     * The root view of the my_health_records_list.xml layout file.
     */
    @NonNull
    public final ConstraintLayout myHealthRow;

    @NonNull
    public final ImageView utilityArrow;

    private MyHealthRecordsListBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView healthRecordLabel,
        @NonNull ImageView myHealthImage,
        @NonNull ConstraintLayout myHealthRow,
        @NonNull ImageView utilityArrow
    ) {
        this.rootView = rootView;
        this.healthRecordLabel = healthRecordLabel;
        this.myHealthImage = myHealthImage;
        this.myHealthRow = myHealthRow;
        this.utilityArrow = utilityArrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyHealthRecordsListBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyHealthRecordsListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing false keeps the return value the row itself, and the parent is used only to
        // build its layout params; addView below does the attaching when asked.
        final var root = inflater.inflate(
            R.layout.my_health_records_list,
            parent,
            false
        );
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyHealthRecordsListBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Any break jumps past the return to the throw, carrying the ID of the lookup that failed
        // in id.
        missingId: {
            id = R.id.healthRecordLabel;
            final var healthRecordLabel =
                (TextView) ViewBindings.findChildViewById(rootView, id);
            if (healthRecordLabel == null) {
                break missingId;
            }
            id = R.id.my_health_image;
            final var myHealthImage =
                (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (myHealthImage == null) {
                break missingId;
            }
            // The root is cast rather than looked up, so it has no missing-view break; the cast
            // throws ClassCastException if the layout's root is not a ConstraintLayout.
            final var myHealthRow = (ConstraintLayout) rootView;
            id = R.id.utilityArrow;
            final var utilityArrow =
                (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (utilityArrow == null) {
                break missingId;
            }

            // myHealthRow fills both the rootView and the myHealthRow parameters, so getRoot() and
            // myHealthRow are one view.
            return new MyHealthRecordsListBinding(
                myHealthRow,
                healthRecordLabel,
                myHealthImage,
                myHealthRow,
                utilityArrow
            );
        }
        // For example, if utilityArrow is absent, id is R.id.utilityArrow and the message ends
        // with that resource's full name.
        final var resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
            "Missing required view with ID: ".concat(resourceName)
        );
    }
}
