/*
 * Binds one billing confirmation row: a ConstraintLayout root holding fourteen TextViews. Most of
 * them are label and value pairs for date of service, facility, invoice number, patient name,
 * payment amount and remaining balance, plus a provider label and provider details. Callers get
 * the binding through inflate, which always ends in bind, or bind an existing row directly. bind
 * resolves the fourteen children one by one in field order and stops at the first miss, so a
 * successful result guarantees every field is non-null. No field aliases the root, which is
 * reachable only through getRoot.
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

public final class RowBillingConfirmationListBinding implements ViewBinding {
  /**
   * The row's top view, returned by getRoot and set from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields come in label and value pairs; providerDetails pairs with provider, where the other
   * pairs use a Value suffix.
   */
  @NonNull
  public final TextView dateOfService;

  @NonNull
  public final TextView dateOfServiceValue;

  @NonNull
  public final TextView facility;

  @NonNull
  public final TextView facilityValue;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView invoiceNumberValue;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientNameValue;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentAmountValue;

  @NonNull
  public final TextView provider;

  @NonNull
  public final TextView providerDetails;

  @NonNull
  public final TextView remainingBalance;

  @NonNull
  public final TextView remainingBalanceValue;

  /**
   * Takes the root plus the fourteen views in the same order that bind finds them; being private,
   * it is reached only through bind.
   */
  private RowBillingConfirmationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateOfService, @NonNull TextView dateOfServiceValue,
      @NonNull TextView facility, @NonNull TextView facilityValue,
      @NonNull TextView invoiceNumber, @NonNull TextView invoiceNumberValue,
      @NonNull TextView patientName, @NonNull TextView patientNameValue,
      @NonNull TextView paymentAmount, @NonNull TextView paymentAmountValue,
      @NonNull TextView provider, @NonNull TextView providerDetails,
      @NonNull TextView remainingBalance, @NonNull TextView remainingBalanceValue) {
    this.rootView = rootView;
    this.dateOfService = dateOfService;
    this.dateOfServiceValue = dateOfServiceValue;
    this.facility = facility;
    this.facilityValue = facilityValue;
    this.invoiceNumber = invoiceNumber;
    this.invoiceNumberValue = invoiceNumberValue;
    this.patientName = patientName;
    this.patientNameValue = patientNameValue;
    this.paymentAmount = paymentAmount;
    this.paymentAmountValue = paymentAmountValue;
    this.provider = provider;
    this.providerDetails = providerDetails;
    this.remainingBalance = remainingBalance;
    this.remainingBalanceValue = remainingBalanceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBillingConfirmationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBillingConfirmationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation, but the row is not attached there. When
    // attachToParent is true, the row is added by addView, which needs a non-null parent. bind
    // still receives the row rather than the parent.
    View root = inflater.inflate(R.layout.row_billing_confirmation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBillingConfirmationListBinding bind(@NonNull View rootView) {
    // Records the id being searched; after a break it identifies the one missing view, and views
    // after it are never searched.
    int id;
    missingId: {
      // Lookup order matches field order, so the reported id is the earliest missing one. Example:
      // if patientName and provider are both absent, the search stops at patientName, and that is
      // the only id reported.
      id = R.id.dateOfService;
      TextView dateOfService = ViewBindings.findChildViewById(rootView, id);
      if (dateOfService == null) {
        break missingId;
      }

      id = R.id.dateOfServiceValue;
      TextView dateOfServiceValue = ViewBindings.findChildViewById(rootView, id);
      if (dateOfServiceValue == null) {
        break missingId;
      }

      id = R.id.facility;
      TextView facility = ViewBindings.findChildViewById(rootView, id);
      if (facility == null) {
        break missingId;
      }

      id = R.id.facilityValue;
      TextView facilityValue = ViewBindings.findChildViewById(rootView, id);
      if (facilityValue == null) {
        break missingId;
      }

      id = R.id.invoiceNumber;
      TextView invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.invoiceNumberValue;
      TextView invoiceNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberValue == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patientNameValue;
      TextView patientNameValue = ViewBindings.findChildViewById(rootView, id);
      if (patientNameValue == null) {
        break missingId;
      }

      id = R.id.paymentAmount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.paymentAmountValue;
      TextView paymentAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountValue == null) {
        break missingId;
      }

      // provider and providerDetails break the label/value naming but are checked the same way.
      id = R.id.provider;
      TextView provider = ViewBindings.findChildViewById(rootView, id);
      if (provider == null) {
        break missingId;
      }

      id = R.id.providerDetails;
      TextView providerDetails = ViewBindings.findChildViewById(rootView, id);
      if (providerDetails == null) {
        break missingId;
      }

      id = R.id.remainingBalance;
      TextView remainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (remainingBalance == null) {
        break missingId;
      }

      id = R.id.remainingBalanceValue;
      TextView remainingBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (remainingBalanceValue == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed. A root of the wrong class therefore
      // throws ClassCastException here, and only if no view was missing.
      return new RowBillingConfirmationListBinding((ConstraintLayout) rootView, dateOfService,
          dateOfServiceValue, facility, facilityValue, invoiceNumber, invoiceNumberValue,
          patientName, patientNameValue, paymentAmount, paymentAmountValue, provider,
          providerDetails, remainingBalance, remainingBalanceValue);
    }
    // getResourceName maps the int id to its package:type/entry name; the NullPointerException
    // message is that name after a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
