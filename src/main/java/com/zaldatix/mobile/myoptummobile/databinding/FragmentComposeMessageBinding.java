/*
 * Holds typed references to the views of the fragment_compose_message layout, so calling code can
 * reach each one as a field instead of looking it up by ID. Either inflate overload creates the
 * layout and passes the new root to bind, or a caller hands an existing root straight to bind.
 * bind looks up every required child by ID, wraps the three included layouts in their own binding
 * types, and only then calls the private constructor, so an instance exists only when all lookups
 * succeeded. If a lookup returns null, bind throws a NullPointerException naming the first missing
 * ID, and no partly filled object is ever returned.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Implements ViewBinding, whose contract is getRoot. Every other member is a final public
 * reference set once at construction, so the views a binding points to never change for its
 * lifetime, and holding the binding keeps all of those views reachable.
 */
public final class FragmentComposeMessageBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the root it receives to
     * ConstraintLayout and passes that same object as parentConstraintLayout, so the two fields
     * hold one instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addAnAttachmentTextView;

    @NonNull
    public final ImageView addRecipientButtonImageView;

    @NonNull
    public final TextView allFieldsMarkedTextView;

    @NonNull
    public final ConstraintLayout attachmentConstraintLayout;

    @NonNull
    public final ConstraintLayout attachmentErrorConstraintLayout;

    @NonNull
    public final ImageView attachmentErrorImageView;

    @NonNull
    public final TextView attachmentErrorTextView;

    @NonNull
    public final ImageView attachmentImageView;

    @NonNull
    public final LinearLayout attachmentRowsLinearLayout;

    /**
     * Declared as plain View because bind looks it up with that type, so any view class under this
     * ID is accepted and callers needing a subtype must cast it themselves.
     */
    @NonNull
    public final View backgroundScrimView;

    @NonNull
    public final EditText callbackNumberEditText;

    @NonNull
    public final TextView callbackNumberTextView;

    @NonNull
    public final TextView charactersRemainingMessageTextView;

    @NonNull
    public final TextView charactersRemainingTextView;

    @NonNull
    public final TextView composeButtonTextView;

    @NonNull
    public final NestedScrollView contentScrollView;

    @NonNull
    public final ConstraintLayout contentScrollViewConstraintLayout;

    @NonNull
    public final EditText messageEditText;

    /**
     * Each error group for to, subject, message and attachment must be present in the layout
     * whatever its visibility, since bind checks only that the ID is found, not whether the view
     * is shown.
     */
    @NonNull
    public final ConstraintLayout messageErrorConstraintLayout;

    @NonNull
    public final ImageView messageErrorImageView;

    @NonNull
    public final TextView messageErrorTextView;

    @NonNull
    public final TextView messageTextView;

    /**
     * Not found by ID: bind fills it with the root view itself, so it is the same instance getRoot
     * returns, and changes made through either reference affect one view.
     */
    @NonNull
    public final ConstraintLayout parentConstraintLayout;

    @NonNull
    public final TextView pleaseNoteThatFieldsTextView;

    @NonNull
    public final TextView recipientTextView;

    /**
     * A nested binding for an included layout rather than a view; the included layout's views are
     * reached through this object, not directly on this class.
     */
    @NonNull
    public final ReusableErrorLayoutBinding reusableErrorLayout;

    /**
     * Also a nested binding, built from the included loading layout's root that bind found by ID.
     */
    @NonNull
    public final ReusableLoadingLayoutBinding reusableLoadingLayout;

    @NonNull
    public final ConstraintLayout sendButtonConstraintLayout;

    @NonNull
    public final EditText subjectEditText;

    @NonNull
    public final ConstraintLayout subjectErrorConstraintLayout;

    @NonNull
    public final ImageView subjectErrorImageView;

    @NonNull
    public final TextView subjectErrorTextView;

    @NonNull
    public final TextView subjectTextView;

    @NonNull
    public final ConstraintLayout toErrorConstraintLayout;

    @NonNull
    public final ImageView toErrorImageView;

    @NonNull
    public final TextView toErrorTextView;

    @NonNull
    public final TextView toTextView;

    /**
     * Nested binding for the included toolbar; it is the last lookup bind performs, so it is only
     * built once every other view was found.
     */
    @NonNull
    public final ReusableRebrandToolbarBinding topToolbar;

    /**
     * Private, so the only way to obtain an instance is through bind, directly or via inflate;
     * that keeps the non-null promise on every field, since bind jumps to its throw before
     * reaching here when any lookup fails. Many parameters share a type, so swapping two of the
     * same type in the call from bind would still compile yet wire the wrong view to a field.
     */
    private FragmentComposeMessageBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull TextView addAnAttachmentTextView,
                                          @NonNull ImageView addRecipientButtonImageView,
                                          @NonNull TextView allFieldsMarkedTextView,
                                          @NonNull ConstraintLayout attachmentConstraintLayout,
                                          @NonNull ConstraintLayout attachmentErrorConstraintLayout,
                                          @NonNull ImageView attachmentErrorImageView,
                                          @NonNull TextView attachmentErrorTextView,
                                          @NonNull ImageView attachmentImageView,
                                          @NonNull LinearLayout attachmentRowsLinearLayout,
                                          @NonNull View backgroundScrimView,
                                          @NonNull EditText callbackNumberEditText,
                                          @NonNull TextView callbackNumberTextView,
                                          @NonNull TextView charactersRemainingMessageTextView,
                                          @NonNull TextView charactersRemainingTextView,
                                          @NonNull TextView composeButtonTextView,
                                          @NonNull NestedScrollView contentScrollView,
                                          @NonNull ConstraintLayout contentScrollViewConstraintLayout,
                                          @NonNull EditText messageEditText,
                                          @NonNull ConstraintLayout messageErrorConstraintLayout,
                                          @NonNull ImageView messageErrorImageView,
                                          @NonNull TextView messageErrorTextView,
                                          @NonNull TextView messageTextView,
                                          @NonNull ConstraintLayout parentConstraintLayout,
                                          @NonNull TextView pleaseNoteThatFieldsTextView,
                                          @NonNull TextView recipientTextView,
                                          @NonNull ReusableErrorLayoutBinding reusableErrorLayout,
                                          @NonNull ReusableLoadingLayoutBinding reusableLoadingLayout,
                                          @NonNull ConstraintLayout sendButtonConstraintLayout,
                                          @NonNull EditText subjectEditText,
                                          @NonNull ConstraintLayout subjectErrorConstraintLayout,
                                          @NonNull ImageView subjectErrorImageView,
                                          @NonNull TextView subjectErrorTextView,
                                          @NonNull TextView subjectTextView,
                                          @NonNull ConstraintLayout toErrorConstraintLayout,
                                          @NonNull ImageView toErrorImageView,
                                          @NonNull TextView toErrorTextView,
                                          @NonNull TextView toTextView,
                                          @NonNull ReusableRebrandToolbarBinding topToolbar) {
        // Plain assignments only; no view is touched or validated here, because bind has already
        // checked each one.
        this.rootView = rootView;
        this.addAnAttachmentTextView = addAnAttachmentTextView;
        this.addRecipientButtonImageView = addRecipientButtonImageView;
        this.allFieldsMarkedTextView = allFieldsMarkedTextView;
        this.attachmentConstraintLayout = attachmentConstraintLayout;
        this.attachmentErrorConstraintLayout = attachmentErrorConstraintLayout;
        this.attachmentErrorImageView = attachmentErrorImageView;
        this.attachmentErrorTextView = attachmentErrorTextView;
        this.attachmentImageView = attachmentImageView;
        this.attachmentRowsLinearLayout = attachmentRowsLinearLayout;
        this.backgroundScrimView = backgroundScrimView;
        this.callbackNumberEditText = callbackNumberEditText;
        this.callbackNumberTextView = callbackNumberTextView;
        this.charactersRemainingMessageTextView = charactersRemainingMessageTextView;
        this.charactersRemainingTextView = charactersRemainingTextView;
        this.composeButtonTextView = composeButtonTextView;
        this.contentScrollView = contentScrollView;
        this.contentScrollViewConstraintLayout = contentScrollViewConstraintLayout;
        this.messageEditText = messageEditText;
        this.messageErrorConstraintLayout = messageErrorConstraintLayout;
        this.messageErrorImageView = messageErrorImageView;
        this.messageErrorTextView = messageErrorTextView;
        this.messageTextView = messageTextView;
        this.parentConstraintLayout = parentConstraintLayout;
        this.pleaseNoteThatFieldsTextView = pleaseNoteThatFieldsTextView;
        this.recipientTextView = recipientTextView;
        this.reusableErrorLayout = reusableErrorLayout;
        this.reusableLoadingLayout = reusableLoadingLayout;
        this.sendButtonConstraintLayout = sendButtonConstraintLayout;
        this.subjectEditText = subjectEditText;
        this.subjectErrorConstraintLayout = subjectErrorConstraintLayout;
        this.subjectErrorImageView = subjectErrorImageView;
        this.subjectErrorTextView = subjectErrorTextView;
        this.subjectTextView = subjectTextView;
        this.toErrorConstraintLayout = toErrorConstraintLayout;
        this.toErrorImageView = toErrorImageView;
        this.toErrorTextView = toErrorTextView;
        this.toTextView = toTextView;
        this.topToolbar = topToolbar;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, a legal covariant override, so
     * callers get the layout type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attaching; without a parent the inflater has no
     * container from which to build layout params for the root, so the layout's root-level layout
     * attributes are not applied.
     */
    @NonNull
    public static FragmentComposeMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call below fails.
     */
    @NonNull
    public static FragmentComposeMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false even when attaching is requested, so the
        // inflater returns the layout's own root rather than parent; with true it would return
        // parent, and bind would then be searching and casting the wrong view. parent is still
        // passed so the root receives layout params suited to it.
        View root = inflater.inflate(R.layout.fragment_compose_message, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, adding the root as the last child of
            // parent, so bind still receives the layout root and searches beneath it rather than
            // beneath parent.
            parent.addView(root);
        }
        // If a required view is missing, bind throws here, after the root may already have been
        // added to parent.
        return bind(root);
    }

    /**
     * Works on a root that was already inflated. The root must be a ConstraintLayout, because it
     * is cast twice below, and must contain a view for every ID looked up here.
     */
    @NonNull
    public static FragmentComposeMessageBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; each step assigns it before searching, so when a
        // search fails it still names the view that was not found, and the throw after the block
        // reads it.
        int id;
        // A labeled block used as a jump target: any break missingId leaves the block and skips
        // the return, so control lands on the throw below. The lookups run in a fixed order and
        // the first failure stops the rest, so the error reports one ID even when several are
        // absent; if both message_editText and subject_editText were missing, only
        // message_editText would be named, since it is searched first.
        missingId:
        {
            id = R.id.addAnAttachment_textView;
            // ViewBindings.findChildViewById searches the views beneath rootView for the ID and
            // returns null when none matches. The result is assigned to the declared type without
            // an explicit cast, so a view of an unrelated class under that ID fails with
            // ClassCastException instead of the missing-ID error.
            TextView addAnAttachmentTextView = ViewBindings.findChildViewById(rootView, id);
            if (addAnAttachmentTextView == null) {
                break missingId;
            }

            id = R.id.addRecipientButton_imageView;
            ImageView addRecipientButtonImageView = ViewBindings.findChildViewById(rootView, id);
            if (addRecipientButtonImageView == null) {
                break missingId;
            }

            id = R.id.allFieldsMarked_textView;
            TextView allFieldsMarkedTextView = ViewBindings.findChildViewById(rootView, id);
            if (allFieldsMarkedTextView == null) {
                break missingId;
            }

            id = R.id.attachment_constraintLayout;
            ConstraintLayout attachmentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (attachmentConstraintLayout == null) {
                break missingId;
            }

            id = R.id.attachmentError_constraintLayout;
            ConstraintLayout attachmentErrorConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (attachmentErrorConstraintLayout == null) {
                break missingId;
            }

            id = R.id.attachmentError_imageView;
            ImageView attachmentErrorImageView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentErrorImageView == null) {
                break missingId;
            }

            id = R.id.attachmentError_textView;
            TextView attachmentErrorTextView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentErrorTextView == null) {
                break missingId;
            }

            id = R.id.attachment_imageView;
            ImageView attachmentImageView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentImageView == null) {
                break missingId;
            }

            id = R.id.attachmentRows_linearLayout;
            LinearLayout attachmentRowsLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (attachmentRowsLinearLayout == null) {
                break missingId;
            }

            id = R.id.backgroundScrim_view;
            // Fetched as plain View, so the only requirement on backgroundScrim_view is that some
            // view with that ID exists.
            View backgroundScrimView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundScrimView == null) {
                break missingId;
            }

            id = R.id.callbackNumber_editText;
            EditText callbackNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (callbackNumberEditText == null) {
                break missingId;
            }

            id = R.id.callbackNumber_textView;
            TextView callbackNumberTextView = ViewBindings.findChildViewById(rootView, id);
            if (callbackNumberTextView == null) {
                break missingId;
            }

            id = R.id.charactersRemainingMessage_textView;
            TextView charactersRemainingMessageTextView = ViewBindings.findChildViewById(rootView, id);
            if (charactersRemainingMessageTextView == null) {
                break missingId;
            }

            id = R.id.charactersRemaining_textView;
            TextView charactersRemainingTextView = ViewBindings.findChildViewById(rootView, id);
            if (charactersRemainingTextView == null) {
                break missingId;
            }

            id = R.id.composeButton_textView;
            TextView composeButtonTextView = ViewBindings.findChildViewById(rootView, id);
            if (composeButtonTextView == null) {
                break missingId;
            }

            id = R.id.content_scrollView;
            NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
            if (contentScrollView == null) {
                break missingId;
            }

            id = R.id.contentScrollView_constraintLayout;
            ConstraintLayout contentScrollViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentScrollViewConstraintLayout == null) {
                break missingId;
            }

            id = R.id.message_editText;
            // The message, subject and callback number inputs are all required; a layout variant
            // lacking any of them cannot be bound by this class.
            EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
            if (messageEditText == null) {
                break missingId;
            }

            id = R.id.messageError_constraintLayout;
            ConstraintLayout messageErrorConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageErrorConstraintLayout == null) {
                break missingId;
            }

            id = R.id.messageError_imageView;
            ImageView messageErrorImageView = ViewBindings.findChildViewById(rootView, id);
            if (messageErrorImageView == null) {
                break missingId;
            }

            id = R.id.messageError_textView;
            TextView messageErrorTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageErrorTextView == null) {
                break missingId;
            }

            id = R.id.message_textView;
            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            // The root itself rather than a child, so there is no lookup and no null check, as
            // rootView is already non-null. The cast throws ClassCastException if the root is some
            // other type, and it runs before the remaining lookups.
            ConstraintLayout parentConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.pleaseNoteThatFields_textView;
            TextView pleaseNoteThatFieldsTextView = ViewBindings.findChildViewById(rootView, id);
            if (pleaseNoteThatFieldsTextView == null) {
                break missingId;
            }

            id = R.id.recipient_textView;
            TextView recipientTextView = ViewBindings.findChildViewById(rootView, id);
            if (recipientTextView == null) {
                break missingId;
            }

            id = R.id.reusableErrorLayout;
            // The included layout's root is found as a plain View and null is ruled out first, so
            // a missing include is reported with its own ID through the same throw as every other
            // view.
            View reusableErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (reusableErrorLayout == null) {
                break missingId;
            }
            // Wraps the found view in the included layout's own binding type; that object, not the
            // raw view, is what the field stores.
            ReusableErrorLayoutBinding binding_reusableErrorLayout = ReusableErrorLayoutBinding.bind(reusableErrorLayout);

            id = R.id.reusableLoadingLayout;
            View reusableLoadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (reusableLoadingLayout == null) {
                break missingId;
            }
            // Same two steps as for the error layout: a null check on the found view, then
            // wrapping it in its binding.
            ReusableLoadingLayoutBinding binding_reusableLoadingLayout = ReusableLoadingLayoutBinding.bind(reusableLoadingLayout);

            id = R.id.sendButton_constraintLayout;
            ConstraintLayout sendButtonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendButtonConstraintLayout == null) {
                break missingId;
            }

            id = R.id.subject_editText;
            EditText subjectEditText = ViewBindings.findChildViewById(rootView, id);
            if (subjectEditText == null) {
                break missingId;
            }

            id = R.id.subjectError_constraintLayout;
            ConstraintLayout subjectErrorConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (subjectErrorConstraintLayout == null) {
                break missingId;
            }

            id = R.id.subjectError_imageView;
            ImageView subjectErrorImageView = ViewBindings.findChildViewById(rootView, id);
            if (subjectErrorImageView == null) {
                break missingId;
            }

            id = R.id.subjectError_textView;
            TextView subjectErrorTextView = ViewBindings.findChildViewById(rootView, id);
            if (subjectErrorTextView == null) {
                break missingId;
            }

            id = R.id.subject_textView;
            TextView subjectTextView = ViewBindings.findChildViewById(rootView, id);
            if (subjectTextView == null) {
                break missingId;
            }

            id = R.id.toError_constraintLayout;
            ConstraintLayout toErrorConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (toErrorConstraintLayout == null) {
                break missingId;
            }

            id = R.id.toError_imageView;
            ImageView toErrorImageView = ViewBindings.findChildViewById(rootView, id);
            if (toErrorImageView == null) {
                break missingId;
            }

            id = R.id.toError_textView;
            TextView toErrorTextView = ViewBindings.findChildViewById(rootView, id);
            if (toErrorTextView == null) {
                break missingId;
            }

            id = R.id.to_textView;
            TextView toTextView = ViewBindings.findChildViewById(rootView, id);
            if (toTextView == null) {
                break missingId;
            }

            id = R.id.top_toolbar;
            // The toolbar is the final lookup, so it is reported missing only when every earlier
            // view was found.
            View topToolbar = ViewBindings.findChildViewById(rootView, id);
            if (topToolbar == null) {
                break missingId;
            }
            ReusableRebrandToolbarBinding binding_topToolbar = ReusableRebrandToolbarBinding.bind(topToolbar);

            // Reached only when every lookup succeeded. The root is cast again for the rootView
            // field, and the same object also goes in as parentConstraintLayout.
            return new FragmentComposeMessageBinding((ConstraintLayout) rootView, addAnAttachmentTextView,
                    addRecipientButtonImageView, allFieldsMarkedTextView, attachmentConstraintLayout,
                    attachmentErrorConstraintLayout, attachmentErrorImageView, attachmentErrorTextView,
                    attachmentImageView, attachmentRowsLinearLayout, backgroundScrimView,
                    callbackNumberEditText, callbackNumberTextView, charactersRemainingMessageTextView,
                    charactersRemainingTextView, composeButtonTextView, contentScrollView,
                    contentScrollViewConstraintLayout, messageEditText, messageErrorConstraintLayout,
                    messageErrorImageView, messageErrorTextView, messageTextView, parentConstraintLayout,
                    pleaseNoteThatFieldsTextView, recipientTextView, binding_reusableErrorLayout,
                    binding_reusableLoadingLayout, sendButtonConstraintLayout, subjectEditText,
                    subjectErrorConstraintLayout, subjectErrorImageView, subjectErrorTextView,
                    subjectTextView, toErrorConstraintLayout, toErrorImageView, toErrorTextView,
                    toTextView, binding_topToolbar);
        }
        // Converts the failing numeric ID back to its resource name through the root's Resources,
        // giving a string in package:type/entry form, for instance one ending in id/to_textView
        // when that view is absent. getResourceName itself throws Resources.NotFoundException if
        // those resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers catching only other exception types will
        // not intercept it; nothing is returned and no binding object exists for this root.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
