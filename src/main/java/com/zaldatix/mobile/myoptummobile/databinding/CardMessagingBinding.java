/*
 * Gives typed access to the card_messaging layout, whose root must be a ConstraintLayout. The root
 * holds a card view, a nested messaging_layout, two image views, a divider and a title text view.
 * Inflation and binding run in sequence: inflate creates the tree, then bind finds the six
 * children and constructs the binding, or throws naming the first id that is absent.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class CardMessagingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final View bottomRowDividerMessage;

  @NonNull
  public final CardView messagingCardView;

  @NonNull
  public final ImageView messagingImageView;

  /**
   * A child found by its own id, distinct from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout messagingLayout;

  @NonNull
  public final TextView messagingTitleTextView;

  private CardMessagingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull View bottomRowDividerMessage,
      @NonNull CardView messagingCardView, @NonNull ImageView messagingImageView,
      @NonNull ConstraintLayout messagingLayout, @NonNull TextView messagingTitleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.bottomRowDividerMessage = bottomRowDividerMessage;
    this.messagingCardView = messagingCardView;
    this.messagingImageView = messagingImageView;
    this.messagingLayout = messagingLayout;
    this.messagingTitleTextView = messagingTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout params from the XML are dropped until the
    // caller supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets addView below use layout params made for
    // that parent; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.card_messaging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMessagingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // The six lookups run in the listed order and stop at the first failure. For example, if
    // messaging_layout is missing, the four views before it were found and the message names
    // messaging_layout.
    missingId: {
      id = R.id.arrow_imageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.bottomRowDivider_message;
      View bottomRowDividerMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomRowDividerMessage == null) {
        break missingId;
      }

      id = R.id.messaging_cardView;
      CardView messagingCardView = ViewBindings.findChildViewById(rootView, id);
      if (messagingCardView == null) {
        break missingId;
      }

      id = R.id.messaging_imageView;
      ImageView messagingImageView = ViewBindings.findChildViewById(rootView, id);
      if (messagingImageView == null) {
        break missingId;
      }

      id = R.id.messaging_layout;
      ConstraintLayout messagingLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagingLayout == null) {
        break missingId;
      }

      id = R.id.messagingTitle_textView;
      TextView messagingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (messagingTitleTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is another type, an
      // error separate from the missing-view one.
      return new CardMessagingBinding((ConstraintLayout) rootView, arrowImageView,
          bottomRowDividerMessage, messagingCardView, messagingImageView, messagingLayout,
          messagingTitleTextView);
    }
    // Reached only by a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
