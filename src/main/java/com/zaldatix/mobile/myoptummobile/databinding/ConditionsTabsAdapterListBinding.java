/*
 * Binds one row of the conditions_tabs_adapter_list layout: inflate creates the row from the
 * layout resource, and bind resolves its two icons and two text views by id under a
 * ConstraintLayout root. The row container is exposed twice, through getRoot and through
 * rowMyhealthItemList, and both refer to the same ConstraintLayout. Each instance keeps fixed
 * references, so callers can set title and subTitle repeatedly without searching the view tree
 * again.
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

public final class ConditionsTabsAdapterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronImageview;

  @NonNull
  public final ImageView infoIconImageview;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rowMyhealthItemList;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ConditionsTabsAdapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronImageview, @NonNull ImageView infoIconImageview,
      @NonNull ConstraintLayout rowMyhealthItemList, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.chevronImageview = chevronImageview;
    this.infoIconImageview = infoIconImageview;
    this.rowMyhealthItemList = rowMyhealthItemList;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionsTabsAdapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionsTabsAdapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and attachToParent true
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.conditions_tabs_adapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionsTabsAdapterListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.chevron_imageview;
      // Lookups run in field order, so a row missing both icons reports chevron_imageview and
      // never reaches infoIcon_imageview.
      ImageView chevronImageview = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageview == null) {
        break missingId;
      }

      id = R.id.infoIcon_imageview;
      ImageView infoIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (infoIconImageview == null) {
        break missingId;
      }

      // No lookup is made for this field: it is the root view cast, so it can never be the
      // reported missing id, and a root that is not a ConstraintLayout throws ClassCastException
      // here, before subTitle is checked.
      ConstraintLayout rowMyhealthItemList = (ConstraintLayout) rootView;

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ConditionsTabsAdapterListBinding((ConstraintLayout) rootView, chevronImageview,
          infoIconImageview, rowMyhealthItemList, subTitle, title);
    }
    // id holds the id whose lookup returned null; for a row without a subTitle view the message
    // ends in id/subTitle and title is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
