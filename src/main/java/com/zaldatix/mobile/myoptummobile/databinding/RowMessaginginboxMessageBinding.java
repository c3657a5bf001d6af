/*
 * Binds the row_messaginginbox_message layout, whose ConstraintLayout root holds 24 named views.
 * These are text and image views for sender, subject, body, received time, attachment, chevron and
 * circle icon, each paired with a matching background view, plus archive and mark-unread controls
 * and several nested ConstraintLayouts. inflate builds the tree and forwards it to bind. bind
 * resolves 23 children by id in a fixed order, stops at the first one not found, and passes every
 * view to the private constructor. The root is exposed both by getRoot and as rowConstraintLayout.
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

public final class RowMessaginginboxMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the contextMenuRow, detailsBackground, readButton and removable layouts are all
   * found by id below the root. Each must be a ConstraintLayout in the layout, or the assignment
   * in bind fails.
   */
  @NonNull
  public final ConstraintLayout archiveButtonConstraintLayout;

  @NonNull
  public final ImageView archiveImageView;

  @NonNull
  public final TextView archiveTextView;

  /**
   * Each field named Background is a separate view from its plain counterpart and is found by its
   * own id. Changing one leaves the other as it is.
   */
  @NonNull
  public final ImageView attachmentBackgroundImageView;

  @NonNull
  public final ImageView attachmentImageView;

  @NonNull
  public final TextView bodyBackgroundTextView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final ImageView chevronBackgroundImageView;

  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final ImageView circleIconBackgroundImageView;

  @NonNull
  public final ImageView circleIconImageView;

  /**
   * This is a child found by lookup, not the root; rowConstraintLayout is the field that holds the
   * root.
   */
  @NonNull
  public final ConstraintLayout contextMenuRowConstraintLayout;

  @NonNull
  public final ConstraintLayout detailsBackgroundConstraintLayout;

  @NonNull
  public final ImageView markUnreadImageView;

  @NonNull
  public final TextView markUnreadTextView;

  @NonNull
  public final ConstraintLayout readButtonConstraintLayout;

  @NonNull
  public final TextView receivedTimeBackgroundTextView;

  @NonNull
  public final TextView receivedTimeTextView;

  @NonNull
  public final ConstraintLayout removableConstraintLayout;

  /**
   * This is the same object as rootView. bind assigns it without a lookup or null check.
   */
  @NonNull
  public final ConstraintLayout rowConstraintLayout;

  @NonNull
  public final TextView senderBackgroundTextView;

  @NonNull
  public final TextView senderTextView;

  @NonNull
  public final TextView subjectBackgroundTextView;

  @NonNull
  public final TextView subjectTextView;

  /**
   * The parameters follow the alphabetical field order and must match the argument list in bind
   * exactly. Many neighbouring parameters share a type, so swapping two ImageViews or TextViews
   * still compiles but silently wires the wrong views.
   */
  private RowMessaginginboxMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout archiveButtonConstraintLayout,
      @NonNull ImageView archiveImageView, @NonNull TextView archiveTextView,
      @NonNull ImageView attachmentBackgroundImageView, @NonNull ImageView attachmentImageView,
      @NonNull TextView bodyBackgroundTextView, @NonNull TextView bodyTextView,
      @NonNull ImageView chevronBackgroundImageView, @NonNull ImageView chevronImageView,
      @NonNull ImageView circleIconBackgroundImageView, @NonNull ImageView circleIconImageView,
      @NonNull ConstraintLayout contextMenuRowConstraintLayout,
      @NonNull ConstraintLayout detailsBackgroundConstraintLayout,
      @NonNull ImageView markUnreadImageView, @NonNull TextView markUnreadTextView,
      @NonNull ConstraintLayout readButtonConstraintLayout,
      @NonNull TextView receivedTimeBackgroundTextView, @NonNull TextView receivedTimeTextView,
      @NonNull ConstraintLayout removableConstraintLayout,
      @NonNull ConstraintLayout rowConstraintLayout,
      @NonNull TextView senderBackgroundTextView, @NonNull TextView senderTextView,
      @NonNull TextView subjectBackgroundTextView, @NonNull TextView subjectTextView) {
    this.rootView = rootView;
    this.archiveButtonConstraintLayout = archiveButtonConstraintLayout;
    this.archiveImageView = archiveImageView;
    this.archiveTextView = archiveTextView;
    this.attachmentBackgroundImageView = attachmentBackgroundImageView;
    this.attachmentImageView = attachmentImageView;
    this.bodyBackgroundTextView = bodyBackgroundTextView;
    this.bodyTextView = bodyTextView;
    this.chevronBackgroundImageView = chevronBackgroundImageView;
    this.chevronImageView = chevronImageView;
    this.circleIconBackgroundImageView = circleIconBackgroundImageView;
    this.circleIconImageView = circleIconImageView;
    this.contextMenuRowConstraintLayout = contextMenuRowConstraintLayout;
    this.detailsBackgroundConstraintLayout = detailsBackgroundConstraintLayout;
    this.markUnreadImageView = markUnreadImageView;
    this.markUnreadTextView = markUnreadTextView;
    this.readButtonConstraintLayout = readButtonConstraintLayout;
    this.receivedTimeBackgroundTextView = receivedTimeBackgroundTextView;
    this.receivedTimeTextView = receivedTimeTextView;
    this.removableConstraintLayout = removableConstraintLayout;
    this.rowConstraintLayout = rowConstraintLayout;
    this.senderBackgroundTextView = senderBackgroundTextView;
    this.senderTextView = senderTextView;
    this.subjectBackgroundTextView = subjectBackgroundTextView;
    this.subjectTextView = subjectTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMessaginginboxMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot to a container and supply
    // layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessaginginboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. The false flag means the row is
    // attached only by the addView call below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.row_messaginginbox_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMessaginginboxMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.archiveButton_constraintLayout;
      // findChildViewById returns a generic type, so the result is cast to ConstraintLayout on
      // assignment. If the layout gives this id to another widget type, a ClassCastException is
      // thrown before the null check.
      ConstraintLayout archiveButtonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (archiveButtonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.archive_imageView;
      // The lookup searches the root's descendants, so a nested view such as this one can be found
      // even when it sits inside one of the child ConstraintLayouts.
      ImageView archiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (archiveImageView == null) {
        break missingId;
      }

      id = R.id.archive_textView;
      TextView archiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (archiveTextView == null) {
        break missingId;
      }

      id = R.id.attachmentBackground_imageView;
      ImageView attachmentBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.attachment_imageView;
      ImageView attachmentImageView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImageView == null) {
        break missingId;
      }

      id = R.id.bodyBackground_textView;
      TextView bodyBackgroundTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyBackgroundTextView == null) {
        break missingId;
      }

      id = R.id.body_textView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.chevronBackground_imageView;
      ImageView chevronBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (chevronBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.chevron_imageView;
      ImageView chevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.circleIconBackground_imageView;
      ImageView circleIconBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleIconBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.circleIcon_imageView;
      ImageView circleIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleIconImageView == null) {
        break missingId;
      }

      id = R.id.contextMenuRow_constraintLayout;
      ConstraintLayout contextMenuRowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuRowConstraintLayout == null) {
        break missingId;
      }

      id = R.id.detailsBackground_constraintLayout;
      // The background layout is looked up separately from the row root and from the other nested
      // layouts. All four nested layouts must exist for the binding to be built.
      ConstraintLayout detailsBackgroundConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsBackgroundConstraintLayout == null) {
        break missingId;
      }

      id = R.id.markUnread_imageView;
      ImageView markUnreadImageView = ViewBindings.findChildViewById(rootView, id);
      if (markUnreadImageView == null) {
        break missingId;
      }

      id = R.id.markUnread_textView;
      TextView markUnreadTextView = ViewBindings.findChildViewById(rootView, id);
      if (markUnreadTextView == null) {
        break missingId;
      }

      id = R.id.readButton_constraintLayout;
      ConstraintLayout readButtonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (readButtonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.receivedTimeBackground_textView;
      TextView receivedTimeBackgroundTextView = ViewBindings.findChildViewById(rootView, id);
      if (receivedTimeBackgroundTextView == null) {
        break missingId;
      }

      id = R.id.receivedTime_textView;
      TextView receivedTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (receivedTimeTextView == null) {
        break missingId;
      }

      id = R.id.removable_constraintLayout;
      ConstraintLayout removableConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (removableConstraintLayout == null) {
        break missingId;
      }

      // No lookup happens here because the row layout is the root. id still holds the removable
      // layout's id, but nothing can break out before the next assignment, so the error message is
      // unaffected.
      ConstraintLayout rowConstraintLayout = (ConstraintLayout) rootView;

      // The lookups resume in alphabetical order. The place of rowConstraintLayout among them is
      // kept only so the locals line up with the constructor's parameter order.
      id = R.id.senderBackground_textView;
      TextView senderBackgroundTextView = ViewBindings.findChildViewById(rootView, id);
      if (senderBackgroundTextView == null) {
        break missingId;
      }

      id = R.id.sender_textView;
      TextView senderTextView = ViewBindings.findChildViewById(rootView, id);
      if (senderTextView == null) {
        break missingId;
      }

      id = R.id.subjectBackground_textView;
      TextView subjectBackgroundTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectBackgroundTextView == null) {
        break missingId;
      }

      id = R.id.subject_textView;
      TextView subjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectTextView == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The root cast throws if bind was
      // handed a view that is not a ConstraintLayout.
      return new RowMessaginginboxMessageBinding((ConstraintLayout) rootView,
          archiveButtonConstraintLayout, archiveImageView, archiveTextView,
          attachmentBackgroundImageView, attachmentImageView, bodyBackgroundTextView, bodyTextView,
          chevronBackgroundImageView, chevronImageView, circleIconBackgroundImageView,
          circleIconImageView, contextMenuRowConstraintLayout, detailsBackgroundConstraintLayout,
          markUnreadImageView, markUnreadTextView, readButtonConstraintLayout,
          receivedTimeBackgroundTextView, receivedTimeTextView, removableConstraintLayout,
          rowConstraintLayout, senderBackgroundTextView, senderTextView, subjectBackgroundTextView,
          subjectTextView);
    }
    // Example: if sender_textView is missing, every earlier lookup succeeds, the block exits at
    // that check, and id names sender_textView. The subject lookups after it are skipped, so a
    // second missing view is reported only after the first is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
