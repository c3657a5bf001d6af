/*
 * Gives typed access to the six child views of the row_my_health_home_page_list layout: four texts
 * for category, description, value and reported date, and two images for a category icon and a
 * chevron. inflate builds the view tree and passes its root to bind. bind fetches each child by id
 * in a fixed order. It returns a holder only when all six are found, and throws on the first one
 * that is missing. Unlike several sibling bindings, this one keeps no second field that aliases
 * the root ConstraintLayout.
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

public final class RowMyHealthHomePageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateReportedValue;

  @NonNull
  public final TextView myHealthCategory;

  @NonNull
  public final ImageView myHealthCategoryImageView;

  @NonNull
  public final ImageView myHealthChevronImageView;

  @NonNull
  public final TextView myHealthDescription;

  @NonNull
  public final TextView myHealthValue;

  private RowMyHealthHomePageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateReportedValue, @NonNull TextView myHealthCategory,
      @NonNull ImageView myHealthCategoryImageView, @NonNull ImageView myHealthChevronImageView,
      @NonNull TextView myHealthDescription, @NonNull TextView myHealthValue) {
    this.rootView = rootView;
    this.dateReportedValue = dateReportedValue;
    this.myHealthCategory = myHealthCategory;
    this.myHealthCategoryImageView = myHealthCategoryImageView;
    this.myHealthChevronImageView = myHealthChevronImageView;
    this.myHealthDescription = myHealthDescription;
    this.myHealthValue = myHealthValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyHealthHomePageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container. Callers that need
    // them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyHealthHomePageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The root is added to the parent only by the addView
    // call below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.row_my_health_home_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyHealthHomePageListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step overwrites id before the lookup. After a break, id names exactly the child that
      // was not found.
      id = R.id.dateReportedValue;
      TextView dateReportedValue = ViewBindings.findChildViewById(rootView, id);
      if (dateReportedValue == null) {
        break missingId;
      }

      id = R.id.myHealthCategory;
      TextView myHealthCategory = ViewBindings.findChildViewById(rootView, id);
      if (myHealthCategory == null) {
        break missingId;
      }

      id = R.id.myHealthCategoryImageView;
      // Two ImageViews are fetched here. A view with this id that is not an ImageView makes the
      // assignment throw ClassCastException, not break out.
      ImageView myHealthCategoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (myHealthCategoryImageView == null) {
        break missingId;
      }

      id = R.id.myHealthChevronImageView;
      ImageView myHealthChevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (myHealthChevronImageView == null) {
        break missingId;
      }

      id = R.id.myHealthDescription;
      TextView myHealthDescription = ViewBindings.findChildViewById(rootView, id);
      if (myHealthDescription == null) {
        break missingId;
      }

      id = R.id.myHealthValue;
      TextView myHealthValue = ViewBindings.findChildViewById(rootView, id);
      if (myHealthValue == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new RowMyHealthHomePageListBinding((ConstraintLayout) rootView, dateReportedValue,
          myHealthCategory, myHealthCategoryImageView, myHealthChevronImageView, myHealthDescription,
          myHealthValue);
    }
    // Example: the first five children exist but myHealthValue does not. The last assignment
    // leaves id as R.id.myHealthValue, and the message reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
