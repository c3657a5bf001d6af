/*
 * Binds a non-patient accounts layout to typed fields: a balances title, a financial-accounts card
 * and a second text view, all under a RelativeLayout root. inflate builds the view tree from the
 * layout resource and hands it to bind. bind looks up each required child by ID and fails at once
 * if any is absent. Callers then reach the views through the public fields and getRoot.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

public final class AccountsLayoutNonpatientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountBalancesTitleTextView;

  @NonNull
  public final MaterialCardView financialAccountsCardView;

  @NonNull
  public final TextView gotoZaldatixBankLink;

  private AccountsLayoutNonpatientBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountBalancesTitleTextView,
      @NonNull MaterialCardView financialAccountsCardView, @NonNull TextView gotoZaldatixBankLink) {
    this.rootView = rootView;
    this.accountBalancesTitleTextView = accountBalancesTitleTextView;
    this.financialAccountsCardView = financialAccountsCardView;
    this.gotoZaldatixBankLink = gotoZaldatixBankLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountsLayoutNonpatientBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so
    // layout_* attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountsLayoutNonpatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when attaching is requested, so the parent only
    // supplies layout params and the call returns the inflated root rather than the parent.
    // Attaching is done by hand below; if attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.accounts_layout_nonpatient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountsLayoutNonpatientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores a resource ID in id before searching, so when a lookup returns null the
    // break leaves id naming the missing view. Lookups run in order and stop at the first absent
    // view.
    missingId: {
      id = R.id.accountBalancesTitleTextView;
      TextView accountBalancesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountBalancesTitleTextView == null) {
        break missingId;
      }

      id = R.id.financialAccountsCardView;
      MaterialCardView financialAccountsCardView = ViewBindings.findChildViewById(rootView, id);
      if (financialAccountsCardView == null) {
        break missingId;
      }

      id = R.id.gotoZaldatixBankLink;
      TextView gotoZaldatixBankLink = ViewBindings.findChildViewById(rootView, id);
      if (gotoZaldatixBankLink == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new AccountsLayoutNonpatientBinding((RelativeLayout) rootView,
          accountBalancesTitleTextView, financialAccountsCardView, gotoZaldatixBankLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the card is absent, id still holds R.id.financialAccountsCardView, and the
    // message ends with that view's full resource name in the form
    // package:id/financialAccountsCardView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
