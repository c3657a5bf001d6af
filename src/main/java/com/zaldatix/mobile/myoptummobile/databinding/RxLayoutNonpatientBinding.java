/*
 * Gives typed access to the three children of the rx_layout_nonpatient layout: the
 * account-balances title, the financial-accounts card and a link text. The inflate overloads
 * create the view tree and pass its root to bind. bind resolves each child by ID in a fixed order
 * and throws, naming the first one it cannot find.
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

public final class RxLayoutNonpatientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountBalancesTitleTextView;

  @NonNull
  public final MaterialCardView financialAccountsCardView;

  @NonNull
  public final TextView gotoZaldatixRxLink;

  private RxLayoutNonpatientBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountBalancesTitleTextView,
      @NonNull MaterialCardView financialAccountsCardView, @NonNull TextView gotoZaldatixRxLink) {
    this.rootView = rootView;
    this.accountBalancesTitleTextView = accountBalancesTitleTextView;
    this.financialAccountsCardView = financialAccountsCardView;
    this.gotoZaldatixRxLink = gotoZaldatixRxLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxLayoutNonpatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxLayoutNonpatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take its layout parameters from
    // parent, while the addView below decides attachment; a true flag with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.rx_layout_nonpatient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxLayoutNonpatientBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    // Lookups stop at the first miss; if both the card and the link are missing, only
    // financialAccountsCardView is reported, because the break happens before the link is tried.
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

      id = R.id.gotoZaldatixRxLink;
      TextView gotoZaldatixRxLink = ViewBindings.findChildViewById(rootView, id);
      if (gotoZaldatixRxLink == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new RxLayoutNonpatientBinding((RelativeLayout) rootView, accountBalancesTitleTextView,
          financialAccountsCardView, gotoZaldatixRxLink);
    }
    // Reached only by a break, so id holds the ID that failed; the error is a NullPointerException
    // carrying the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
