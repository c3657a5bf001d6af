/*
 * Binds reusable_limited_access_layout: a MaterialCardView, an ImageView and three TextViews
 * inside a ConstraintLayout root. inflate creates the hierarchy and hands its root to bind, which
 * finds five views by id in order. If any of them is missing, the lookups stop and a
 * NullPointerException names that id. loadingContainerConstraintLayout is the root itself rather
 * than a child found by lookup, so it and getRoot refer to the same view.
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

public final class ReusableLimitedAccessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView informationImage;

  /**
   * Declared as TextView, so the layout may use any TextView subclass under this id, including
   * Button.
   */
  @NonNull
  public final TextView learnMoreButton;

  /**
   * Requires the Material Components card class, or a subclass of it, under
   * R.id.limitedAccess_cardView.
   */
  @NonNull
  public final MaterialCardView limitedAccessCardView;

  @NonNull
  public final TextView limitedAccessDescription;

  @NonNull
  public final TextView limitedAccessTitle;

  /**
   * The same object as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout loadingContainerConstraintLayout;

  private ReusableLimitedAccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView informationImage, @NonNull TextView learnMoreButton,
      @NonNull MaterialCardView limitedAccessCardView, @NonNull TextView limitedAccessDescription,
      @NonNull TextView limitedAccessTitle,
      @NonNull ConstraintLayout loadingContainerConstraintLayout) {
    this.rootView = rootView;
    this.informationImage = informationImage;
    this.learnMoreButton = learnMoreButton;
    this.limitedAccessCardView = limitedAccessCardView;
    this.limitedAccessDescription = limitedAccessDescription;
    this.limitedAccessTitle = limitedAccessTitle;
    this.loadingContainerConstraintLayout = loadingContainerConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReusableLimitedAccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReusableLimitedAccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root, which bind needs, while the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.reusable_limited_access_layout, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReusableLimitedAccessLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      // Lookups run in field order: if information_image and limitedAccess_title are both absent,
      // only information_image is named.
      id = R.id.information_image;
      ImageView informationImage = ViewBindings.findChildViewById(rootView, id);
      if (informationImage == null) {
        break missingId;
      }

      id = R.id.learnMore_button;
      TextView learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.limitedAccess_cardView;
      MaterialCardView limitedAccessCardView = ViewBindings.findChildViewById(rootView, id);
      if (limitedAccessCardView == null) {
        break missingId;
      }

      id = R.id.limitedAccess_description;
      TextView limitedAccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (limitedAccessDescription == null) {
        break missingId;
      }

      id = R.id.limitedAccess_title;
      TextView limitedAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (limitedAccessTitle == null) {
        break missingId;
      }

      // Assigned after all the lookups, so it cannot change which id is reported; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout loadingContainerConstraintLayout = (ConstraintLayout) rootView;

      // rootView goes in twice, as the root and as loadingContainerConstraintLayout.
      return new ReusableLimitedAccessLayoutBinding((ConstraintLayout) rootView, informationImage,
          learnMoreButton, limitedAccessCardView, limitedAccessDescription, limitedAccessTitle,
          loadingContainerConstraintLayout);
    }
    // getResourceName gives the package:type/entry name of the failed id, so the message names the
    // view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
