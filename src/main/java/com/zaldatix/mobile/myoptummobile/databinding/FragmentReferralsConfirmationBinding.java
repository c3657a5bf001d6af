/*
 * Binds the fragment_referrals_confirmation layout, whose root is a ConstraintLayout, to fifteen
 * required child views held in final fields. The one-argument inflate delegates to the
 * three-argument one, which inflates without attaching and passes the root to bind. bind looks up
 * each child by ID in a fixed order and constructs the binding only when all fifteen are present.
 * Unlike the two bindings above, it casts the root only when calling the constructor, so a missing
 * child is reported before a wrong root type. A missing child ends bind with a
 * NullPointerException naming its resource.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * A view binding class for {@code R.layout.fragment_referrals_confirmation.xml}.
 */
@SuppressLint("NonConstantResourceId") @SuppressWarnings({"UnusedDeclaration", "deprecation"}) public final class FragmentReferralsConfirmationBinding implements ViewBinding {
    // The only reference to the root: no public field aliases it here, so callers reach it solely
    // through getRoot.
    @NonNull private final ConstraintLayout rootView;

    // Typed as ImageView, so the view under closeButton_ImageView must be an ImageView or subclass
    // for bind to succeed.
    @NonNull public final ImageView closeButtonImageView;

    @NonNull public final TextView referralRequestConfirmHeader;

    @NonNull public final TextView referralRequestConfirmOtherCommentsDescription;

    @NonNull public final TextView referralRequestConfirmOtherCommentsHeader;

    @NonNull public final TextView referralRequestConfirmReasonForReferralDescription;

    @NonNull public final TextView referralRequestConfirmReasonForReferralHeader;

    @NonNull public final TextView referralRequestConfirmReferringProviderDescription;

    @NonNull public final TextView referralRequestConfirmReferringProviderHeader;

    @NonNull public final TextView referralRequestConfirmSpecialtyDescription;

    @NonNull public final TextView referralRequestConfirmSpecialtyHeader;

    @NonNull public final TextView referralRequestConfirmSubheader;

    // Must be a ScrollView or subclass; the generic lookup in bind casts the found view at
    // assignment.
    @NonNull public final ScrollView referralRequestConfirmationScroll;

    @NonNull public final TextView referralRequestDetailsHeader;

    @NonNull public final TextView toolbarTitleTextView;

    // Typed as the AppCompat Toolbar, not the platform one, so the layout's view under top_toolbar
    // must match that class.
    @NonNull public final Toolbar topToolbar;

