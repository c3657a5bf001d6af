/*
 * Binds one attachment row: a ConstraintLayout root with an attached label, the attachment name
 * text and a delete image button. Both inflate variants build the row and call bind. bind resolves
 * the three children by id in a fixed order and uses the root itself as the container field. It
 * throws, naming the first child it cannot find.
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

public final class RowAttachmentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attachedTextView;

  /**
   * Same object as rootView and getRoot(); it comes from a cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout attachmentItemConstraintLayout;

  @NonNull
  public final TextView attachmentNameTextView;

  /**
   * An ImageView; bind assigns the found view to this type, so a view of another class under this
   * id throws ClassCastException.
   */
  @NonNull
  public final ImageView deleteAttachmentButtonImageView;

  private RowAttachmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attachedTextView,
      @NonNull ConstraintLayout attachmentItemConstraintLayout,
      @NonNull TextView attachmentNameTextView,
      @NonNull ImageView deleteAttachmentButtonImageView) {
    this.rootView = rootView;
    this.attachedTextView = attachedTextView;
    this.attachmentItemConstraintLayout = attachmentItemConstraintLayout;
    this.attachmentNameTextView = attachmentNameTextView;
    this.deleteAttachmentButtonImageView = deleteAttachmentButtonImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAttachmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is never attached by the inflater. The flag drives a manual addView, so
    // bind receives the row itself. A true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.row_attachment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAttachmentItemBinding bind(@NonNull View rootView) {
    int id;
    // Order: attached label, root cast, name text, delete button. id keeps the last requested id,
    // so the exit path reports the right one.
    missingId: {
      id = R.id.attached_textView;
      TextView attachedTextView = ViewBindings.findChildViewById(rootView, id);
      if (attachedTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is of another class, but only after
      // attached_textView was found.
      ConstraintLayout attachmentItemConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.attachmentName_textView;
      TextView attachmentNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentNameTextView == null) {
        break missingId;
      }

      id = R.id.deleteAttachmentButton_imageView;
      ImageView deleteAttachmentButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAttachmentButtonImageView == null) {
        break missingId;
      }

      return new RowAttachmentItemBinding((ConstraintLayout) rootView, attachedTextView,
          attachmentItemConstraintLayout, attachmentNameTextView, deleteAttachmentButtonImageView);
    }
    // Example: with the first two children present and the delete button absent, id is
    // deleteAttachmentButton_imageView, and the exception text ends with its resolved resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
