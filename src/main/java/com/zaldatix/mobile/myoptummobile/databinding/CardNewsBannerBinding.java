/*
 * Gives typed access to the card_news_banner layout, rooted at a RelativeLayout. The root holds a
 * material card, a header ConstraintLayout, an image view and three text views. Both inflate
 * overloads build the tree and end in bind, which finds six children by id and either returns the
 * binding or throws with the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

public final class CardNewsBannerBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView bannerCardView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout headerConstraintLayout;

  @NonNull
  public final TextView newsLink;

  @NonNull
  public final TextView newsMessage;

  @NonNull
  public final TextView newsTitle;

  private CardNewsBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView bannerCardView, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout headerConstraintLayout, @NonNull TextView newsLink,
      @NonNull TextView newsMessage, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.bannerCardView = bannerCardView;
    this.closeButton = closeButton;
    this.headerConstraintLayout = headerConstraintLayout;
    this.newsLink = newsLink;
    this.newsMessage = newsMessage;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNewsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params from the XML are not applied
    // when the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNewsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params here. Attachment happens in addView below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.card_news_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNewsBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Lookups go in the listed order: if both news_link and news_title are absent, the search
    // stops at news_link and only that id appears in the message.
    missingId: {
      id = R.id.bannerCardView;
      MaterialCardView bannerCardView = ViewBindings.findChildViewById(rootView, id);
      if (bannerCardView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.header_constraintLayout;
      ConstraintLayout headerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.news_link;
      TextView newsLink = ViewBindings.findChildViewById(rootView, id);
      if (newsLink == null) {
        break missingId;
      }

      id = R.id.news_message;
      TextView newsMessage = ViewBindings.findChildViewById(rootView, id);
      if (newsMessage == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // six lookups have passed.
      return new CardNewsBannerBinding((RelativeLayout) rootView, bannerCardView, closeButton,
          headerConstraintLayout, newsLink, newsMessage, newsTitle);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
