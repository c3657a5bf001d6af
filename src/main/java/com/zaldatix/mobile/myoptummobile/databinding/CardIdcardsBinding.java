/*
 * Gives typed access to the views of the card_idcards layout, whose root must be a RelativeLayout.
 * inflate inflates the layout and feeds the root to bind. bind finds five views by id: a progress
 * spinner, a MaterialCardView, an icon image and two text views. It builds the binding only when
 * every lookup succeeds; otherwise it throws a NullPointerException carrying the resource name of
 * the first id that was not found.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

public final class CardIdcardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar idCardViewProgressSpinner;

  @NonNull
  public final MaterialCardView insuranceCardCardview;

  @NonNull
  public final ImageView insuranceCardIconImageView;

  @NonNull
  public final TextView insuranceCardTitleTextView;

  @NonNull
  public final TextView numberOfInsuranceCardsSavedTextView;

  private CardIdcardsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar idCardViewProgressSpinner,
      @NonNull MaterialCardView insuranceCardCardview,
      @NonNull ImageView insuranceCardIconImageView, @NonNull TextView insuranceCardTitleTextView,
      @NonNull TextView numberOfInsuranceCardsSavedTextView) {
    this.rootView = rootView;
    this.idCardViewProgressSpinner = idCardViewProgressSpinner;
    this.insuranceCardCardview = insuranceCardCardview;
    this.insuranceCardIconImageView = insuranceCardIconImageView;
    this.insuranceCardTitleTextView = insuranceCardTitleTextView;
    this.numberOfInsuranceCardsSavedTextView = numberOfInsuranceCardsSavedTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardIdcardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardIdcardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the same path serves both cases; the root is added by
    // hand only when attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_idcards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardIdcardsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so the order decides which
    // id is reported: if both the card view and the title are absent, the message ends in
    // id/insurance_card_cardview, since that id is checked second.
    missingId: {
      id = R.id.idCardViewProgressSpinner;
      ProgressBar idCardViewProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (idCardViewProgressSpinner == null) {
        break missingId;
      }

      id = R.id.insurance_card_cardview;
      MaterialCardView insuranceCardCardview = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCardCardview == null) {
        break missingId;
      }

      id = R.id.insuranceCardIconImageView;
      ImageView insuranceCardIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCardIconImageView == null) {
        break missingId;
      }

      id = R.id.insuranceCardTitleTextView;
      TextView insuranceCardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCardTitleTextView == null) {
        break missingId;
      }

      id = R.id.numberOfInsuranceCardsSavedTextView;
      TextView numberOfInsuranceCardsSavedTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfInsuranceCardsSavedTextView == null) {
        break missingId;
      }

      // All five views were found; the cast throws ClassCastException if the inflated root is not
      // a RelativeLayout.
      return new CardIdcardsBinding((RelativeLayout) rootView, idCardViewProgressSpinner,
          insuranceCardCardview, insuranceCardIconImageView, insuranceCardTitleTextView,
          numberOfInsuranceCardsSavedTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
