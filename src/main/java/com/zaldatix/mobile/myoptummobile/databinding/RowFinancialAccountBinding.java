/*
 * Turns the row_financial_account layout into typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up the three text views (balance, balance label and name) in that
 * order and wraps them with the root. If a lookup returns null, bind stops there and throws a
 * NullPointerException naming that id.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class RowFinancialAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView financialAccountBalance;

  @NonNull
  public final TextView financialAccountBalanceLabel;

  @NonNull
  public final TextView financialAccountName;

  private RowFinancialAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView financialAccountBalance,
      @NonNull TextView financialAccountBalanceLabel, @NonNull TextView financialAccountName) {
    this.rootView = rootView;
    this.financialAccountBalance = financialAccountBalance;
    this.financialAccountBalanceLabel = financialAccountBalanceLabel;
    this.financialAccountName = financialAccountName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a parent and is not attached to
   * anything.
   */
  @NonNull
  public static RowFinancialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFinancialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because bind needs the inflated root itself. The parent is only
    // used to build layout params, and it must be non-null when attachToParent is true because
    // addView is called on it.
    View root = inflater.inflate(R.layout.row_financial_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing view is reported. If both the balance and the name are absent, the
   * message names the balance, because it is checked first and the break skips the remaining
   * lookups.
   */
  @NonNull
  public static RowFinancialAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.financial_account_balance;
      TextView financialAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (financialAccountBalance == null) {
        break missingId;
      }

      id = R.id.financial_account_balance_label;
      TextView financialAccountBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (financialAccountBalanceLabel == null) {
        break missingId;
      }

      id = R.id.financial_account_name;
      TextView financialAccountName = ViewBindings.findChildViewById(rootView, id);
      if (financialAccountName == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here, and only when no view is missing.
      return new RowFinancialAccountBinding((ConstraintLayout) rootView, financialAccountBalance,
          financialAccountBalanceLabel, financialAccountName);
    }
    // The failed id becomes a name in package:type/entry form; a missing label, for example,
    // yields an entry of financial_account_balance_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
