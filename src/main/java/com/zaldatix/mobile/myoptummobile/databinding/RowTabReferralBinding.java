/*
 * Binds the row_tab_referral layout, one row showing a name, a referral id, a date and a status,
 * plus a chevron image and a divider. The inflate overloads create the layout and pass its root to
 * bind. bind resolves the six children in a fixed order and returns an instance holding them and
 * the root. If any child is absent, it stops at the first gap and throws a NullPointerException
 * carrying that id's resource name.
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

public final class RowTabReferralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronRightImageView;

  @NonNull
  public final TextView dateTextView;

  /**
   * Typed as a plain View, so the divider can be any widget class without changing this binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView referralIdTextView;

  /**
   * The same object as rootView, exposed publicly, since getRoot is the only other access to the
   * root.
   */
  @NonNull
  public final ConstraintLayout rowConstraintLayout;

  @NonNull
  public final TextView statusTextView;

  private RowTabReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronRightImageView, @NonNull TextView dateTextView,
      @NonNull View divider, @NonNull TextView nameTextView, @NonNull TextView referralIdTextView,
      @NonNull ConstraintLayout rowConstraintLayout, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.chevronRightImageView = chevronRightImageView;
    this.dateTextView = dateTextView;
    this.divider = divider;
    this.nameTextView = nameTextView;
    this.referralIdTextView = referralIdTextView;
    this.rowConstraintLayout = rowConstraintLayout;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTabReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTabReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so inflate returns the row root
    // rather than the parent. A caller asking to attach must supply a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.row_tab_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTabReferralBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, and each one overwrites id first, so at any
      // break id holds exactly the view that was not found.
      id = R.id.chevronRight_imageView;
      ImageView chevronRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (chevronRightImageView == null) {
        break missingId;
      }

      id = R.id.date_textView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name_textView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.referralId_textView;
      TextView referralIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (referralIdTextView == null) {
        break missingId;
      }

      // A cast rather than a lookup: the root is the row layout itself. A root of another class
      // throws ClassCastException here, before status_textView is checked.
      ConstraintLayout rowConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.status_textView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      return new RowTabReferralBinding((ConstraintLayout) rootView, chevronRightImageView,
          dateTextView, divider, nameTextView, referralIdTextView, rowConstraintLayout,
          statusTextView);
    }
    // If, say, name_textView and status_textView are both missing, only name_textView is reported,
    // because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
