/*
 * Gathers the widgets of the billing tab layout, a list, sort controls and an error message row,
 * into typed final fields. inflate creates the tree from R.layout.fragment_base_billing_tab, and
 * bind looks up the eight required children in a fixed order. bind calls the private constructor
 * only when all eight are present, and otherwise throws naming the first missing id.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentBaseBillingTabBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activePastList;

  @NonNull
  public final ImageView errorInfo;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout errorMessageLayout;

  @NonNull
  public final TextView sortList;

  @NonNull
  public final TextView sortedBy;

  @NonNull
  public final ConstraintLayout sortedByLayout;

  /**
   * Found among the root's descendants by id, so it is a separate view from rootView, though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private; bind calls it only after every lookup has returned non-null.
   */
  private FragmentBaseBillingTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activePastList, @NonNull ImageView errorInfo,
      @NonNull TextView errorMessage, @NonNull LinearLayout errorMessageLayout,
      @NonNull TextView sortList, @NonNull TextView sortedBy,
      @NonNull ConstraintLayout sortedByLayout, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.activePastList = activePastList;
    this.errorInfo = errorInfo;
    this.errorMessage = errorMessage;
    this.errorMessageLayout = errorMessageLayout;
    this.sortList = sortList;
    this.sortedBy = sortedBy;
    this.sortedByLayout = sortedByLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBillingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentBaseBillingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root itself for binding; parent, if
    // given, only provides layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_base_billing_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBillingTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block through the break and reaches the throw; the return inside
    // runs only when all eight views exist.
    missingId: {
      // Order decides what is reported: if errorMessage and sortList were both missing,
      // errorMessage is named because it is checked first.
      id = R.id.activePastList;
      RecyclerView activePastList = ViewBindings.findChildViewById(rootView, id);
      if (activePastList == null) {
        break missingId;
      }

      id = R.id.error_info;
      ImageView errorInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorInfo == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorMessageLayout;
      LinearLayout errorMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageLayout == null) {
        break missingId;
      }

      id = R.id.sortList;
      TextView sortList = ViewBindings.findChildViewById(rootView, id);
      if (sortList == null) {
        break missingId;
      }

      id = R.id.sortedBy;
      TextView sortedBy = ViewBindings.findChildViewById(rootView, id);
      if (sortedBy == null) {
        break missingId;
      }

      id = R.id.sortedByLayout;
      ConstraintLayout sortedByLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortedByLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last and throws ClassCastException if the layout root is
      // another type.
      return new FragmentBaseBillingTabBinding((ConstraintLayout) rootView, activePastList,
          errorInfo, errorMessage, errorMessageLayout, sortList, sortedBy, sortedByLayout,
          topLayout);
    }
    // id keeps the id of the lookup that failed, and getResourceName gives its full
    // package:type/entry name for the message, ending in, for example, id/sortedByLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
