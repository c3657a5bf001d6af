/*
 * Gives callers typed, final references to the eighteen child views of
 * fragment_mental_health_claim_details under a LinearLayout root. Control ends in bind whichever
 * entry point is used: inflate with or without a parent, or bind on a view that already exists.
 * bind looks up each child by id in a fixed order and builds the binding only once every child has
 * been found. If a lookup fails, bind stops at that view and throws a NullPointerException naming
 * its resource, so a half-filled binding never reaches a caller.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zaldatix.mobile.myoptummobile.R;

/**
 * Binds fragment_mental_health_claim_details: one claim with its amounts, provider, patient and number.
 */
public final class FragmentMentalHealthClaimDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same view that bind received and cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ImageView among the children. The rest are sixteen TextViews and one Toolbar.
   */
  @NonNull
  public final ImageView mentalHealthClaimDetailsComplete;

  @NonNull
  public final TextView mentalHealthClaimDetailsDate;

  @NonNull
  public final TextView mentalHealthClaimDetailsNumber;

  /**
   * Several children come in pairs, such as Number and NumberValue or Patient and PatientValue.
   * Each half is a separate view with its own id, and bind checks each one on its own.
   */
  @NonNull
  public final TextView mentalHealthClaimDetailsNumberValue;

  @NonNull
  public final TextView mentalHealthClaimDetailsOwe;

  @NonNull
  public final TextView mentalHealthClaimDetailsPatient;

  @NonNull
  public final TextView mentalHealthClaimDetailsPatientValue;

  /**
   * The payment plan views come as three pairs, Deductible, Discount and Paid, each with a
   * matching Amount view. All six are required.
   */
  @NonNull
  public final TextView mentalHealthClaimDetailsPaymentPlanDeductible;

  @NonNull
  public final TextView mentalHealthClaimDetailsPaymentPlanDeductibleAmount;

  @NonNull
  public final TextView mentalHealthClaimDetailsPaymentPlanDiscount;

  @NonNull
  public final TextView mentalHealthClaimDetailsPaymentPlanDiscountAmount;

  @NonNull
  public final TextView mentalHealthClaimDetailsPaymentPlanPaid;

  @NonNull
  public final TextView mentalHealthClaimDetailsPaymentPlanPaidAmount;

  @NonNull
  public final TextView mentalHealthClaimDetailsProvider;

  @NonNull
  public final TextView mentalHealthClaimDetailsProviderValue;

  @NonNull
  public final TextView mentalHealthClaimDetailsStatus;

  /**
   * Typed as the appcompat Toolbar, not the platform one, so code using this field gets the
   * appcompat API.
   */
  @NonNull
  public final Toolbar mentalHealthClaimDetailsToolbar;

  @NonNull
  public final TextView mentalHealthClaimDetailsTotal;

  /**
   * Private, so instances come only from bind after every argument has passed its null check. The
   * parameter order matches the order in which bind looks the views up.
   */
  private FragmentMentalHealthClaimDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mentalHealthClaimDetailsComplete,
      @NonNull TextView mentalHealthClaimDetailsDate,
      @NonNull TextView mentalHealthClaimDetailsNumber,
      @NonNull TextView mentalHealthClaimDetailsNumberValue,
      @NonNull TextView mentalHealthClaimDetailsOwe,
      @NonNull TextView mentalHealthClaimDetailsPatient,
      @NonNull TextView mentalHealthClaimDetailsPatientValue,
      @NonNull TextView mentalHealthClaimDetailsPaymentPlanDeductible,
      @NonNull TextView mentalHealthClaimDetailsPaymentPlanDeductibleAmount,
      @NonNull TextView mentalHealthClaimDetailsPaymentPlanDiscount,
      @NonNull TextView mentalHealthClaimDetailsPaymentPlanDiscountAmount,
      @NonNull TextView mentalHealthClaimDetailsPaymentPlanPaid,
      @NonNull TextView mentalHealthClaimDetailsPaymentPlanPaidAmount,
      @NonNull TextView mentalHealthClaimDetailsProvider,
      @NonNull TextView mentalHealthClaimDetailsProviderValue,
      @NonNull TextView mentalHealthClaimDetailsStatus,
      @NonNull Toolbar mentalHealthClaimDetailsToolbar,
      @NonNull TextView mentalHealthClaimDetailsTotal) {
    this.rootView = rootView;
    this.mentalHealthClaimDetailsComplete = mentalHealthClaimDetailsComplete;
    this.mentalHealthClaimDetailsDate = mentalHealthClaimDetailsDate;
    this.mentalHealthClaimDetailsNumber = mentalHealthClaimDetailsNumber;
    this.mentalHealthClaimDetailsNumberValue = mentalHealthClaimDetailsNumberValue;
    this.mentalHealthClaimDetailsOwe = mentalHealthClaimDetailsOwe;
    this.mentalHealthClaimDetailsPatient = mentalHealthClaimDetailsPatient;
    this.mentalHealthClaimDetailsPatientValue = mentalHealthClaimDetailsPatientValue;
    this.mentalHealthClaimDetailsPaymentPlanDeductible = mentalHealthClaimDetailsPaymentPlanDeductible;
    this.mentalHealthClaimDetailsPaymentPlanDeductibleAmount = mentalHealthClaimDetailsPaymentPlanDeductibleAmount;
    this.mentalHealthClaimDetailsPaymentPlanDiscount = mentalHealthClaimDetailsPaymentPlanDiscount;
    this.mentalHealthClaimDetailsPaymentPlanDiscountAmount = mentalHealthClaimDetailsPaymentPlanDiscountAmount;
    this.mentalHealthClaimDetailsPaymentPlanPaid = mentalHealthClaimDetailsPaymentPlanPaid;
    this.mentalHealthClaimDetailsPaymentPlanPaidAmount = mentalHealthClaimDetailsPaymentPlanPaidAmount;
    this.mentalHealthClaimDetailsProvider = mentalHealthClaimDetailsProvider;
    this.mentalHealthClaimDetailsProviderValue = mentalHealthClaimDetailsProviderValue;
    this.mentalHealthClaimDetailsStatus = mentalHealthClaimDetailsStatus;
    this.mentalHealthClaimDetailsToolbar = mentalHealthClaimDetailsToolbar;
    this.mentalHealthClaimDetailsTotal = mentalHealthClaimDetailsTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root held since construction. No lookup happens here.
    return rootView;
  }

  @NonNull
  public static FragmentMentalHealthClaimDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root has no container-derived
    // layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMentalHealthClaimDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed deliberately, because inflating with attach set would return the parent
    // rather than the new root that bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_mental_health_claim_details, parent, false);
    // attachToParent true with a null parent ends in NullPointerException at addView, so a parent
    // is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMentalHealthClaimDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so when the labeled block is left early, id is exactly
    // the view that was missing.
    int id;
    missingId: {
      // Lookups run top to bottom. If Complete is present but Date is absent, id is left at
      // R.id.mentalHealthClaimDetailsDate, and the break skips every later lookup and the
      // constructor.
      id = R.id.mentalHealthClaimDetailsComplete;
      ImageView mentalHealthClaimDetailsComplete = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimDetailsComplete == null) {
        break missingId;
      }

      id = R.id.mentalHealthClaimDetailsDate;
      TextView mentalHealthClaimDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimDetailsDate == null) {
        break missingId;
      }

      id = R.id.mentalHealthClaimDetailsNumber;
      TextView mentalHealthClaimDetailsNumber = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimDetailsNumber == null) {
        break missingId;
      }

      id = R.id.mentalHealthClaimDetailsNumberValue;
      TextView mentalHealthClaimDetailsNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimDetailsNumberValue == null) {
        break missingId;
      }

      id = R.id.mentalHealthClaimDetailsOwe;
      TextView mentalHealthClaimDetailsOwe = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimDetailsOwe == null) {
        break missingId;
      }

      id = R.id.mentalHealthClaimDetailsPatient;
      TextView mentalHealthClaimDetailsPatient = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimDetailsPatient == null) {
        break missingId;
      }

      id = R.id.mentalHealthClaimDetailsPatientValue;
      TextView mentalHealthClaimDetailsPatientValue = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimDetailsPatientValue == null) {
        break missingId;
      }

      // The deductible, discount and paid views follow in label-then-amount order. A missing
      // amount after a label that is present still aborts the whole bind.
      id = R.id.mentalHealthClaimDetailsPaymentPlanDeductible;
      TextView mentalHealthClaimDetailsPaymentPlanDeductible = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimDetailsPaymentPlanDeductible == null) {
        break missingId;
      }

      id = R.id.mentalHealthClaimDetailsPaymentPlanDeductibleAmount;
      TextView mentalHealthClaimDetailsPaymentPlanDeductibleAmount = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimDetailsPaymentPlanDeductibleAmount == null) {
        break missingId;
      }

      id = R.id.mentalHealthClaimDetailsPaymentPlanDiscount;
      TextView mentalHealthClaimDetailsPaymentPlanDiscount = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimDetailsPaymentPlanDiscount == null) {
        break missingId;
      }

      id = R.id.mentalHealthClaimDetailsPaymentPlanDiscountAmount;
      TextView mentalHealthClaimDetailsPaymentPlanDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimDetailsPaymentPlanDiscountAmount == null) {
        break missingId;
      }

      id = R.id.mentalHealthClaimDetailsPaymentPlanPaid;
      TextView mentalHealthClaimDetailsPaymentPlanPaid = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimDetailsPaymentPlanPaid == null) {
        break missingId;
      }

      id = R.id.mentalHealthClaimDetailsPaymentPlanPaidAmount;
      TextView mentalHealthClaimDetailsPaymentPlanPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimDetailsPaymentPlanPaidAmount == null) {
        break missingId;
      }

      id = R.id.mentalHealthClaimDetailsProvider;
      TextView mentalHealthClaimDetailsProvider = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimDetailsProvider == null) {
        break missingId;
      }

      id = R.id.mentalHealthClaimDetailsProviderValue;
      TextView mentalHealthClaimDetailsProviderValue = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimDetailsProviderValue == null) {
        break missingId;
      }

      id = R.id.mentalHealthClaimDetailsStatus;
      TextView mentalHealthClaimDetailsStatus = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimDetailsStatus == null) {
        break missingId;
      }

      // findChildViewById returns a generic View type, so a view of another class under this id
      // would fail the cast to Toolbar with ClassCastException rather than give null.
      id = R.id.mentalHealthClaimDetailsToolbar;
      Toolbar mentalHealthClaimDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimDetailsToolbar == null) {
        break missingId;
      }

      // Total is the last lookup, so reaching the constructor means all eighteen children were
      // found.
      id = R.id.mentalHealthClaimDetailsTotal;
      TextView mentalHealthClaimDetailsTotal = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimDetailsTotal == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new FragmentMentalHealthClaimDetailsBinding((LinearLayout) rootView,
          mentalHealthClaimDetailsComplete,
          mentalHealthClaimDetailsDate,
          mentalHealthClaimDetailsNumber,
          mentalHealthClaimDetailsNumberValue,
          mentalHealthClaimDetailsOwe,
          mentalHealthClaimDetailsPatient,
          mentalHealthClaimDetailsPatientValue,
          mentalHealthClaimDetailsPaymentPlanDeductible,
          mentalHealthClaimDetailsPaymentPlanDeductibleAmount,
          mentalHealthClaimDetailsPaymentPlanDiscount,
          mentalHealthClaimDetailsPaymentPlanDiscountAmount,
          mentalHealthClaimDetailsPaymentPlanPaid,
          mentalHealthClaimDetailsPaymentPlanPaidAmount,
          mentalHealthClaimDetailsProvider,
          mentalHealthClaimDetailsProviderValue,
          mentalHealthClaimDetailsStatus,
          mentalHealthClaimDetailsToolbar,
          mentalHealthClaimDetailsTotal);
    }
    // Builds the message from the resource name of the failed id, in package:type/entry form, so
    // the error points to the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
