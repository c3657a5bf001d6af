/*
 * Holds direct references to the views of the provider location row, so code using the row reaches
 * each view through a field instead of repeated lookups. Callers either call inflate, which builds
 * the view tree from row_provider_location and passes it to bind, or call bind on a tree they
 * already have. bind looks up each required id in a fixed order, stops at the first one it cannot
 * find, and throws with that id's resource name. Only when every id is found does it call the
 * private constructor. The fields are final and set once, so one instance stays tied to one view
 * tree.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Class for the Row Provider Location 
 */
public final class RowProviderLocationBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; getRoot returns this same instance, so
     * the layout's root must be a ConstraintLayout or bind throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is assigned once in the constructor from a view that bind has already
     * found. None is null once an instance exists, and all of them point into the same tree as
     * rootView.
     */
    @NonNull
    public final AppCompatTextView accessibilityAmenitiesTextView;

    @NonNull
    public final View accessibilityBottomDivider;

    @NonNull
    public final ConstraintLayout accessibilityConstraintLayout;

    /**
     * This is the only LinearLayout container here, so the view with id
     * accessibilityExpandable_linearLayout must really be a LinearLayout, because bind's typed
     * lookup casts it.
     */
    @NonNull
    public final LinearLayout accessibilityExpandableLinearLayout;

    @NonNull
    public final View addressBottomDivider;

    @NonNull
    public final ConstraintLayout addressConstraintLayout;

    @NonNull
    public final AppCompatTextView addressTextView;

    @NonNull
    public final AppCompatImageView arrowDownAccessibilityImageView;

    @NonNull
    public final AppCompatImageView arrowDownHoursImageView;

    @NonNull
    public final View bottomRowDivider;

    @NonNull
    public final AppCompatTextView distanceTextView;

    /**
     * Weekdays come in pairs of fields, one named after the day and one with Hours in its name,
     * each with its own id; bind requires all fourteen of these views.
     */
    @NonNull
    public final AppCompatTextView fridayHoursTextView;

    @NonNull
    public final AppCompatTextView fridayTextView;

    /**
     * A ConstraintLayout Barrier is itself a View, so bind finds it by id like the other children
     * and fails the same way if it is absent.
     */
    @NonNull
    public final Barrier hoursBarrier;

    @NonNull
    public final View hoursBottomDivider;

    @NonNull
    public final ConstraintLayout hoursConstraintLayout;

    @NonNull
    public final ConstraintLayout hoursExpandableConstraintLayout;

    @NonNull
    public final AppCompatTextView hoursTextView;

    @NonNull
    public final AppCompatTextView mondayHoursTextView;

    @NonNull
    public final AppCompatTextView mondayTextView;

    /**
     * This view is found by id as a descendant, so it is a different view from rootView even
     * though both are ConstraintLayouts. findChildViewById searches only under the root's children
     * and never matches the root itself.
     */
    @NonNull
    public final ConstraintLayout rowInsideConstraintLayout;

    @NonNull
    public final AppCompatTextView saturdayHoursTextView;

    @NonNull
    public final AppCompatTextView saturdayTextView;

    @NonNull
    public final AppCompatTextView sundayHoursTextView;

    @NonNull
    public final AppCompatTextView sundayTextView;

    @NonNull
    public final AppCompatTextView thursdayHoursTextView;

    @NonNull
    public final AppCompatTextView thursdayTextView;

    @NonNull
    public final AppCompatTextView tuesdayHoursTextView;

    @NonNull
    public final AppCompatTextView tuesdayTextView;

    @NonNull
    public final AppCompatTextView wednesdayHoursTextView;

    @NonNull
    public final AppCompatTextView wednesdayTextView;

    /**
     * The constructor is private, so instances come only from bind. It copies references without
     * checking them and relies on bind having rejected every null first.
     */
    private RowProviderLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView accessibilityAmenitiesTextView,
            @NonNull View accessibilityBottomDivider,
            @NonNull ConstraintLayout accessibilityConstraintLayout,
            @NonNull LinearLayout accessibilityExpandableLinearLayout,
            @NonNull View addressBottomDivider,
            @NonNull ConstraintLayout addressConstraintLayout,
            @NonNull AppCompatTextView addressTextView,
            @NonNull AppCompatImageView arrowDownAccessibilityImageView,
            @NonNull AppCompatImageView arrowDownHoursImageView,
            @NonNull View bottomRowDivider,
            @NonNull AppCompatTextView distanceTextView,
            @NonNull AppCompatTextView fridayHoursTextView,
            @NonNull AppCompatTextView fridayTextView,
            @NonNull Barrier hoursBarrier,
            @NonNull View hoursBottomDivider,
            @NonNull ConstraintLayout hoursConstraintLayout,
            @NonNull ConstraintLayout hoursExpandableConstraintLayout,
            @NonNull AppCompatTextView hoursTextView,
            @NonNull AppCompatTextView mondayHoursTextView,
            @NonNull AppCompatTextView mondayTextView,
            @NonNull ConstraintLayout rowInsideConstraintLayout,
            @NonNull AppCompatTextView saturdayHoursTextView,
            @NonNull AppCompatTextView saturdayTextView,
            @NonNull AppCompatTextView sundayHoursTextView,
            @NonNull AppCompatTextView sundayTextView,
            @NonNull AppCompatTextView thursdayHoursTextView,
            @NonNull AppCompatTextView thursdayTextView,
            @NonNull AppCompatTextView tuesdayHoursTextView,
            @NonNull AppCompatTextView tuesdayTextView,
            @NonNull AppCompatTextView wednesdayHoursTextView,
            @NonNull AppCompatTextView wednesdayTextView) {
        // Many parameters share the type AppCompatTextView, so a swapped argument in bind would
        // still compile and wire a field to the wrong view; the parameter order here and the
        // argument order in bind must stay matched.
        this.rootView = rootView;
        this.accessibilityAmenitiesTextView = accessibilityAmenitiesTextView;
        this.accessibilityBottomDivider = accessibilityBottomDivider;
        this.accessibilityConstraintLayout = accessibilityConstraintLayout;
        this.accessibilityExpandableLinearLayout = accessibilityExpandableLinearLayout;
        this.addressBottomDivider = addressBottomDivider;
        this.addressConstraintLayout = addressConstraintLayout;
        this.addressTextView = addressTextView;
        this.arrowDownAccessibilityImageView = arrowDownAccessibilityImageView;
        this.arrowDownHoursImageView = arrowDownHoursImageView;
        this.bottomRowDivider = bottomRowDivider;
        this.distanceTextView = distanceTextView;
        this.fridayHoursTextView = fridayHoursTextView;
        this.fridayTextView = fridayTextView;
        this.hoursBarrier = hoursBarrier;
        this.hoursBottomDivider = hoursBottomDivider;
        this.hoursConstraintLayout = hoursConstraintLayout;
        this.hoursExpandableConstraintLayout = hoursExpandableConstraintLayout;
        this.hoursTextView = hoursTextView;
        this.mondayHoursTextView = mondayHoursTextView;
        this.mondayTextView = mondayTextView;
        this.rowInsideConstraintLayout = rowInsideConstraintLayout;
        this.saturdayHoursTextView = saturdayHoursTextView;
        this.saturdayTextView = saturdayTextView;
        this.sundayHoursTextView = sundayHoursTextView;
        this.sundayTextView = sundayTextView;
        this.thursdayHoursTextView = thursdayHoursTextView;
        this.thursdayTextView = thursdayTextView;
        this.tuesdayHoursTextView = tuesdayHoursTextView;
        this.tuesdayTextView = tuesdayTextView;
        this.wednesdayHoursTextView = wednesdayHoursTextView;
        this.wednesdayTextView = wednesdayTextView;
    }

    /**
     * Returns the same rootView on every call, which is the view to add to a parent when the row
     * was inflated without attaching.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a parent;
     * they come from whatever ViewGroup the view is later added to.
     */
    @NonNull
    public static RowProviderLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowProviderLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent still lets the inflater build
        // layout params that fit it, and attaching is done by hand below instead.
        View root = inflater.inflate(R.layout.row_provider_location, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException. The view is added before bind runs, so if bind then throws, the
        // row stays in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowProviderLocationBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so when a lookup fails the code after the block
        // can name exactly that id.
        int id;
        // Each failed lookup breaks out of this labelled block, and the only normal exit is the
        // return at its end, so reaching the code after it always means a view was missing.
        missingId: {
            id = R.id.accessibilityAmenities_textView;
            // findChildViewById returns null when no child subtree holds the id. Its generic
            // result is cast to the declared local type, so a view of another class with this id
            // throws ClassCastException instead of returning null.
            AppCompatTextView accessibilityAmenitiesTextView = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityAmenitiesTextView == null) {
                break missingId;
            }

            id = R.id.accessibilityBottom_divider;
            View accessibilityBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityBottomDivider == null) {
                break missingId;
            }

            id = R.id.accessibility_constraintLayout;
            ConstraintLayout accessibilityConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityConstraintLayout == null) {
                break missingId;
            }

            id = R.id.accessibilityExpandable_linearLayout;
            LinearLayout accessibilityExpandableLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityExpandableLinearLayout == null) {
                break missingId;
            }

            id = R.id.addressBottom_divider;
            View addressBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (addressBottomDivider == null) {
                break missingId;
            }

            id = R.id.address_constraintLayout;
            ConstraintLayout addressConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressConstraintLayout == null) {
                break missingId;
            }

            // Lookups run in field order, so when several ids are absent the error names the first
            // one checked. For example, with both address_textView and distance_textView gone, the
            // message names address_textView.
            id = R.id.address_textView;
            AppCompatTextView addressTextView = ViewBindings.findChildViewById(rootView, id);
            if (addressTextView == null) {
                break missingId;
            }

            id = R.id.arrowDownAccessibility_imageView;
            AppCompatImageView arrowDownAccessibilityImageView = ViewBindings.findChildViewById(rootView, id);
            if (arrowDownAccessibilityImageView == null) {
                break missingId;
            }

            id = R.id.arrowDownHours_imageView;
            AppCompatImageView arrowDownHoursImageView = ViewBindings.findChildViewById(rootView, id);
            if (arrowDownHoursImageView == null) {
                break missingId;
            }

            id = R.id.bottomRow_divider;
            View bottomRowDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomRowDivider == null) {
                break missingId;
            }

            id = R.id.distance_textView;
            AppCompatTextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
            if (distanceTextView == null) {
                break missingId;
            }

            id = R.id.fridayHours_textView;
            AppCompatTextView fridayHoursTextView = ViewBindings.findChildViewById(rootView, id);
            if (fridayHoursTextView == null) {
                break missingId;
            }

            id = R.id.friday_textView;
            AppCompatTextView fridayTextView = ViewBindings.findChildViewById(rootView, id);
            if (fridayTextView == null) {
                break missingId;
            }

            // The barrier is required like any visible child, so a layout without hours_barrier
            // fails binding even though the barrier draws nothing itself.
            id = R.id.hours_barrier;
            Barrier hoursBarrier = ViewBindings.findChildViewById(rootView, id);
            if (hoursBarrier == null) {
                break missingId;
            }

            id = R.id.hoursBottom_divider;
            View hoursBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (hoursBottomDivider == null) {
                break missingId;
            }

            id = R.id.hours_constraintLayout;
            ConstraintLayout hoursConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (hoursConstraintLayout == null) {
                break missingId;
            }

            id = R.id.hoursExpandable_constraintLayout;
            ConstraintLayout hoursExpandableConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (hoursExpandableConstraintLayout == null) {
                break missingId;
            }

            id = R.id.hours_textView;
            AppCompatTextView hoursTextView = ViewBindings.findChildViewById(rootView, id);
            if (hoursTextView == null) {
                break missingId;
            }

            id = R.id.mondayHours_textView;
            AppCompatTextView mondayHoursTextView = ViewBindings.findChildViewById(rootView, id);
            if (mondayHoursTextView == null) {
                break missingId;
            }

            id = R.id.monday_textView;
            AppCompatTextView mondayTextView = ViewBindings.findChildViewById(rootView, id);
            if (mondayTextView == null) {
                break missingId;
            }

            id = R.id.rowInside_constraintLayout;
            ConstraintLayout rowInsideConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (rowInsideConstraintLayout == null) {
                break missingId;
            }

            id = R.id.saturdayHours_textView;
            AppCompatTextView saturdayHoursTextView = ViewBindings.findChildViewById(rootView, id);
            if (saturdayHoursTextView == null) {
                break missingId;
            }

            id = R.id.saturday_textView;
            AppCompatTextView saturdayTextView = ViewBindings.findChildViewById(rootView, id);
            if (saturdayTextView == null) {
                break missingId;
            }

            id = R.id.sundayHours_textView;
            AppCompatTextView sundayHoursTextView = ViewBindings.findChildViewById(rootView, id);
            if (sundayHoursTextView == null) {
                break missingId;
            }

            id = R.id.sunday_textView;
            AppCompatTextView sundayTextView = ViewBindings.findChildViewById(rootView, id);
            if (sundayTextView == null) {
                break missingId;
            }

            id = R.id.thursdayHours_textView;
            AppCompatTextView thursdayHoursTextView = ViewBindings.findChildViewById(rootView, id);
            if (thursdayHoursTextView == null) {
                break missingId;
            }

            id = R.id.thursday_textView;
            AppCompatTextView thursdayTextView = ViewBindings.findChildViewById(rootView, id);
            if (thursdayTextView == null) {
                break missingId;
            }

            id = R.id.tuesdayHours_textView;
            AppCompatTextView tuesdayHoursTextView = ViewBindings.findChildViewById(rootView, id);
            if (tuesdayHoursTextView == null) {
                break missingId;
            }

            id = R.id.tuesday_textView;
            AppCompatTextView tuesdayTextView = ViewBindings.findChildViewById(rootView, id);
            if (tuesdayTextView == null) {
                break missingId;
            }

            id = R.id.wednesdayHours_textView;
            AppCompatTextView wednesdayHoursTextView = ViewBindings.findChildViewById(rootView, id);
            if (wednesdayHoursTextView == null) {
                break missingId;
            }

            id = R.id.wednesday_textView;
            AppCompatTextView wednesdayTextView = ViewBindings.findChildViewById(rootView, id);
            if (wednesdayTextView == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a layout whose children are complete but
            // whose root is not a ConstraintLayout passes every check and fails here with
            // ClassCastException.
            return new RowProviderLocationBinding((ConstraintLayout) rootView,
                    accessibilityAmenitiesTextView, accessibilityBottomDivider,
                    accessibilityConstraintLayout, accessibilityExpandableLinearLayout,
                    addressBottomDivider, addressConstraintLayout, addressTextView,
                    arrowDownAccessibilityImageView, arrowDownHoursImageView, bottomRowDivider,
                    distanceTextView, fridayHoursTextView, fridayTextView, hoursBarrier,
                    hoursBottomDivider, hoursConstraintLayout, hoursExpandableConstraintLayout,
                    hoursTextView, mondayHoursTextView, mondayTextView, rowInsideConstraintLayout,
                    saturdayHoursTextView, saturdayTextView, sundayHoursTextView, sundayTextView,
                    thursdayHoursTextView, thursdayTextView, tuesdayHoursTextView, tuesdayTextView,
                    wednesdayHoursTextView, wednesdayTextView);
        }
        // getResourceName gives the full package:type/entry form; for example, a missing
        // distance_textView yields a message ending in :id/distance_textView.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no binding is ever returned with a null field, which is what lets
        // every field carry @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
