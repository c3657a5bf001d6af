/*
 * Gives typed access to the card_medicine_cabinet layout, rooted at a RelativeLayout. It covers
 * the layout's material card, list container, progress bar, error layout and several text and
 * image views. The inflate overloads produce the tree and hand it to bind, the only caller of the
 * private constructor. bind checks ten children by id in a fixed sequence, and the first absent
 * one ends the search with an exception naming it, so a binding that is returned has every field
 * set. Nothing is computed or changed after construction.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

public final class CardMedicineCabinetBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a RelativeLayout, narrowing the View type that the
   * ViewBinding interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final LinearLayout medicationsListLinearLayout;

  @NonNull
  public final MaterialCardView medicineCabinetCardView;

  @NonNull
  public final ProgressBar medicineCabinetProgressBar;

  @NonNull
  public final TextView medicineCabinetTitleTextView;

  @NonNull
  public final ConstraintLayout medicineCardErrorLayout;

  @NonNull
  public final ImageView navigateOutImageView;

  @NonNull
  public final TextView tryAgainTextView;

  @NonNull
  public final ConstraintLayout viewInExternalAppLayout;

  @NonNull
  public final TextView viewMoreTextView;

  /**
   * The arguments arrive already checked for null by bind, in the same order as the fields.
   */
  private CardMedicineCabinetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorTextView, @NonNull LinearLayout medicationsListLinearLayout,
      @NonNull MaterialCardView medicineCabinetCardView,
      @NonNull ProgressBar medicineCabinetProgressBar,
      @NonNull TextView medicineCabinetTitleTextView,
      @NonNull ConstraintLayout medicineCardErrorLayout, @NonNull ImageView navigateOutImageView,
      @NonNull TextView tryAgainTextView, @NonNull ConstraintLayout viewInExternalAppLayout,
      @NonNull TextView viewMoreTextView) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.medicationsListLinearLayout = medicationsListLinearLayout;
    this.medicineCabinetCardView = medicineCabinetCardView;
    this.medicineCabinetProgressBar = medicineCabinetProgressBar;
    this.medicineCabinetTitleTextView = medicineCabinetTitleTextView;
    this.medicineCardErrorLayout = medicineCardErrorLayout;
    this.navigateOutImageView = navigateOutImageView;
    this.tryAgainTextView = tryAgainTextView;
    this.viewInExternalAppLayout = viewInExternalAppLayout;
    this.viewMoreTextView = viewMoreTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was given, which after inflate is the top of the newly inflated tree.
    return rootView;
  }

  @NonNull
  public static CardMedicineCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; without a parent, the root's layout
    // params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMedicineCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params suited to that parent while
    // leaving the add to the explicit addView. That call requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_medicine_cabinet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMedicineCabinetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // The order of lookups decides which id is reported when several are absent. With both
    // tryAgainTextView and viewMoreTextView gone, the search stops at tryAgainTextView and the
    // message names only it.
    missingId: {
      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.medicationsListLinearLayout;
      LinearLayout medicationsListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicationsListLinearLayout == null) {
        break missingId;
      }

      id = R.id.medicineCabinetCardView;
      MaterialCardView medicineCabinetCardView = ViewBindings.findChildViewById(rootView, id);
      if (medicineCabinetCardView == null) {
        break missingId;
      }

      id = R.id.medicineCabinetProgressBar;
      ProgressBar medicineCabinetProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (medicineCabinetProgressBar == null) {
        break missingId;
      }

      id = R.id.medicineCabinetTitleTextView;
      TextView medicineCabinetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (medicineCabinetTitleTextView == null) {
        break missingId;
      }

      id = R.id.medicineCard_errorLayout;
      ConstraintLayout medicineCardErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicineCardErrorLayout == null) {
        break missingId;
      }

      id = R.id.navigateOutImageView;
      ImageView navigateOutImageView = ViewBindings.findChildViewById(rootView, id);
      if (navigateOutImageView == null) {
        break missingId;
      }

      id = R.id.tryAgainTextView;
      TextView tryAgainTextView = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainTextView == null) {
        break missingId;
      }

      id = R.id.viewInExternalAppLayout;
      ConstraintLayout viewInExternalAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewInExternalAppLayout == null) {
        break missingId;
      }

      id = R.id.viewMoreTextView;
      TextView viewMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreTextView == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed; a root that is not a RelativeLayout
      // gives ClassCastException rather than the missing-view exception.
      return new CardMedicineCabinetBinding((RelativeLayout) rootView, errorTextView,
          medicationsListLinearLayout, medicineCabinetCardView, medicineCabinetProgressBar,
          medicineCabinetTitleTextView, medicineCardErrorLayout, navigateOutImageView,
          tryAgainTextView, viewInExternalAppLayout, viewMoreTextView);
    }
    // getResourceName gives the full package:type/entry form, e.g.
    // com.zaldatix.mobile.myoptummobile:id/viewMoreTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null was dereferenced, so callers
    // that catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
