/*
 * Gives typed access to the views of the card_labresults layout, whose root must be a
 * ConstraintLayout. Either inflate overload builds the tree and passes it to bind. bind resolves
 * five children by id, stops at the first one not found and throws with its resource name, and
 * otherwise constructs the binding. The finished binding only holds final references to the root
 * and those children.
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

public final class CardLabresultsBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it typed as
   * ConstraintLayout rather than as View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final View bottomRowDividerLab;

  @NonNull
  public final ImageView labResultsImageView;

  @NonNull
  public final CardView labresultsCardView;

  @NonNull
  public final TextView labresultsTitleTextView;

  private CardLabresultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull View bottomRowDividerLab,
      @NonNull ImageView labResultsImageView, @NonNull CardView labresultsCardView,
      @NonNull TextView labresultsTitleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.bottomRowDividerLab = bottomRowDividerLab;
    this.labResultsImageView = labResultsImageView;
    this.labresultsCardView = labresultsCardView;
    this.labresultsTitleTextView = labresultsTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLabresultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLabresultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. The view joins the parent
    // through addView below, so setting attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.card_labresults, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLabresultsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.arrow_imageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.bottomRowDivider_lab;
      View bottomRowDividerLab = ViewBindings.findChildViewById(rootView, id);
      if (bottomRowDividerLab == null) {
        break missingId;
      }

      id = R.id.labResults_imageView;
      ImageView labResultsImageView = ViewBindings.findChildViewById(rootView, id);
      if (labResultsImageView == null) {
        break missingId;
      }

      id = R.id.labresults_cardView;
      CardView labresultsCardView = ViewBindings.findChildViewById(rootView, id);
      if (labresultsCardView == null) {
        break missingId;
      }

      id = R.id.labresultsTitle_textView;
      TextView labresultsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (labresultsTitleTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a ConstraintLayout, a case
      // the missing-view checks do not catch.
      return new CardLabresultsBinding((ConstraintLayout) rootView, arrowImageView,
          bottomRowDividerLab, labResultsImageView, labresultsCardView, labresultsTitleTextView);
    }
    // id still holds the lookup that broke out. If labresults_cardView and
    // labresultsTitle_textView were both absent, the message names labresults_cardView, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
