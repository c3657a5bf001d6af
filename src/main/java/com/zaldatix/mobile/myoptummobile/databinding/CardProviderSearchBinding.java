/*
 * Holds typed references to three child views of the card_provider_search layout, so callers don't
 * have to look them up again. Both inflate overloads end in bind, and a caller that already has an
 * inflated root can call bind directly. bind resolves each required child by ID in a fixed order
 * and throws on the first one it can't find. All fields are set once in the private constructor
 * and never change afterwards.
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

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

public final class CardProviderSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView findProviderImage;

  @NonNull
  public final TextView payABillTitle;

  @NonNull
  public final MaterialCardView providerCard;

  private CardProviderSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView findProviderImage, @NonNull TextView payABillTitle,
      @NonNull MaterialCardView providerCard) {
    this.rootView = rootView;
    this.findProviderImage = findProviderImage;
    this.payABillTitle = payABillTitle;
    this.providerCard = providerCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardProviderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardProviderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so parent only supplies layout parameters. Attachment is done
    // separately below, so bind sees the same root whether or not it is attached.
    View root = inflater.inflate(R.layout.card_provider_search, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException. The
      // one-argument inflate avoids that by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardProviderSearchBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID that was missing, so
    // the code after the block can name it.
    missingId: {
      id = R.id.find_provider_image;
      ImageView findProviderImage = ViewBindings.findChildViewById(rootView, id);
      if (findProviderImage == null) {
        break missingId;
      }

      id = R.id.pay_a_bill_title;
      TextView payABillTitle = ViewBindings.findChildViewById(rootView, id);
      if (payABillTitle == null) {
        break missingId;
      }

      id = R.id.provider_card;
      MaterialCardView providerCard = ViewBindings.findChildViewById(rootView, id);
      if (providerCard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException rather than the missing-view exception.
      return new CardProviderSearchBinding((ConstraintLayout) rootView, findProviderImage,
          payABillTitle, providerCard);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
