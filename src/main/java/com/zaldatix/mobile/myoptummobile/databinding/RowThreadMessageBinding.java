/*
 * Binds the row_thread_message layout for one message in a thread: sender, recipient, date sent,
 * body, attachment text, a reply image and a bottom divider. The inflate overloads create the
 * layout and pass the root to bind. bind resolves seven children by id in a fixed order and builds
 * the instance from them and the root. It throws, naming one id, as soon as any required view is
 * absent.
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

public final class RowThreadMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attachmentTextView;

  @NonNull
  public final TextView bodyTextView;

  /**
   * Held as a plain View because the binding needs no behavior from it beyond being present.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView dateSentTextView;

  @NonNull
  public final ImageView replyButtonImageView;

  /**
   * Shares its object with rootView; bind fills both from the same root cast.
   */
  @NonNull
  public final ConstraintLayout rowConstraintLayout;

  @NonNull
  public final TextView senderTextView;

  @NonNull
  public final TextView toTextView;

  private RowThreadMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attachmentTextView, @NonNull TextView bodyTextView,
      @NonNull View bottomDivider, @NonNull TextView dateSentTextView,
      @NonNull ImageView replyButtonImageView, @NonNull ConstraintLayout rowConstraintLayout,
      @NonNull TextView senderTextView, @NonNull TextView toTextView) {
    this.rootView = rootView;
    this.attachmentTextView = attachmentTextView;
    this.bodyTextView = bodyTextView;
    this.bottomDivider = bottomDivider;
    this.dateSentTextView = dateSentTextView;
    this.replyButtonImageView = replyButtonImageView;
    this.rowConstraintLayout = rowConstraintLayout;
    this.senderTextView = senderTextView;
    this.toTextView = toTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowThreadMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowThreadMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so inflate returns this row's root and not the parent; when
    // attachToParent is true the row is added by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.row_thread_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowThreadMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // Each lookup assigns id before searching, which lets the single throw after the block
      // report whichever view broke the chain.
      id = R.id.attachment_textView;
      TextView attachmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTextView == null) {
        break missingId;
      }

      id = R.id.body_textView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.dateSent_textView;
      TextView dateSentTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateSentTextView == null) {
        break missingId;
      }

      id = R.id.replyButton_imageView;
      ImageView replyButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (replyButtonImageView == null) {
        break missingId;
      }

      // The root doubles as rowConstraintLayout; a root that is not a ConstraintLayout throws
      // ClassCastException here, after five successful lookups and before the sender and recipient
      // texts are checked.
      ConstraintLayout rowConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.sender_textView;
      TextView senderTextView = ViewBindings.findChildViewById(rootView, id);
      if (senderTextView == null) {
        break missingId;
      }

      id = R.id.to_textView;
      TextView toTextView = ViewBindings.findChildViewById(rootView, id);
      if (toTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so every public field of the result is
      // non-null, as the annotations state.
      return new RowThreadMessageBinding((ConstraintLayout) rootView, attachmentTextView,
          bodyTextView, bottomDivider, dateSentTextView, replyButtonImageView, rowConstraintLayout,
          senderTextView, toTextView);
    }
    // With only to_textView missing, six lookups pass, id ends as R.id.to_textView, and the
    // message ends in "<package>:id/to_textView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
