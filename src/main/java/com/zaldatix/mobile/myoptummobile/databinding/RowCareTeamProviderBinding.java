/*
 * Binds the row_care_team_provider layout: a ConstraintLayout root, exposed by getRoot and as
 * providerRowConstraintLayout, plus four children found by id. Inflating goes through bind, and
 * bind alone calls the private constructor after each lookup succeeds, so a binding never holds a
 * null view. Beyond these final references an instance keeps no state.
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

public final class RowCareTeamProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImageView;

  /**
   * Matched by divider_view, so renaming that id in the layout makes bind throw.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView providerNameTextView;

  /**
   * Alias of rootView, assigned by a cast.
   */
  @NonNull
  public final ConstraintLayout providerRowConstraintLayout;

  @NonNull
  public final TextView providerTypeTextView;

  private RowCareTeamProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImageView, @NonNull View dividerView,
      @NonNull TextView providerNameTextView,
      @NonNull ConstraintLayout providerRowConstraintLayout,
      @NonNull TextView providerTypeTextView) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.dividerView = dividerView;
    this.providerNameTextView = providerNameTextView;
    this.providerRowConstraintLayout = providerRowConstraintLayout;
    this.providerTypeTextView = providerTypeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCareTeamProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller supplies layout params when adding the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCareTeamProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the row itself. When attachToParent is
    // set, the row is added to parent below.
    View root = inflater.inflate(R.layout.row_care_team_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCareTeamProviderBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // The block exits at the first absent view, with id naming it. For example, a layout lacking
    // check_imageView reports that id even if divider_view is also gone.
    missingId: {
      id = R.id.check_imageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.providerName_textView;
      TextView providerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerNameTextView == null) {
        break missingId;
      }

      // Cast before the providerType_textView lookup, so a root of another type throws
      // ClassCastException ahead of that check.
      ConstraintLayout providerRowConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.providerType_textView;
      TextView providerTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerTypeTextView == null) {
        break missingId;
      }

      return new RowCareTeamProviderBinding((ConstraintLayout) rootView, checkImageView, dividerView,
          providerNameTextView, providerRowConstraintLayout, providerTypeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the package:id/entry name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
