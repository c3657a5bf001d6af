/*
 * Gives typed access to the row_care_team_card_view_list_item layout's ConstraintLayout root and
 * three children found by id. Calls flow from inflate to bind to the private constructor. bind
 * either returns a binding with every field set or throws, naming the first absent view. The root
 * is kept twice: privately for getRoot and publicly as rowConstraintLayoutCareTeam.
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

public final class RowCareTeamCardViewListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronImageView;

  /**
   * providerName_textView is also used by other row layouts. The lookup is confined to this root,
   * so it binds only this row's view.
   */
  @NonNull
  public final TextView providerNameTextView;

  @NonNull
  public final TextView providerSpecialtyTextView;

  /**
   * The root view itself, obtained by a cast in bind rather than by id.
   */
  @NonNull
  public final ConstraintLayout rowConstraintLayoutCareTeam;

  private RowCareTeamCardViewListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronImageView, @NonNull TextView providerNameTextView,
      @NonNull TextView providerSpecialtyTextView,
      @NonNull ConstraintLayout rowConstraintLayoutCareTeam) {
    this.rootView = rootView;
    this.chevronImageView = chevronImageView;
    this.providerNameTextView = providerNameTextView;
    this.providerSpecialtyTextView = providerSpecialtyTextView;
    this.rowConstraintLayoutCareTeam = rowConstraintLayoutCareTeam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCareTeamCardViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCareTeamCardViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_care_team_card_view_list_item, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so pass a
    // parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCareTeamCardViewListItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // With chevron_imageView present and providerName_textView absent, id ends as
    // R.id.providerName_textView and providerSpecialty_textView is never checked.
    missingId: {
      id = R.id.chevron_imageView;
      ImageView chevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.providerName_textView;
      TextView providerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerNameTextView == null) {
        break missingId;
      }

      id = R.id.providerSpecialty_textView;
      TextView providerSpecialtyTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerSpecialtyTextView == null) {
        break missingId;
      }

      // The root cast comes after all lookups here, so a wrong root type is reported only once
      // every child was found.
      ConstraintLayout rowConstraintLayoutCareTeam = (ConstraintLayout) rootView;

      return new RowCareTeamCardViewListItemBinding((ConstraintLayout) rootView, chevronImageView,
          providerNameTextView, providerSpecialtyTextView, rowConstraintLayoutCareTeam);
    }
    // Builds the message from the resource name rather than the raw int, which can be matched to
    // the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
