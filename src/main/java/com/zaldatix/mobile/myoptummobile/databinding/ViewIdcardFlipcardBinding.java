/*
 * Binds a card-face layout: a RelativeLayout root containing a MaterialCardView and an ImageView,
 * each found by id. bind searches for the card view first and the image view second, and whichever
 * is missing first is named in the thrown exception. Only when both exist is the root cast and the
 * binding built.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

public final class ViewIdcardFlipcardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView idCardCardView;

  @NonNull
  public final ImageView idCardImageView;

  private ViewIdcardFlipcardBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView idCardCardView, @NonNull ImageView idCardImageView) {
    this.rootView = rootView;
    this.idCardCardView = idCardCardView;
    this.idCardImageView = idCardImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdcardFlipcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached from parent, then attaches only on request. parent must be non-null if
   * attachToParent is true.
   */
  @NonNull
  public static ViewIdcardFlipcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_idcard_flipcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated copy of the layout, not only one made by inflate. rootView must be a
   * RelativeLayout.
   */
  @NonNull
  public static ViewIdcardFlipcardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id is reported: if both views are missing, idCardCardView is
    // checked first and named.
    missingId: {
      id = R.id.idCardCardView;
      MaterialCardView idCardCardView = ViewBindings.findChildViewById(rootView, id);
      if (idCardCardView == null) {
        break missingId;
      }

      id = R.id.idCardImageView;
      ImageView idCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (idCardImageView == null) {
        break missingId;
      }

      return new ViewIdcardFlipcardBinding((RelativeLayout) rootView, idCardCardView,
          idCardImageView);
    }
    // Resolving the id to its resource name makes the message say which of the two views is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
