/*
 * Binds the fragment_referral_type layout, a ConstraintLayout root with four required children
 * (one RecyclerView and three TextViews), to final fields. Both inflate overloads end in bind,
 * which casts the root first and then finds each child by ID in a fixed order. bind either returns
 * a complete binding or throws a NullPointerException naming the first missing ID.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * A view binding class for {@code R.layout.fragment_referral_type.xml}.
 */
@SuppressLint("NonConstantResourceId") @SuppressWarnings({"UnusedDeclaration", "deprecation"}) public final class FragmentReferralTypeBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    // Not looked up: bind assigns the cast root here, so this field and getRoot return the same
    // view.
    @NonNull public final ConstraintLayout layoutInfowindow;

    // Typed as the androidx RecyclerView, so the view under list_options must be that class or a
    // subclass, or bind throws ClassCastException.
    @NonNull public final RecyclerView listOptions;

    @NonNull public final TextView textCancel;

    @NonNull public final TextView textDone;

    @NonNull public final TextView textReferralType;

    private FragmentReferralTypeBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout layoutInfowindow,
                                        @NonNull RecyclerView listOptions,
                                        @NonNull TextView textCancel, @NonNull TextView textDone,
                                        @NonNull TextView textReferralType) {
        this.rootView = rootView;
        this.layoutInfowindow = layoutInfowindow;
        this.listOptions = listOptions;
        this.textCancel = textCancel;
        this.textDone = textDone;
        this.textReferralType = textReferralType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReferralTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReferralTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The inflater never attaches because the third argument is false. parent only supplies
        // layout params, and addView below does any attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_referral_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReferralTypeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId:
        {
            // Casting before any lookup means a root that is not a ConstraintLayout fails here,
            // before children are checked.
            ConstraintLayout layoutInfowindow = (ConstraintLayout) rootView;
            // With list_options absent, the break leaves id at R.id.list_options, and text_cancel,
            // text_done and text_referral_type are never searched.
            id = R.id.list_options;
            RecyclerView listOptions = ViewBindings.findChildViewById(rootView, id);
            if (listOptions == null) {
                break missingId;
            }
            id = R.id.text_cancel;
            TextView textCancel = ViewBindings.findChildViewById(rootView, id);
            if (textCancel == null) {
                break missingId;
            }
            id = R.id.text_done;
            TextView textDone = ViewBindings.findChildViewById(rootView, id);
            if (textDone == null) {
                break missingId;
            }
            id = R.id.text_referral_type;
            TextView textReferralType = ViewBindings.findChildViewById(rootView, id);
            if (textReferralType == null) {
                break missingId;
            }
            // Reached only after all four lookups succeed; the root appears both as rootView and
            // as layoutInfowindow.
            return new FragmentReferralTypeBinding((ConstraintLayout) rootView, layoutInfowindow,
                    listOptions, textCancel, textDone, textReferralType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException rather than a null return, so the @NonNull result of bind always
        // holds a fully bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
