/*
 * Typed view holder for the banner card layout. inflate builds the layout and passes its root to
 * bind, which finds the card, image, link text and message text by id, and fails with a
 * NullPointerException naming the first one missing. The root is a RelativeLayout and is returned
 * by getRoot.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

public final class CardBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView bannerCardView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bannerLink;

  @NonNull
  public final TextView bannerMessage;

  private CardBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView bannerCardView, @NonNull ImageView bannerImage,
      @NonNull TextView bannerLink, @NonNull TextView bannerMessage) {
    this.rootView = rootView;
    this.bannerCardView = bannerCardView;
    this.bannerImage = bannerImage;
    this.bannerLink = bannerLink;
    this.bannerMessage = bannerMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. Adding to parent happens afterwards and
    // only when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.card_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBannerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run card, image, link, message. If several are missing, only the first in this order
    // is reported, because the first null breaks out of the block.
    missingId: {
      id = R.id.bannerCardView;
      MaterialCardView bannerCardView = ViewBindings.findChildViewById(rootView, id);
      if (bannerCardView == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_link;
      TextView bannerLink = ViewBindings.findChildViewById(rootView, id);
      if (bannerLink == null) {
        break missingId;
      }

      id = R.id.banner_message;
      TextView bannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (bannerMessage == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast requires rootView to be a
      // RelativeLayout.
      return new CardBannerBinding((RelativeLayout) rootView, bannerCardView, bannerImage,
          bannerLink, bannerMessage);
    }
    // Turns the numeric id left in id into its resource name, so the exception message names the
    // missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
