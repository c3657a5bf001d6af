/*
 * Typed view holder for the bill-pay card layout, whose ConstraintLayout root holds a CardView,
 * two images, a divider view and a title. inflate creates the layout and calls bind. bind looks up
 * the five children by id and either returns a holder with every field set or throws. Once
 * construction succeeds, no field is null, so callers may use the fields without checks.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class CardBillingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ImageView billPayImage;

  @NonNull
  public final CardView billingCardView;

  /**
   * Typed as plain View, so any View subclass declared under this id in the layout is accepted by
   * the lookup.
   */
  @NonNull
  public final View bottomRowDividerViewBill;

  @NonNull
  public final TextView payABillTitle;

  /**
   * Private: reached only from bind, after every argument has been checked against null.
   */
  private CardBillingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImageView,
      @NonNull ImageView billPayImage, @NonNull CardView billingCardView,
      @NonNull View bottomRowDividerViewBill, @NonNull TextView payABillTitle) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.billPayImage = billPayImage;
    this.billingCardView = billingCardView;
    this.bottomRowDividerViewBill = bottomRowDividerViewBill;
    this.payABillTitle = payABillTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a fresh copy of the layout, so each returned holder refers to its own
    // independent views.
    View root = inflater.inflate(R.layout.card_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBillingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If arrow_imageView is found but bill_pay_image is not, the break leaves id set to
    // R.id.bill_pay_image, and that name goes into the exception.
    missingId: {
      id = R.id.arrow_imageView;
      // The lookup's generic return is cast unchecked. A view of another class under this id
      // surfaces as ClassCastException at this assignment, not as the missing-view error.
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.bill_pay_image;
      ImageView billPayImage = ViewBindings.findChildViewById(rootView, id);
      if (billPayImage == null) {
        break missingId;
      }

      id = R.id.billing_cardView;
      CardView billingCardView = ViewBindings.findChildViewById(rootView, id);
      if (billingCardView == null) {
        break missingId;
      }

      id = R.id.bottomRowDivider_view_bill;
      View bottomRowDividerViewBill = ViewBindings.findChildViewById(rootView, id);
      if (bottomRowDividerViewBill == null) {
        break missingId;
      }

      id = R.id.pay_a_bill_title;
      TextView payABillTitle = ViewBindings.findChildViewById(rootView, id);
      if (payABillTitle == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout.
      return new CardBillingBinding((ConstraintLayout) rootView, arrowImageView, billPayImage,
          billingCardView, bottomRowDividerViewBill, payABillTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
