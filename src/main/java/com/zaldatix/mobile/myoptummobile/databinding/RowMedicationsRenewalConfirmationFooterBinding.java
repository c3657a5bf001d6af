/*
 * Binds the row_medications_renewal_confirmation_footer layout. inflate builds the view tree and
 * hands it to bind. bind finds a spacer view and the renewal request button under a
 * ConstraintLayout root and keeps them in final fields. Callers either inflate new views or call
 * bind on a tree they already hold, and getRoot returns that same root so the row can be placed in
 * a list or container.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class RowMedicationsRenewalConfirmationFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpaceView;

  @NonNull
  public final AppCompatButton renewalRequestButton;

  private RowMedicationsRenewalConfirmationFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpaceView, @NonNull AppCompatButton renewalRequestButton) {
    this.rootView = rootView;
    this.bottomSpaceView = bottomSpaceView;
    this.renewalRequestButton = renewalRequestButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMedicationsRenewalConfirmationFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMedicationsRenewalConfirmationFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but the attach
    // flag is false here. Attaching is done by addView below, so bind receives the same root view
    // either way.
    View root = inflater.inflate(R.layout.row_medications_renewal_confirmation_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMedicationsRenewalConfirmationFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bottomSpace_view;
      View bottomSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaceView == null) {
        break missingId;
      }

      id = R.id.renewalRequest_button;
      AppCompatButton renewalRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (renewalRequestButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      // This line is reached only after both children were found.
      return new RowMedicationsRenewalConfirmationFooterBinding((ConstraintLayout) rootView,
          bottomSpaceView, renewalRequestButton);
    }
    // id holds the first id that was not found, in lookup order. For example, if both children are
    // absent, the message names bottomSpace_view and the button is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
