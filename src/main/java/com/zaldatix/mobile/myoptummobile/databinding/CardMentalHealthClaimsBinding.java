/*
 * Gives typed access to the card_mental_health_claims layout, rooted at a RelativeLayout. The
 * layout holds an error layout, a material card, a list container, a progress bar and several text
 * views. Both inflate overloads end in bind, which is also the entry point for a view tree
 * inflated elsewhere. bind looks up nine children by id, and any absent one stops it with an
 * exception naming that id; only when all are present does it call the private constructor. The
 * binding's references are final and do not change after that.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class CardMentalHealthClaimsBinding implements ViewBinding {
  /**
   * Private, with getRoot returning it as a RelativeLayout for callers that need that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final MaterialCardView mentalHealthClaimsCardView;

  @NonNull
  public final LinearLayout mentalHealthClaimsListLinearLayout;

  @NonNull
  public final ProgressBar mentalHealthClaimsProgressBar;

  @NonNull
  public final TextView mentalHealthClaimsTitleTextView;

  @NonNull
  public final TextView tryAgainTextView;

  @NonNull
  public final ConstraintLayout viewAllClaimsLayout;

  @NonNull
  public final TextView viewAllClaimsTextView;

  /**
   * Reached only from bind after all nine lookups have succeeded, so no argument is null.
   */
  private CardMentalHealthClaimsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout errorLayout, @NonNull TextView errorTextView,
      @NonNull MaterialCardView mentalHealthClaimsCardView,
      @NonNull LinearLayout mentalHealthClaimsListLinearLayout,
      @NonNull ProgressBar mentalHealthClaimsProgressBar,
      @NonNull TextView mentalHealthClaimsTitleTextView, @NonNull TextView tryAgainTextView,
      @NonNull ConstraintLayout viewAllClaimsLayout, @NonNull TextView viewAllClaimsTextView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorTextView = errorTextView;
    this.mentalHealthClaimsCardView = mentalHealthClaimsCardView;
    this.mentalHealthClaimsListLinearLayout = mentalHealthClaimsListLinearLayout;
    this.mentalHealthClaimsProgressBar = mentalHealthClaimsProgressBar;
    this.mentalHealthClaimsTitleTextView = mentalHealthClaimsTitleTextView;
    this.tryAgainTextView = tryAgainTextView;
    this.viewAllClaimsLayout = viewAllClaimsLayout;
    this.viewAllClaimsTextView = viewAllClaimsTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMentalHealthClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root carries no layout params
    // and must get them when the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMentalHealthClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lets the inflater build layout params for it without attaching. The
    // attach is the addView below, so attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.card_mental_health_claims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated some other way too, as long as its root is a RelativeLayout and it
   * contains all nine ids.
   */
  @NonNull
  public static CardMentalHealthClaimsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the failing view. For example,
    // with errorLayout present and errorTextView missing, the checks stop at the second one and id
    // names errorTextView.
    missingId: {
      id = R.id.errorLayout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.mentalHealthClaimsCardView;
      MaterialCardView mentalHealthClaimsCardView = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimsCardView == null) {
        break missingId;
      }

      id = R.id.mentalHealthClaimsListLinearLayout;
      LinearLayout mentalHealthClaimsListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimsListLinearLayout == null) {
        break missingId;
      }

      id = R.id.mentalHealthClaimsProgressBar;
      ProgressBar mentalHealthClaimsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimsProgressBar == null) {
        break missingId;
      }

      id = R.id.mentalHealthClaimsTitleTextView;
      TextView mentalHealthClaimsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimsTitleTextView == null) {
        break missingId;
      }

      id = R.id.tryAgainTextView;
      TextView tryAgainTextView = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainTextView == null) {
        break missingId;
      }

      id = R.id.viewAllClaimsLayout;
      ConstraintLayout viewAllClaimsLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewAllClaimsLayout == null) {
        break missingId;
      }

      id = R.id.viewAllClaimsTextView;
      TextView viewAllClaimsTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllClaimsTextView == null) {
        break missingId;
      }

      // Casting only here means a missing child is reported before a wrong root type, which
      // instead raises ClassCastException.
      return new CardMentalHealthClaimsBinding((RelativeLayout) rootView, errorLayout,
          errorTextView, mentalHealthClaimsCardView, mentalHealthClaimsListLinearLayout,
          mentalHealthClaimsProgressBar, mentalHealthClaimsTitleTextView, tryAgainTextView,
          viewAllClaimsLayout, viewAllClaimsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is what a caller sees for a layout that
    // lacks any of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
