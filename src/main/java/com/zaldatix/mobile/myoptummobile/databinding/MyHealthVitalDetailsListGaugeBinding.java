/*
 * Binds the gauge variant of a vital-details list item. inflate loads the layout and passes its
 * root to bind, which looks up the card, the date text, the linear gauge, the indicator image, the
 * info image and three text views by ID, then builds a binding whose fields are all non-null. The
 * gauge and indicator are cast to the custom VitalsLinearGauge and VitalsIndicatorImageView
 * classes, so the layout has to declare those IDs with those classes. The root ConstraintLayout is
 * reachable only through getRoot, and any missing child makes bind throw a NullPointerException
 * naming its ID.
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
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalsIndicatorImageView;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.myhealth.vitals.VitalsLinearGauge;

/**
 * A view binding class for the layout/my_health_vital_details_list_gauge.xml
 * layout file.
 */
public final class MyHealthVitalDetailsListGaugeBinding implements ViewBinding {
    /**
     * The item's root, returned by getRoot; no public field duplicates it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView dateGauge;

    /**
     * Typed as the custom gauge class, so callers can use its own methods without casting.
     */
    @NonNull
    public final VitalsLinearGauge gaugeLinear;

    /**
     * Typed as the custom indicator class; bind's cast fails with ClassCastException if the layout
     * declares a plain ImageView under this ID.
     */
    @NonNull
    public final VitalsIndicatorImageView indicatorGauge;

    @NonNull
    public final ImageView infoButton;

    /**
     * Description, unit and value are three separate TextViews, each of which must be present.
     */
    @NonNull
    public final TextView vitalDescriptionGauge;

    @NonNull
    public final TextView vitalUnitGauge;

    @NonNull
    public final TextView vitalValueGauge;

    /**
     * Private so that instances only come from bind after every argument has been null-checked; it
     * only stores the references.
     */
    private MyHealthVitalDetailsListGaugeBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialCardView cardView,
        @NonNull TextView dateGauge,
        @NonNull VitalsLinearGauge gaugeLinear,
        @NonNull VitalsIndicatorImageView indicatorGauge,
        @NonNull ImageView infoButton,
        @NonNull TextView vitalDescriptionGauge,
        @NonNull TextView vitalUnitGauge,
        @NonNull TextView vitalValueGauge
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.dateGauge = dateGauge;
        this.gaugeLinear = gaugeLinear;
        this.indicatorGauge = indicatorGauge;
        this.infoButton = infoButton;
        this.vitalDescriptionGauge = vitalDescriptionGauge;
        this.vitalUnitGauge = vitalUnitGauge;
        this.vitalValueGauge = vitalValueGauge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyHealthVitalDetailsListGaugeBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyHealthVitalDetailsListGaugeBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated with attachToRoot false so that the returned root is the item's own view; the
        // parent contributes layout params only.
        final var root = inflater.inflate(
            R.layout.my_health_vital_details_list_gauge,
            parent,
            false
        );
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyHealthVitalDetailsListGaugeBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Labeled block: each failed lookup breaks to the throw with the failing ID in id, so the
        // error names exactly one view, the first one missing in lookup order.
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
            id = R.id.date_gauge;
            final var dateGauge =
                (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateGauge == null) {
                break missingId;
            }
            // The cast runs on whatever view has this ID; a different class there ends bind with
            // ClassCastException, not the missing-view message.
            id = R.id.gauge_linear;
            final var gaugeLinear =
                (VitalsLinearGauge) ViewBindings.findChildViewById(
                    rootView,
                    id
                );
            if (gaugeLinear == null) {
                break missingId;
            }
            id = R.id.indicator_gauge;
            final var indicatorGauge =
                (VitalsIndicatorImageView) ViewBindings.findChildViewById(
                    rootView,
                    id
                );
            if (indicatorGauge == null) {
                break missingId;
            }
            // This item's info image uses the info_button ID, while the plain vital item uses
            // info_button_nonGauge.
            id = R.id.info_button;
            final var infoButton =
                (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }
            id = R.id.vitalDescription_gauge;
            final var vitalDescriptionGauge =
                (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vitalDescriptionGauge == null) {
                break missingId;
            }
            id = R.id.vitalUnit_gauge;
            final var vitalUnitGauge =
                (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vitalUnitGauge == null) {
                break missingId;
            }
            id = R.id.vitalValue_gauge;
            final var vitalValueGauge =
                (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vitalValueGauge == null) {
                break missingId;
            }

            // Argument order must match the constructor: the three gauge TextViews share a type,
            // so swapping them would compile but bind the wrong widgets.
            return new MyHealthVitalDetailsListGaugeBinding(
                (ConstraintLayout) rootView,
                cardView,
                dateGauge,
                gaugeLinear,
                indicatorGauge,
                infoButton,
                vitalDescriptionGauge,
                vitalUnitGauge,
                vitalValueGauge
            );
        }
        // Worked case: with every view present except vitalValue_gauge, id equals
        // R.id.vitalValue_gauge here and the message ends with that resource's full name.
        final var resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
            "Missing required view with ID: ".concat(resourceName)
        );
    }
}
