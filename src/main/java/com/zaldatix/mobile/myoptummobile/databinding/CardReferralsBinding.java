/*
 * Wraps the card_referrals layout and exposes twelve child views plus the root, typed for direct
 * use. The error and loading children are included layouts, each exposed through its own nested
 * binding rather than as a raw view. Both inflate overloads end in bind. bind resolves the
 * children in declaration order, stops at the first missing one with a NullPointerException naming
 * its ID, and otherwise builds an immutable holder. Binding the nested layouts checks their own
 * required children in the same pass. A missing child inside one of them fails from that binding's
 * bind, not from this one.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

public final class CardReferralsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentsSubTitle;

  /**
   * Not a child at all: bind assigns the root here, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutReferralCard;

  /**
   * Nested holder for the included error layout. Its inner views are reached through this
   * binding's fields, not through fields of this class.
   */
  @NonNull
  public final CaretabReusableErrorLayoutBinding errorLayout;

  @NonNull
  public final ReusableLoadingLayoutBinding loadingLayout;

  @NonNull
  public final TextView noReferrals;

  /**
   * Typed only as View, so callers get no widget-specific methods through it.
   */
  @NonNull
  public final View paddingSpaceView;

  @NonNull
  public final MaterialCardView referralsCardView;

  @NonNull
  public final TextView referralsRequestButton;

  @NonNull
  public final TextView referralsTitle;

  @NonNull
  public final AppCompatButton reviewDetailsButton;

  @NonNull
  public final TextView textProviderName;

  @NonNull
  public final TextView textReferralId;

  @NonNull
  public final TextView viewAllReferralsButton;

  private CardReferralsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentsSubTitle,
      @NonNull ConstraintLayout constraintLayoutReferralCard,
      @NonNull CaretabReusableErrorLayoutBinding errorLayout,
      @NonNull ReusableLoadingLayoutBinding loadingLayout, @NonNull TextView noReferrals,
      @NonNull View paddingSpaceView, @NonNull MaterialCardView referralsCardView,
      @NonNull TextView referralsRequestButton, @NonNull TextView referralsTitle,
      @NonNull AppCompatButton reviewDetailsButton, @NonNull TextView textProviderName,
      @NonNull TextView textReferralId, @NonNull TextView viewAllReferralsButton) {
    this.rootView = rootView;
    this.appointmentsSubTitle = appointmentsSubTitle;
    this.constraintLayoutReferralCard = constraintLayoutReferralCard;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.noReferrals = noReferrals;
    this.paddingSpaceView = paddingSpaceView;
    this.referralsCardView = referralsCardView;
    this.referralsRequestButton = referralsRequestButton;
    this.referralsTitle = referralsTitle;
    this.reviewDetailsButton = reviewDetailsButton;
    this.textProviderName = textProviderName;
    this.textReferralId = textReferralId;
    this.viewAllReferralsButton = viewAllReferralsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only for layout parameters; attachment happens on the next lines.
    View root = inflater.inflate(R.layout.card_referrals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardReferralsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so any break out of this block leaves id naming the
    // view that was missing.
    missingId: {
      id = R.id.appointments_subTitle;
      TextView appointmentsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentsSubTitle == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root, not the root itself, so the root is cast and
      // reused for this field instead of being looked up.
      ConstraintLayout constraintLayoutReferralCard = (ConstraintLayout) rootView;

      id = R.id.error_layout;
      // Fetched as a plain View because it is handed to the nested binding on the next step rather
      // than stored directly.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind checks the error layout's own children. If one of them is missing, that
      // binding's NullPointerException propagates from here, naming the inner ID rather than
      // error_layout.
      CaretabReusableErrorLayoutBinding binding_errorLayout = CaretabReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Same pattern as the error layout: a missing child inside the loading layout fails from
      // ReusableLoadingLayoutBinding.bind.
      ReusableLoadingLayoutBinding binding_loadingLayout = ReusableLoadingLayoutBinding.bind(loadingLayout);

      id = R.id.no_referrals;
      TextView noReferrals = ViewBindings.findChildViewById(rootView, id);
      if (noReferrals == null) {
        break missingId;
      }

      id = R.id.paddingSpace_view;
      View paddingSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (paddingSpaceView == null) {
        break missingId;
      }

      id = R.id.referrals_cardView;
      MaterialCardView referralsCardView = ViewBindings.findChildViewById(rootView, id);
      if (referralsCardView == null) {
        break missingId;
      }

      id = R.id.referrals_request_button;
      TextView referralsRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (referralsRequestButton == null) {
        break missingId;
      }

      id = R.id.referrals_title;
      TextView referralsTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralsTitle == null) {
        break missingId;
      }

      id = R.id.reviewDetails_button;
      AppCompatButton reviewDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsButton == null) {
        break missingId;
      }

      id = R.id.text_providerName;
      TextView textProviderName = ViewBindings.findChildViewById(rootView, id);
      if (textProviderName == null) {
        break missingId;
      }

      id = R.id.text_referralId;
      TextView textReferralId = ViewBindings.findChildViewById(rootView, id);
      if (textReferralId == null) {
        break missingId;
      }

      id = R.id.view_all_referrals_button;
      TextView viewAllReferralsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllReferralsButton == null) {
        break missingId;
      }

      // The first two arguments refer to the same view: the cast root and
      // constraintLayoutReferralCard.
      return new CardReferralsBinding((ConstraintLayout) rootView, appointmentsSubTitle,
          constraintLayoutReferralCard, binding_errorLayout, binding_loadingLayout, noReferrals,
          paddingSpaceView, referralsCardView, referralsRequestButton, referralsTitle,
          reviewDetailsButton, textProviderName, textReferralId, viewAllReferralsButton);
    }
    // Reached only through a break, so id is always the last ID that was tried and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
