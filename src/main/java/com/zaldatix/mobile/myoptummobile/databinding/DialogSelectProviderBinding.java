/*
 * Binds the dialog_select_provider layout: a NestedScrollView root around a content
 * ConstraintLayout, an info label and continue text, a no-providers-found panel with its header
 * and info text, a providers LinearLayout, a spacer, and three included layouts for error, loading
 * and toolbar. The inflate overloads create the tree and pass it to bind. bind finds the eleven
 * children in order; each included root is immediately wrapped by its own binding class, so the
 * holder exposes nested bindings rather than raw views. If any direct lookup fails, bind throws
 * naming that ID.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class DialogSelectProviderBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout bottomSheetContentConstraintLayout;

    /**
     * This field holds a binding for the included error layout, not a view. Its root view is
     * reached through that binding.
     */
    @NonNull
    public final ReusableErrorLayoutBinding bottomSheetErrorLayout;

    @NonNull
    public final TextView continueButtonTextView;

    @NonNull
    public final TextView infoTextView;

    /**
     * Nested binding for the included loading layout, built in bind from the view with ID
     * loading_layout.
     */
    @NonNull
    public final ReusableLoadingLayoutBinding loadingLayout;

    @NonNull
    public final ConstraintLayout noProvidersFoundConstraintLayout;

    @NonNull
    public final TextView noProvidersFoundHeaderTextView;

    @NonNull
    public final TextView noProvidersFoundInfoTextView;

    @NonNull
    public final LinearLayout providersLinearLayout;

    @NonNull
    public final View spacerView;

    /**
     * Nested binding for the included toolbar, built from the view with ID top_toolbar.
     */
    @NonNull
    public final ReusableRebrandToolbarBinding topToolbar;

    /**
     * Private, so instances only come from bind, after every view lookup and all three nested
     * binds have succeeded.
     */
    private DialogSelectProviderBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout bottomSheetContentConstraintLayout,
            @NonNull ReusableErrorLayoutBinding bottomSheetErrorLayout,
            @NonNull TextView continueButtonTextView, @NonNull TextView infoTextView,
            @NonNull ReusableLoadingLayoutBinding loadingLayout,
            @NonNull ConstraintLayout noProvidersFoundConstraintLayout,
            @NonNull TextView noProvidersFoundHeaderTextView,
            @NonNull TextView noProvidersFoundInfoTextView,
            @NonNull LinearLayout providersLinearLayout, @NonNull View spacerView,
            @NonNull ReusableRebrandToolbarBinding topToolbar) {
        this.rootView = rootView;
        this.bottomSheetContentConstraintLayout = bottomSheetContentConstraintLayout;
        this.bottomSheetErrorLayout = bottomSheetErrorLayout;
        this.continueButtonTextView = continueButtonTextView;
        this.infoTextView = infoTextView;
        this.loadingLayout = loadingLayout;
        this.noProvidersFoundConstraintLayout = noProvidersFoundConstraintLayout;
        this.noProvidersFoundHeaderTextView = noProvidersFoundHeaderTextView;
        this.noProvidersFoundInfoTextView = noProvidersFoundInfoTextView;
        this.providersLinearLayout = providersLinearLayout;
        this.spacerView = spacerView;
        this.topToolbar = topToolbar;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectProviderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectProviderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches by itself; the root is added by hand below, so a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_select_provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectProviderBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends up in the exception below.
        int id;
        missingId: {
            id = R.id.bottomSheetContent_constraintLayout;
            ConstraintLayout bottomSheetContentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetContentConstraintLayout == null) {
                break missingId;
            }

            id = R.id.bottomSheet_errorLayout;
            // The included layout is located by its ID as a plain View, so only its presence is
            // checked here before it is wrapped.
            View bottomSheetErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetErrorLayout == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups. Any exception it throws leaves
            // this method directly, bypassing the labeled block, so later children are never
            // checked.
            ReusableErrorLayoutBinding binding_bottomSheetErrorLayout = ReusableErrorLayoutBinding.bind(bottomSheetErrorLayout);

            id = R.id.continueButton_textView;
            TextView continueButtonTextView = ViewBindings.findChildViewById(rootView, id);
            if (continueButtonTextView == null) {
                break missingId;
            }

            id = R.id.info_textView;
            TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
            if (infoTextView == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            // Same pattern as the error layout: the view found for loading_layout is wrapped in
            // its own binding before the lookups continue.
            ReusableLoadingLayoutBinding binding_loadingLayout = ReusableLoadingLayoutBinding.bind(loadingLayout);

            id = R.id.noProvidersFound_constraintLayout;
            ConstraintLayout noProvidersFoundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (noProvidersFoundConstraintLayout == null) {
                break missingId;
            }

            id = R.id.noProvidersFoundHeader_textView;
            TextView noProvidersFoundHeaderTextView = ViewBindings.findChildViewById(rootView, id);
            if (noProvidersFoundHeaderTextView == null) {
                break missingId;
            }

            id = R.id.noProvidersFoundInfo_textView;
            TextView noProvidersFoundInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (noProvidersFoundInfoTextView == null) {
                break missingId;
            }

            id = R.id.providers_linearLayout;
            // This assignment throws ClassCastException if providers_linearLayout refers to a view
            // that is not a LinearLayout.
            LinearLayout providersLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (providersLinearLayout == null) {
                break missingId;
            }

            id = R.id.spacer_view;
            View spacerView = ViewBindings.findChildViewById(rootView, id);
            if (spacerView == null) {
                break missingId;
            }

            id = R.id.top_toolbar;
            View topToolbar = ViewBindings.findChildViewById(rootView, id);
            if (topToolbar == null) {
                break missingId;
            }
            // The last of the three nested binds; it runs only after the ten earlier lookups have
            // all passed.
            ReusableRebrandToolbarBinding binding_topToolbar = ReusableRebrandToolbarBinding.bind(topToolbar);

            // The root cast to NestedScrollView runs only after all lookups and nested binds
            // succeed. A wrong root type throws ClassCastException here.
            return new DialogSelectProviderBinding((NestedScrollView) rootView,
                    bottomSheetContentConstraintLayout, binding_bottomSheetErrorLayout,
                    continueButtonTextView, infoTextView, binding_loadingLayout,
                    noProvidersFoundConstraintLayout, noProvidersFoundHeaderTextView,
                    noProvidersFoundInfoTextView, providersLinearLayout, spacerView,
                    binding_topToolbar);
        }
        // Example: if loading_layout is absent, the error layout has already been bound, id holds
        // R.id.loading_layout, and the message gives that name. A gap inside an included layout
        // never reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
