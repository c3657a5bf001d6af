/*
 * Binds the conditions_base_tabs layout to typed fields: inflate builds the view tree from the
 * layout resource, then bind looks up the list, the nested sort chip section, the empty-data text
 * and the top container by id and hands them to the private constructor. The sort chip section is
 * wrapped by ViewSortbyChipBinding.bind, so its children are reached through baseTabSortby rather
 * than through fields here. Once built, a binding only holds references and makes no further
 * lookups.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class ConditionsBaseTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activePastList;

  /**
   * Wraps the child view found under base_tab_sortby in its own binding, so this field is not the
   * view itself.
   */
  @NonNull
  public final ViewSortbyChipBinding baseTabSortby;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ConstraintLayout topLayout;

  private ConditionsBaseTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activePastList, @NonNull ViewSortbyChipBinding baseTabSortby,
      @NonNull TextView noDataText, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.activePastList = activePastList;
    this.baseTabSortby = baseTabSortby;
    this.noDataText = noDataText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionsBaseTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionsBaseTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params against
    // parent while this method decides on attaching; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.conditions_base_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionsBaseTabsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.activePastList;
      RecyclerView activePastList = ViewBindings.findChildViewById(rootView, id);
      if (activePastList == null) {
        break missingId;
      }

      id = R.id.base_tab_sortby;
      View baseTabSortby = ViewBindings.findChildViewById(rootView, id);
      if (baseTabSortby == null) {
        break missingId;
      }
      // The nested section is bound as soon as its container is found, ahead of the remaining
      // lookups for noDataText and topLayout.
      ViewSortbyChipBinding binding_baseTabSortby = ViewSortbyChipBinding.bind(baseTabSortby);

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast, so bind expects a ConstraintLayout root; any other view type throws
      // ClassCastException here even when every child was found.
      return new ConditionsBaseTabsBinding((ConstraintLayout) rootView, activePastList,
          binding_baseTabSortby, noDataText, topLayout);
    }
    // Reached only through a break, with id still holding the lookup that failed, e.g. if
    // noDataText is absent the message names noDataText, and topLayout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
