/*
 * Wraps the dialog_add_attachment layout: a NestedScrollView root around a ConstraintLayout
 * content area with text options to attach a file, choose from an album, use the camera or cancel,
 * plus an info label and four dividers. The one-argument inflate passes a null parent to the
 * three-argument one. That overload inflates without attaching, adds the root to the parent if
 * asked, then hands it to bind. bind looks up all ten children in a fixed order and builds the
 * holder only when each one is present; otherwise it throws for the first gap.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Each instance is tied to the single view tree passed to bind: its fields are references into
 * that tree, not copies, so a new instance is needed for each inflation.
 */
public final class DialogAddAttachmentBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView attachAFileTextView;

    @NonNull
    public final ConstraintLayout bottomSheetContentConstraintLayout;

    @NonNull
    public final TextView cancelButtonTextView;

    @NonNull
    public final TextView chooseFromAlbumTextView;

    @NonNull
    public final View divider1View;

    @NonNull
    public final View divider2View;

    @NonNull
    public final View divider3View;

    @NonNull
    public final View divider4View;

    @NonNull
    public final TextView infoTextView;

    @NonNull
    public final TextView useCameraTextView;

    /**
     * Private, so the only way to get an instance is through bind, after all eleven references
     * have been resolved.
     */
    private DialogAddAttachmentBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView attachAFileTextView,
            @NonNull ConstraintLayout bottomSheetContentConstraintLayout,
            @NonNull TextView cancelButtonTextView, @NonNull TextView chooseFromAlbumTextView,
            @NonNull View divider1View, @NonNull View divider2View, @NonNull View divider3View,
            @NonNull View divider4View, @NonNull TextView infoTextView,
            @NonNull TextView useCameraTextView) {
        this.rootView = rootView;
        this.attachAFileTextView = attachAFileTextView;
        this.bottomSheetContentConstraintLayout = bottomSheetContentConstraintLayout;
        this.cancelButtonTextView = cancelButtonTextView;
        this.chooseFromAlbumTextView = chooseFromAlbumTextView;
        this.divider1View = divider1View;
        this.divider2View = divider2View;
        this.divider3View = divider3View;
        this.divider4View = divider4View;
        this.infoTextView = infoTextView;
        this.useCameraTextView = useCameraTextView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container, and false keeps it
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddAttachmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater derive layout params from
        // the container. The manual addView below then attaches only on request, so a true flag
        // with a null parent cannot work.
        View root = inflater.inflate(R.layout.dialog_add_attachment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddAttachmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends up in the exception below.
        int id;
        // The four dividers are typed as plain View, so any view class carrying those IDs passes.
        // The TextView and ConstraintLayout lookups instead throw ClassCastException if their ID
        // belongs to a different kind of view.
        missingId: {
            id = R.id.attachAFile_textView;
            TextView attachAFileTextView = ViewBindings.findChildViewById(rootView, id);
            if (attachAFileTextView == null) {
                break missingId;
            }

            id = R.id.bottomSheetContent_constraintLayout;
            ConstraintLayout bottomSheetContentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetContentConstraintLayout == null) {
                break missingId;
            }

            id = R.id.cancelButton_textView;
            TextView cancelButtonTextView = ViewBindings.findChildViewById(rootView, id);
            if (cancelButtonTextView == null) {
                break missingId;
            }

            id = R.id.chooseFromAlbum_textView;
            TextView chooseFromAlbumTextView = ViewBindings.findChildViewById(rootView, id);
            if (chooseFromAlbumTextView == null) {
                break missingId;
            }

            id = R.id.divider1_view;
            View divider1View = ViewBindings.findChildViewById(rootView, id);
            if (divider1View == null) {
                break missingId;
            }

            id = R.id.divider2_view;
            View divider2View = ViewBindings.findChildViewById(rootView, id);
            if (divider2View == null) {
                break missingId;
            }

            id = R.id.divider3_view;
            View divider3View = ViewBindings.findChildViewById(rootView, id);
            if (divider3View == null) {
                break missingId;
            }

            id = R.id.divider4_view;
            View divider4View = ViewBindings.findChildViewById(rootView, id);
            if (divider4View == null) {
                break missingId;
            }

            id = R.id.info_textView;
            TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
            if (infoTextView == null) {
                break missingId;
            }

            id = R.id.useCamera_textView;
            TextView useCameraTextView = ViewBindings.findChildViewById(rootView, id);
            if (useCameraTextView == null) {
                break missingId;
            }

            // The cast to NestedScrollView is checked only after all ten lookups succeed, so a
            // wrong root type surfaces as a ClassCastException rather than the missing-view
            // message.
            return new DialogAddAttachmentBinding((NestedScrollView) rootView, attachAFileTextView,
                    bottomSheetContentConstraintLayout, cancelButtonTextView, chooseFromAlbumTextView,
                    divider1View, divider2View, divider3View, divider4View, infoTextView,
                    useCameraTextView);
        }
        // Example: if every child but useCamera_textView is found, nine lookups pass, id ends as
        // R.id.useCamera_textView, and the message gives that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
