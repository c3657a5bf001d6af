/*
 * Gives typed access to the child views of the pay-amount layout, so callers can reach them
 * without looking each one up again. Both inflate overloads inflate pay_billing_amount_layout and
 * pass its root to bind. bind looks up every required child by id in a fixed order and creates an
 * instance only when all of them are found. If a child is absent, the lookup stops at the first
 * one and throws a NullPointerException that names that id's resource.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class PayBillingAmountLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts whatever view it is given to ConstraintLayout, so a root
   * of another type fails with ClassCastException before any child is stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorInfo;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout errorMessageLayout;

  @NonNull
  public final EditText payAmount;

  @NonNull
  public final AppCompatButton payNow;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final LinearLayout paymentAmountLayout;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * child lookup has returned non-null.
   */
  private PayBillingAmountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorInfo, @NonNull TextView errorMessage,
      @NonNull LinearLayout errorMessageLayout, @NonNull EditText payAmount,
      @NonNull AppCompatButton payNow, @NonNull TextView paymentAmount,
      @NonNull LinearLayout paymentAmountLayout) {
    this.rootView = rootView;
    this.errorInfo = errorInfo;
    this.errorMessage = errorMessage;
    this.errorMessageLayout = errorMessageLayout;
    this.payAmount = payAmount;
    this.payNow = payNow;
    this.paymentAmount = paymentAmount;
    this.paymentAmountLayout = paymentAmountLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayBillingAmountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and is added
    // to no view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayBillingAmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and uses parent only for layout params; attaching is done
    // by addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pay_billing_amount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView, so a layout missing a child throws while its root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static PayBillingAmountLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Example of the check order: if only payAmount is absent, errorInfo, errorMessage and
      // errorMessageLayout are found, id becomes R.id.payAmount, the break skips the constructor,
      // and the exception names that resource.
      id = R.id.error_info;
      ImageView errorInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorMessageLayout;
      LinearLayout errorMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageLayout == null) {
        break missingId;
      }

      id = R.id.payAmount;
      EditText payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.payNow;
      AppCompatButton payNow = ViewBindings.findChildViewById(rootView, id);
      if (payNow == null) {
        break missingId;
      }

      id = R.id.paymentAmount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.paymentAmountLayout;
      LinearLayout paymentAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountLayout == null) {
        break missingId;
      }

      return new PayBillingAmountLayoutBinding((ConstraintLayout) rootView, errorInfo,
          errorMessage, errorMessageLayout, payAmount, payNow, paymentAmount,
          paymentAmountLayout);
    }
    // Turns the int id into its full resource name, so the message names the view instead of
    // giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
