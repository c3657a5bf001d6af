/*
 * Holds the checkbox image and option text views of one grouped filter option row, built either by
 * inflate from row_provider_search_filters_grouped_options or by bind on an existing tree. bind
 * finds the two children by id, throws naming the first one missing, and reuses the root as the
 * row field.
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
 * Class for the Row Provider Search Filters Grouped Options Binding
 */
public final class RowProviderSearchFiltersGroupedOptionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView groupedCheckboxImageView;

    @NonNull
    public final TextView groupedOptionTextView;

    /**
     * Same object as rootView; both point at the root ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout groupedRowConstraintLayout;

    private RowProviderSearchFiltersGroupedOptionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView groupedCheckboxImageView, @NonNull TextView groupedOptionTextView,
            @NonNull ConstraintLayout groupedRowConstraintLayout) {
        this.rootView = rootView;
        this.groupedCheckboxImageView = groupedCheckboxImageView;
        this.groupedOptionTextView = groupedOptionTextView;
        this.groupedRowConstraintLayout = groupedRowConstraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowProviderSearchFiltersGroupedOptionsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowProviderSearchFiltersGroupedOptionsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand only when asked; a null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.row_provider_search_filters_grouped_options, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowProviderSearchFiltersGroupedOptionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The checkbox image is checked before the option text, so when both are absent the
            // message names groupedCheckbox_imageView.
            id = R.id.groupedCheckbox_imageView;
            ImageView groupedCheckboxImageView = ViewBindings.findChildViewById(rootView, id);
            if (groupedCheckboxImageView == null) {
                break missingId;
            }

            id = R.id.groupedOption_textView;
            TextView groupedOptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (groupedOptionTextView == null) {
                break missingId;
            }

            // The root cannot be found with findChildViewById, which only searches below the
            // root's children, so it is cast directly; any root that is not a ConstraintLayout
            // throws ClassCastException.
            ConstraintLayout groupedRowConstraintLayout = (ConstraintLayout) rootView;

            return new RowProviderSearchFiltersGroupedOptionsBinding((ConstraintLayout) rootView,
                    groupedCheckboxImageView, groupedOptionTextView, groupedRowConstraintLayout);
        }
        // Only reached by a break, so id holds the id of the failed lookup, and its resource name
        // goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
