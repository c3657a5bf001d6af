/*
 * Inflates or wraps the delegates_list_row layout and keeps typed references to its
 * ConstraintLayout root and four required children: a name label, an initials image, an initials
 * text and a radio button. Both inflate overloads end in bind. bind resolves each child once and
 * then either returns a fully populated holder or throws, so callers never get a partly filled
 * instance.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class DelegatesListRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayoutDelegates;

    @NonNull
    public final TextView delegateName;

    @NonNull
    public final ImageView imageInitials;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView textInitials;

    /**
     * Private, so instances only come from bind, which has already checked every argument for null
     * before calling it.
     */
    private DelegatesListRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayoutDelegates, @NonNull TextView delegateName,
            @NonNull ImageView imageInitials, @NonNull RadioButton radioButton,
            @NonNull TextView textInitials) {
        this.rootView = rootView;
        this.constraintLayoutDelegates = constraintLayoutDelegates;
        this.delegateName = delegateName;
        this.imageInitials = imageInitials;
        this.radioButton = radioButton;
        this.textInitials = textInitials;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DelegatesListRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_width and layout_height attributes are not turned
        // into layout params, and the row stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DelegatesListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, but still receives parent so it can build
        // layout params that suit that container. Attaching happens by hand just after, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.delegates_list_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DelegatesListRowBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends up in the exception below.
        int id;
        missingId: {
            // The root itself fills this field, so constraintLayoutDelegates and rootView refer to
            // the same object. A root that is not a ConstraintLayout fails here with a
            // ClassCastException before any child lookup.
            ConstraintLayout constraintLayoutDelegates = (ConstraintLayout) rootView;

            id = R.id.delegate_name;
            TextView delegateName = ViewBindings.findChildViewById(rootView, id);
            if (delegateName == null) {
                break missingId;
            }

            id = R.id.image_initials;
            ImageView imageInitials = ViewBindings.findChildViewById(rootView, id);
            if (imageInitials == null) {
                break missingId;
            }

            id = R.id.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.text_initials;
            TextView textInitials = ViewBindings.findChildViewById(rootView, id);
            if (textInitials == null) {
                break missingId;
            }

            return new DelegatesListRowBinding((ConstraintLayout) rootView,
                    constraintLayoutDelegates, delegateName, imageInitials, radioButton,
                    textInitials);
        }
        // id still holds the ID that failed. For example, if delegate_name is found but
        // image_initials is absent, the message ends with the full resource name of
        // image_initials.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
