/*
 * Typed view holder for the financial-accounts card: a RelativeLayout root holding a LinearLayout
 * container, a progress bar, text views, an image, a MaterialCardView and two ConstraintLayout
 * groups. inflate creates the layout and hands the root to bind. bind looks up all ten children by
 * id and builds the holder, or stops at the first missing one and throws a NullPointerException
 * with its resource name. Here the error area is a plain ConstraintLayout whose text children are
 * held directly, not a nested binding as in the care-team and appointments cards.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

public final class CardFinancialAccountsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind exposes only this container, not any views placed inside it.
   */
  @NonNull
  public final LinearLayout accountBalancesListLinearLayout;

  @NonNull
  public final ProgressBar accountBalancesProgressBar;

  @NonNull
  public final TextView accountBalancesTitleTextView;

  /**
   * A raw ConstraintLayout, not a binding. errorTextView and tryAgainTextView are looked up from
   * the card root and held as separate fields, so no nested binding is built for this area.
   */
  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final MaterialCardView financialAccountsCardView;

  @NonNull
  public final ImageView navigateOutImageView;

  @NonNull
  public final TextView tryAgainTextView;

  @NonNull
  public final ConstraintLayout viewInExternalAppLayout;

  @NonNull
  public final TextView viewMoreTextView;

  /**
   * Private, so every instance comes from bind with all ten views already checked against null.
   */
  private CardFinancialAccountsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountBalancesListLinearLayout,
      @NonNull ProgressBar accountBalancesProgressBar,
      @NonNull TextView accountBalancesTitleTextView, @NonNull ConstraintLayout errorLayout,
      @NonNull TextView errorTextView, @NonNull MaterialCardView financialAccountsCardView,
      @NonNull ImageView navigateOutImageView, @NonNull TextView tryAgainTextView,
      @NonNull ConstraintLayout viewInExternalAppLayout, @NonNull TextView viewMoreTextView) {
    this.rootView = rootView;
    this.accountBalancesListLinearLayout = accountBalancesListLinearLayout;
    this.accountBalancesProgressBar = accountBalancesProgressBar;
    this.accountBalancesTitleTextView = accountBalancesTitleTextView;
    this.errorLayout = errorLayout;
    this.errorTextView = errorTextView;
    this.financialAccountsCardView = financialAccountsCardView;
    this.navigateOutImageView = navigateOutImageView;
    this.tryAgainTextView = tryAgainTextView;
    this.viewInExternalAppLayout = viewInExternalAppLayout;
    this.viewMoreTextView = viewMoreTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFinancialAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching, so the XML root's
    // layout_ attributes are not turned into LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFinancialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets LayoutParams from it. Attaching happens afterwards by
    // hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_financial_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFinancialAccountsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow the field order. The first null leaves its id in id and breaks out, so later
    // views are never searched.
    missingId: {
      id = R.id.accountBalancesListLinearLayout;
      LinearLayout accountBalancesListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountBalancesListLinearLayout == null) {
        break missingId;
      }

      id = R.id.accountBalancesProgressBar;
      ProgressBar accountBalancesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (accountBalancesProgressBar == null) {
        break missingId;
      }

      id = R.id.accountBalancesTitleTextView;
      TextView accountBalancesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountBalancesTitleTextView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Found with the same search below the root as the other ids, so it matches wherever it sits
      // under rootView, including inside another child group.
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.financialAccountsCardView;
      MaterialCardView financialAccountsCardView = ViewBindings.findChildViewById(rootView, id);
      if (financialAccountsCardView == null) {
        break missingId;
      }

      id = R.id.navigateOutImageView;
      ImageView navigateOutImageView = ViewBindings.findChildViewById(rootView, id);
      if (navigateOutImageView == null) {
        break missingId;
      }

      id = R.id.tryAgainTextView;
      TextView tryAgainTextView = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainTextView == null) {
        break missingId;
      }

      id = R.id.viewInExternalAppLayout;
      ConstraintLayout viewInExternalAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewInExternalAppLayout == null) {
        break missingId;
      }

      id = R.id.viewMoreTextView;
      TextView viewMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type raises ClassCastException here
      // instead of the missing-view error.
      return new CardFinancialAccountsBinding((RelativeLayout) rootView,
          accountBalancesListLinearLayout, accountBalancesProgressBar, accountBalancesTitleTextView,
          errorLayout, errorTextView, financialAccountsCardView, navigateOutImageView,
          tryAgainTextView, viewInExternalAppLayout, viewMoreTextView);
    }
    // Example: if only viewMoreTextView is missing, all nine earlier lookups succeed, id ends as
    // R.id.viewMoreTextView, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
