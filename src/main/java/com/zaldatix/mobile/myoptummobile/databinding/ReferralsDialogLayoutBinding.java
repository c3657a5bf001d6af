/*
 * Binds the referrals_dialog_layout hierarchy, a ConstraintLayout root with two Buttons found by
 * the ids call_button and sendMessage_button. inflate creates the views and hands the root to
 * bind, which returns a binding only when both buttons exist and otherwise throws a
 * NullPointerException naming the absent one.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class ReferralsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button callButton;

  @NonNull
  public final Button sendMessageButton;

  private ReferralsDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button callButton, @NonNull Button sendMessageButton) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.sendMessageButton = sendMessageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToParent is false; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.referrals_dialog_layout, parent, false);
    // A true attachToParent needs a non-null parent to add root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      // call_button is checked first, so if both buttons are absent only call_button is named.
      id = R.id.call_button;
      Button callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.sendMessage_button;
      Button sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ReferralsDialogLayoutBinding((ConstraintLayout) rootView, callButton,
          sendMessageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
