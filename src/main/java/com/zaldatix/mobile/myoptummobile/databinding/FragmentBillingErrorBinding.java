/*
 * Binds the billing error layout, fragment_billing_error, to six typed views, including an error
 * image and a re-enter payment button. Inflate builds the tree and passes its root to bind, which
 * looks up each view by id in order and throws on the first missing one. The private constructor
 * then stores the views in public final fields, and getRoot returns the ConstraintLayout root.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentBillingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorImage;

  /**
   * Declared as android.widget.Button, so any Button subclass found under reenter_payment_button
   * passes the cast in bind.
   */
  @NonNull
  public final Button reenterPaymentButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  private FragmentBillingErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorImage, @NonNull Button reenterPaymentButton,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.reenterPaymentButton = reenterPaymentButton;
    this.subTitle = subTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but does not attach here, so the returned view is the layout root that
    // bind expects. Attachment follows only when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_billing_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingErrorBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Uses the same labelled-block pattern: a break skips the return, and id then names the view
    // that was not found.
    missingId: {
      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.reenter_payment_button;
      Button reenterPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (reenterPaymentButton == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Resource id toolbarTitle_textView maps to field toolbarTitleTextView. If both toolbar and
      // this text view are missing, toolbar is reported because it is checked first.
      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      return new FragmentBillingErrorBinding((ConstraintLayout) rootView, errorImage,
          reenterPaymentButton, subTitle, title, toolbar, toolbarTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps every field non-null; a root that is not a ConstraintLayout instead
    // fails at the cast in the return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
