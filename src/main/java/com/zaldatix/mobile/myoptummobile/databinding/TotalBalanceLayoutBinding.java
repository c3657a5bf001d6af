/*
 * Binds the total balance layout, exposing its info icon and its balance text under a
 * ConstraintLayout root. inflate creates the tree, and bind resolves both children by ID. bind
 * throws a NullPointerException that names the first child not found.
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

import com.zaldatix.mobile.myoptummobile.R;

public final class TotalBalanceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView totalBalance;

  private TotalBalanceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoButton, @NonNull TextView totalBalance) {
    this.rootView = rootView;
    this.infoButton = infoButton;
    this.totalBalance = totalBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.total_balance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalBalanceLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    int id;
    // There are two lookups, info_button first and then totalBalance; if info_button is missing,
    // totalBalance is never looked up and the message names info_button.
    missingId: {
      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.totalBalance;
      TextView totalBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is not checked beforehand.
      return new TotalBalanceLayoutBinding((ConstraintLayout) rootView, infoButton, totalBalance);
    }
    // Reached only by a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
