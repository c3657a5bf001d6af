/*
 * Binds the card_rx_renewals layout to five typed child views under a ConstraintLayout root. Both
 * inflate overloads inflate without attaching, optionally add the root to parent, then call bind.
 * bind looks up each required child in declaration order and throws NullPointerException naming
 * the first missing ID. Otherwise it returns an immutable holder whose getRoot gives back the view
 * that was bound.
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

public final class CardRxRenewalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  /**
   * Kept as a plain View, since nothing beyond generic view methods is exposed for the divider.
   */
  @NonNull
  public final View bottomRowDividerRx;

  @NonNull
  public final TextView rxRenewalsTitle;

  @NonNull
  public final CardView rxrenewalsCardView;

  @NonNull
  public final ImageView rxrenewalsImage;

  private CardRxRenewalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull View bottomRowDividerRx,
      @NonNull TextView rxRenewalsTitle, @NonNull CardView rxrenewalsCardView,
      @NonNull ImageView rxrenewalsImage) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.bottomRowDividerRx = bottomRowDividerRx;
    this.rxRenewalsTitle = rxRenewalsTitle;
    this.rxrenewalsCardView = rxrenewalsCardView;
    this.rxrenewalsImage = rxrenewalsImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRxRenewalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRxRenewalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under the explicit attachToParent check below; parent, when
    // non-null, contributes layout parameters.
    View root = inflater.inflate(R.layout.card_rx_renewals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRxRenewalsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out with id set to the absent view's ID, which the
    // code after the block reports.
    missingId: {
      id = R.id.arrow_imageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.bottomRowDivider_rx;
      View bottomRowDividerRx = ViewBindings.findChildViewById(rootView, id);
      if (bottomRowDividerRx == null) {
        break missingId;
      }

      id = R.id.rx_renewals_title;
      TextView rxRenewalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rxRenewalsTitle == null) {
        break missingId;
      }

      id = R.id.rxrenewals_cardView;
      // Assigned without an explicit cast because findChildViewById is generic. A view of another
      // class under this ID would throw ClassCastException here, not the missing-view exception.
      CardView rxrenewalsCardView = ViewBindings.findChildViewById(rootView, id);
      if (rxrenewalsCardView == null) {
        break missingId;
      }

      id = R.id.rxrenewals_image;
      ImageView rxrenewalsImage = ViewBindings.findChildViewById(rootView, id);
      if (rxrenewalsImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CardRxRenewalsBinding((ConstraintLayout) rootView, arrowImageView,
          bottomRowDividerRx, rxRenewalsTitle, rxrenewalsCardView, rxrenewalsImage);
    }
    // Only reached after a break, so id is the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
