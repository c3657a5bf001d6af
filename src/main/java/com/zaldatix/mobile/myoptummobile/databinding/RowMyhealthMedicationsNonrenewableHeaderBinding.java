/*
 * Wraps the non-renewable header row layout in an object that holds its root ConstraintLayout and
 * two title TextViews, each found once by id. Callers either use inflate, which builds the layout
 * and hands its root to bind, or call bind on a view they already have. bind checks the children
 * one after another and throws on the first one that is absent, so any instance it returns has
 * every field set.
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

/**
 * View binding for the row_myhealth_medications_nonrenewable_header layout.
 */
public final class RowMyhealthMedicationsNonrenewableHeaderBinding implements ViewBinding {
    /**
     * Set only by the private constructor, which only bind calls, so it is the exact view bind was
     * given; getRoot hands it back.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** The Non-Renewable title subtext text view. */
    @NonNull
    public final TextView nonrenewableTitleSubtextTextView;

    /** The Non-Renewable title text view. */
    @NonNull
    public final TextView nonrenewableTitleTextView;

    private RowMyhealthMedicationsNonrenewableHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView nonrenewableTitleSubtextTextView,
            @NonNull TextView nonrenewableTitleTextView) {
        this.rootView = rootView;
        this.nonrenewableTitleSubtextTextView = nonrenewableTitleSubtextTextView;
        this.nonrenewableTitleTextView = nonrenewableTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMyhealthMedicationsNonrenewableHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent there is nothing to turn the layout root's own layout attributes into
        // layout parameters, so the returned root is detached and has none from its XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMyhealthMedicationsNonrenewableHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is done below instead, so
        // inflate returns the new root, never the parent. If attachToParent is true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.row_myhealth_medications_nonrenewable_header, parent,
            false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMyhealthMedicationsNonrenewableHeaderBinding bind(@NonNull View rootView) {
        // id holds the first required child that was not found, for the error message.
        int id;
        missingId: {
            id = R.id.nonrenewableTitleSubtext_textView;
            TextView nonrenewableTitleSubtextTextView = ViewBindings.findChildViewById(rootView, id);
            if (nonrenewableTitleSubtextTextView == null) {
                break missingId;
            }

            id = R.id.nonrenewableTitle_textView;
            TextView nonrenewableTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (nonrenewableTitleTextView == null) {
                break missingId;
            }

            // This works only if the root passed in is itself a ConstraintLayout; any other root
            // type fails this cast with a ClassCastException.
            return new RowMyhealthMedicationsNonrenewableHeaderBinding((ConstraintLayout) rootView,
                nonrenewableTitleSubtextTextView, nonrenewableTitleTextView);
        }
        // This turns the int id into its full package:id/entry name, for example a name ending in
        // :id/nonrenewableTitle_textView when only the second lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
