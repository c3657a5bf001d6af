/*
 * Binds billing_dependent_view_layout, exposing a title, a description, an information image and a
 * switch-account card that holds a text view. inflate builds the tree and, on request, adds it to
 * a parent before bind runs. bind looks up five children by id in field order and throws at the
 * first one missing. viewConstraintLayout is the root itself, obtained by a cast.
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

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

public final class BillingDependentViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView informationImage;

  /**
   * Declared as TextView, so bind expects that type at switchAccount_button. A view of an
   * unrelated class under that id fails the assignment with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final TextView switchAccountButton;

  @NonNull
  public final MaterialCardView switchAccountCardView;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView; bind sets it by casting the root, so it never triggers the
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout viewConstraintLayout;

  private BillingDependentViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView informationImage,
      @NonNull TextView switchAccountButton, @NonNull MaterialCardView switchAccountCardView,
      @NonNull TextView title, @NonNull ConstraintLayout viewConstraintLayout) {
    this.rootView = rootView;
    this.description = description;
    this.informationImage = informationImage;
    this.switchAccountButton = switchAccountButton;
    this.switchAccountCardView = switchAccountCardView;
    this.title = title;
    this.viewConstraintLayout = viewConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingDependentViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static BillingDependentViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.billing_dependent_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingDependentViewLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // If, for example, information_image is absent, id holds that id when the block is left, and
    // the message names it. Later lookups such as the card and title never run.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.information_image;
      ImageView informationImage = ViewBindings.findChildViewById(rootView, id);
      if (informationImage == null) {
        break missingId;
      }

      id = R.id.switchAccount_button;
      TextView switchAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (switchAccountButton == null) {
        break missingId;
      }

      id = R.id.switch_account_cardView;
      MaterialCardView switchAccountCardView = ViewBindings.findChildViewById(rootView, id);
      if (switchAccountCardView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cannot be found by the child search, so it is cast. This requires the layout's
      // root to be a ConstraintLayout.
      ConstraintLayout viewConstraintLayout = (ConstraintLayout) rootView;

      return new BillingDependentViewLayoutBinding((ConstraintLayout) rootView, description,
          informationImage, switchAccountButton, switchAccountCardView, title, viewConstraintLayout);
    }
    // Only a break reaches here; getResourceName converts the failed id into readable form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
