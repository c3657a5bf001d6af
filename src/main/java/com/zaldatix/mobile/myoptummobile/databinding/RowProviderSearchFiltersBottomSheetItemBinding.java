/*
 * Holds the image, separator and text views of one bottom sheet filter item row, built either by
 * inflate from row_provider_search_filters_bottom_sheet_item or by bind on an existing tree. bind
 * looks up the three children by id and throws naming the first missing one. The root
 * ConstraintLayout is reused for the last field rather than looked up.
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
 * Class for the Row Provider Search Filters Bottom Sheet Item Binding 
 */
public final class RowProviderSearchFiltersBottomSheetItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bottomSheetItemImageView;

    @NonNull
    public final View bottomSheetItemSeparatorView;

    @NonNull
    public final TextView bottomSheetItemTextView;

    /**
     * Refers to the same object as rootView, so the two fields are interchangeable, and changing a
     * property through one changes it for the other.
     */
    @NonNull
    public final ConstraintLayout filtersGroupedSingleItemConstraintLayout;

    private RowProviderSearchFiltersBottomSheetItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bottomSheetItemImageView,
            @NonNull View bottomSheetItemSeparatorView, @NonNull TextView bottomSheetItemTextView,
            @NonNull ConstraintLayout filtersGroupedSingleItemConstraintLayout) {
        this.rootView = rootView;
        this.bottomSheetItemImageView = bottomSheetItemImageView;
        this.bottomSheetItemSeparatorView = bottomSheetItemSeparatorView;
        this.bottomSheetItemTextView = bottomSheetItemTextView;
        this.filtersGroupedSingleItemConstraintLayout = filtersGroupedSingleItemConstraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowProviderSearchFiltersBottomSheetItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowProviderSearchFiltersBottomSheetItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand. attachToParent true with a null
        // parent throws NullPointerException at addView, and bind runs only after the view has
        // already been added.
        View root = inflater.inflate(R.layout.row_provider_search_filters_bottom_sheet_item,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowProviderSearchFiltersBottomSheetItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottomSheetItem_imageView;
            ImageView bottomSheetItemImageView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetItemImageView == null) {
                break missingId;
            }

            id = R.id.bottomSheetItemSeparator_view;
            View bottomSheetItemSeparatorView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetItemSeparatorView == null) {
                break missingId;
            }

            id = R.id.bottomSheetItem_textView;
            TextView bottomSheetItemTextView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetItemTextView == null) {
                break missingId;
            }

            // The root is taken as this field instead of being searched for, because
            // findChildViewById looks only under the root's children and could never return the
            // root. A root of another type throws ClassCastException here.
            ConstraintLayout filtersGroupedSingleItemConstraintLayout = (ConstraintLayout) rootView;

            return new RowProviderSearchFiltersBottomSheetItemBinding(
                (ConstraintLayout) rootView, bottomSheetItemImageView, bottomSheetItemSeparatorView, bottomSheetItemTextView,
                filtersGroupedSingleItemConstraintLayout);
        }
        // Reached only through a break, with id still set to the lookup that failed; for example,
        // a missing separator gives a name ending in :id/bottomSheetItemSeparator_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
