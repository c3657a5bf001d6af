/*
 * Binds billing_paymet_and_responsibility_layout: two question texts with their answers, a
 * limited-access text, a toolbar, an image used as a close control and an okay button. The inflate
 * overloads build the tree and pass it to bind. bind resolves all eight children by id in field
 * order before constructing the binding. A returned instance therefore has every field non-null,
 * and any absent child ends in an exception naming it.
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

public final class BillingPaymetAndResponsibilityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerOne;

  @NonNull
  public final TextView answerTwo;

  /**
   * Typed as ImageView, not Button, so click handling is set on an image view. bind requires
   * close_button to be an ImageView or subclass.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView limitedAccessText;

  @NonNull
  public final Button okayButton;

  @NonNull
  public final TextView questionOne;

  @NonNull
  public final TextView questionTwo;

  /**
   * The appcompat Toolbar, not the platform class. The view at R.id.toolbar must be that type, or
   * the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private BillingPaymetAndResponsibilityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerOne, @NonNull TextView answerTwo, @NonNull ImageView closeButton,
      @NonNull TextView limitedAccessText, @NonNull Button okayButton,
      @NonNull TextView questionOne, @NonNull TextView questionTwo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.answerOne = answerOne;
    this.answerTwo = answerTwo;
    this.closeButton = closeButton;
    this.limitedAccessText = limitedAccessText;
    this.okayButton = okayButton;
    this.questionOne = questionOne;
    this.questionTwo = questionTwo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree with no parent layout params; the caller decides where to show it.
   */
  @NonNull
  public static BillingPaymetAndResponsibilityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching and calls addView itself only when attachToParent
   * is true; parent must then be non-null.
   */
  @NonNull
  public static BillingPaymetAndResponsibilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.billing_paymet_and_responsibility_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingPaymetAndResponsibilityLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // The lookups check answers before questions, following field order. If answerTwo is absent,
    // id holds its id on the break, and close_button and every later view are not searched.
    missingId: {
      id = R.id.answerOne;
      TextView answerOne = ViewBindings.findChildViewById(rootView, id);
      if (answerOne == null) {
        break missingId;
      }

      id = R.id.answerTwo;
      TextView answerTwo = ViewBindings.findChildViewById(rootView, id);
      if (answerTwo == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.limited_access_text;
      TextView limitedAccessText = ViewBindings.findChildViewById(rootView, id);
      if (limitedAccessText == null) {
        break missingId;
      }

      id = R.id.okay_button;
      Button okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      id = R.id.questionOne;
      TextView questionOne = ViewBindings.findChildViewById(rootView, id);
      if (questionOne == null) {
        break missingId;
      }

      id = R.id.questionTwo;
      TextView questionTwo = ViewBindings.findChildViewById(rootView, id);
      if (questionTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The remaining failure is the cast, which needs a
      // ConstraintLayout root.
      return new BillingPaymetAndResponsibilityLayoutBinding((ConstraintLayout) rootView, answerOne,
          answerTwo, closeButton, limitedAccessText, okayButton, questionOne, questionTwo, toolbar);
    }
    // Only a break reaches here; the failed id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