    // Private and called only from bind, after every lookup has returned non-null; that is what
    // makes the @NonNull on each field hold.
    private FragmentReferralsConfirmationBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView closeButtonImageView,
                                                 @NonNull TextView referralRequestConfirmHeader,
                                                 @NonNull TextView referralRequestConfirmOtherCommentsDescription,
                                                 @NonNull TextView referralRequestConfirmOtherCommentsHeader,
                                                 @NonNull TextView referralRequestConfirmReasonForReferralDescription,
                                                 @NonNull TextView referralRequestConfirmReasonForReferralHeader,
                                                 @NonNull TextView referralRequestConfirmReferringProviderDescription,
                                                 @NonNull TextView referralRequestConfirmReferringProviderHeader,
                                                 @NonNull TextView referralRequestConfirmSpecialtyDescription,
                                                 @NonNull TextView referralRequestConfirmSpecialtyHeader,
                                                 @NonNull TextView referralRequestConfirmSubheader,
                                                 @NonNull ScrollView referralRequestConfirmationScroll,
                                                 @NonNull TextView referralRequestDetailsHeader,
                                                 @NonNull TextView toolbarTitleTextView,
                                                 @NonNull Toolbar topToolbar) {
        this.rootView = rootView;
        this.closeButtonImageView = closeButtonImageView;
        this.referralRequestConfirmHeader = referralRequestConfirmHeader;
        this.referralRequestConfirmOtherCommentsDescription = referralRequestConfirmOtherCommentsDescription;
        this.referralRequestConfirmOtherCommentsHeader = referralRequestConfirmOtherCommentsHeader;
        this.referralRequestConfirmReasonForReferralDescription = referralRequestConfirmReasonForReferralDescription;
        this.referralRequestConfirmReasonForReferralHeader = referralRequestConfirmReasonForReferralHeader;
        this.referralRequestConfirmReferringProviderDescription = referralRequestConfirmReferringProviderDescription;
        this.referralRequestConfirmReferringProviderHeader = referralRequestConfirmReferringProviderHeader;
        this.referralRequestConfirmSpecialtyDescription = referralRequestConfirmSpecialtyDescription;
        this.referralRequestConfirmSpecialtyHeader = referralRequestConfirmSpecialtyHeader;
        this.referralRequestConfirmSubheader = referralRequestConfirmSubheader;
        this.referralRequestConfirmationScroll = referralRequestConfirmationScroll;
        this.referralRequestDetailsHeader = referralRequestDetailsHeader;
        this.toolbarTitleTextView = toolbarTitleTextView;
        this.topToolbar = topToolbar;
    }

    // Narrows ViewBinding's View return type to ConstraintLayout; the object is the root given to
    // bind.
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReferralsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the inflater ignores layout_ attributes on the layout's root element.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReferralsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // The inflater is never asked to attach; parent only provides layout params.
        View root = inflater.inflate(R.layout.fragment_referrals_confirmation, parent, false);
        // attachToParent true needs a non-null parent, because the attach is a direct addView call
        // on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches the inflated root, not the parent, so only this layout's views are
        // matched.
        return bind(root);
    }

    // rootView stays a plain View through all lookups. A non-ConstraintLayout root that has every
    // child throws ClassCastException at the return, while one missing a child throws
    // NullPointerException first.
    @NonNull
    public static FragmentReferralsConfirmationBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Any failed lookup breaks out of this block, skipping the return; the code after it runs
        // only on a miss.
        missingId:
        {
            // Order matters for the error. If closeButton_ImageView and top_toolbar were both
            // absent, only closeButton_ImageView is reported, because the break skips every later
            // lookup.
            id = R.id.closeButton_ImageView;
            // The generic result is cast to ImageView at this assignment, so a view of another
            // class under this ID throws ClassCastException instead of being reported as missing.
            ImageView closeButtonImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeButtonImageView == null) {
                break missingId;
            }
            id = R.id.referral_request_confirm_header;
            TextView referralRequestConfirmHeader = ViewBindings.findChildViewById(rootView, id);
            if (referralRequestConfirmHeader == null) {
                break missingId;
            }
            // Each lookup checks only presence and type of a view with the ID somewhere under the
            // root; if two views shared an ID, whichever the search met first would be bound.
            id = R.id.referral_request_confirm_other_comments_description;
            TextView referralRequestConfirmOtherCommentsDescription = ViewBindings.findChildViewById(rootView, id);
            if (referralRequestConfirmOtherCommentsDescription == null) {
                break missingId;
            }
            id = R.id.referral_request_confirm_other_comments_header;
            TextView referralRequestConfirmOtherCommentsHeader = ViewBindings.findChildViewById(rootView, id);
            if (referralRequestConfirmOtherCommentsHeader == null) {
                break missingId;
            }
            id = R.id.referral_request_confirm_reason_for_referral_description;
            TextView referralRequestConfirmReasonForReferralDescription = ViewBindings.findChildViewById(rootView, id);
            if (referralRequestConfirmReasonForReferralDescription == null) {
                break missingId;
            }
            id = R.id.referral_request_confirm_reason_for_referral_header;
            TextView referralRequestConfirmReasonForReferralHeader = ViewBindings.findChildViewById(rootView, id);
            if (referralRequestConfirmReasonForReferralHeader == null) {
                break missingId;
            }
            id = R.id.referral_request_confirm_referring_provider_description;
            TextView referralRequestConfirmReferringProviderDescription = ViewBindings.findChildViewById(rootView, id);
            if (referralRequestConfirmReferringProviderDescription == null) {
                break missingId;
            }
            id = R.id.referral_request_confirm_referring_provider_header;
            TextView referralRequestConfirmReferringProviderHeader = ViewBindings.findChildViewById(rootView, id);
            if (referralRequestConfirmReferringProviderHeader == null) {
                break missingId;
            }
            id = R.id.referral_request_confirm_specialty_description;
            TextView referralRequestConfirmSpecialtyDescription = ViewBindings.findChildViewById(rootView, id);
            if (referralRequestConfirmSpecialtyDescription == null) {
                break missingId;
            }
            id = R.id.referral_request_confirm_specialty_header;
            TextView referralRequestConfirmSpecialtyHeader = ViewBindings.findChildViewById(rootView, id);
            if (referralRequestConfirmSpecialtyHeader == null) {
                break missingId;
            }
            id = R.id.referral_request_confirm_subheader;
            TextView referralRequestConfirmSubheader = ViewBindings.findChildViewById(rootView, id);
            if (referralRequestConfirmSubheader == null) {
                break missingId;
            }
            id = R.id.referral_request_confirmation_scroll;
            ScrollView referralRequestConfirmationScroll = ViewBindings.findChildViewById(rootView, id);
            if (referralRequestConfirmationScroll == null) {
                break missingId;
            }
            id = R.id.referral_request_details_header;
            TextView referralRequestDetailsHeader = ViewBindings.findChildViewById(rootView, id);
            if (referralRequestDetailsHeader == null) {
                break missingId;
            }
            id = R.id.toolbarTitle_textView;
            TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleTextView == null) {
                break missingId;
            }
            id = R.id.top_toolbar;
            // Cast to the AppCompat Toolbar at this line, so a platform Toolbar under top_toolbar
            // fails with ClassCastException.
            Toolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
            if (topToolbar == null) {
                break missingId;
            }
            // The single cast of the root happens here, after all fifteen lookups, which is why a
            // wrong root type is only detected once every child is present.
            return new FragmentReferralsConfirmationBinding((ConstraintLayout) rootView,
                    closeButtonImageView, referralRequestConfirmHeader,
                    referralRequestConfirmOtherCommentsDescription,
                    referralRequestConfirmOtherCommentsHeader,
                    referralRequestConfirmReasonForReferralDescription,
                    referralRequestConfirmReasonForReferralHeader,
                    referralRequestConfirmReferringProviderDescription,
                    referralRequestConfirmReferringProviderHeader,
                    referralRequestConfirmSpecialtyDescription, referralRequestConfirmSpecialtyHeader,
                    referralRequestConfirmSubheader, referralRequestConfirmationScroll,
                    referralRequestDetailsHeader, toolbarTitleTextView, topToolbar);
        }
        // Only reached through a break, so the name resolved here belongs to the missing child; a
        // missing top_toolbar, for example, gives a name ending in id/top_toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so bind never hands back a binding with an empty
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
