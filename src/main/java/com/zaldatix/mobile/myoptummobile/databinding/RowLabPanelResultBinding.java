/*
 * Turns the row_lab_panel_result layout into typed fields. inflate builds the view tree and passes
 * its root to bind. bind finds the results container, the date, the title and the history text
 * view by id, and it exposes the root twice: as getRoot() and as parentLayout. Any missing id
 * stops binding with a NullPointerException that names it.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class RowLabPanelResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as the compat linear layout, so the view under lab_results_layout must be that
   * class or a subclass, or the lookup's inferred cast fails.
   */
  @NonNull
  public final LinearLayoutCompat labResultsLayout;

  @NonNull
  public final TextView panelDate;

  @NonNull
  public final TextView panelTitle;

  /**
   * This is the root itself, not a child, and the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView viewHistoryButton;

  private RowLabPanelResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat labResultsLayout, @NonNull TextView panelDate,
      @NonNull TextView panelTitle, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView viewHistoryButton) {
    this.rootView = rootView;
    this.labResultsLayout = labResultsLayout;
    this.panelDate = panelDate;
    this.panelTitle = panelTitle;
    this.parentLayout = parentLayout;
    this.viewHistoryButton = viewHistoryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static RowLabPanelResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLabPanelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added afterwards if requested, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_lab_panel_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLabPanelResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.lab_results_layout;
      LinearLayoutCompat labResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (labResultsLayout == null) {
        break missingId;
      }

      id = R.id.panel_date;
      TextView panelDate = ViewBindings.findChildViewById(rootView, id);
      if (panelDate == null) {
        break missingId;
      }

      id = R.id.panel_title;
      TextView panelTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      // The cast sits between lookups. When the date is missing, the NullPointerException comes
      // first. When the first three views exist but the root is not a ConstraintLayout, a
      // ClassCastException is thrown here before view_history_button is checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.view_history_button;
      TextView viewHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryButton == null) {
        break missingId;
      }

      // The root is cast a second time here, and the result is the same object already held as
      // parentLayout.
      return new RowLabPanelResultBinding((ConstraintLayout) rootView, labResultsLayout, panelDate,
          panelTitle, parentLayout, viewHistoryButton);
    }
    // This is reached only through a break, so id names the first lookup that returned null in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
