/*
 * Binds the visit reasons layout: a ConstraintLayout root with a toolbar, its title text, a second
 * title TextView, a RecyclerView and the error and loading includes. inflate produces the root and
 * hands it to bind. bind checks six child IDs in order and only then calls the private
 * constructor. If one is absent, the search stops there and a NullPointerException names its
 * resource ID, so no instance ever holds a missing view.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentCareSchedulingVisitReasonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReusableErrorLayoutBinding errorLayout;

  @NonNull
  public final ReusableLoadingLayoutBinding loadingLayout;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final Toolbar topToolbar;

  /**
   * Found under visitReasons_recyclerView. The lookup only checks that the view exists and sets no
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView visitReasonsRecyclerView;

  @NonNull
  public final TextView visitReasonsTitleTextView;

  /**
   * Reachable only through bind, so each argument has already passed its null check.
   */
  private FragmentCareSchedulingVisitReasonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReusableErrorLayoutBinding errorLayout,
      @NonNull ReusableLoadingLayoutBinding loadingLayout,
      @NonNull TextView toolbarTitleTextView, @NonNull Toolbar topToolbar,
      @NonNull RecyclerView visitReasonsRecyclerView,
      @NonNull TextView visitReasonsTitleTextView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.topToolbar = topToolbar;
    this.visitReasonsRecyclerView = visitReasonsRecyclerView;
    this.visitReasonsTitleTextView = visitReasonsTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCareSchedulingVisitReasonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the caller must
    // place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareSchedulingVisitReasonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. Attaching is done afterwards by addView, which needs a
    // non-null parent, and bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_care_scheduling_visit_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareSchedulingVisitReasonsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the view whose ID is currently held in id as missing.
    int id;
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The raw include view is wrapped immediately, and only the wrapper is kept for the
      // constructor.
      ReusableErrorLayoutBinding binding_errorLayout = ReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ReusableLoadingLayoutBinding binding_loadingLayout = ReusableLoadingLayoutBinding.bind(loadingLayout);

      // id is reassigned before every lookup, so a break at any step reports exactly the ID being
      // searched.
      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.top_toolbar;
      Toolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.visitReasons_recyclerView;
      RecyclerView visitReasonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (visitReasonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.visitReasonsTitle_textView;
      TextView visitReasonsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitReasonsTitleTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException,
      // even though all six children were found.
      return new FragmentCareSchedulingVisitReasonsBinding((ConstraintLayout) rootView,
          binding_errorLayout, binding_loadingLayout, toolbarTitleTextView, topToolbar,
          visitReasonsRecyclerView, visitReasonsTitleTextView);
    }
    // For example, if only visitReasonsTitle_textView is absent, the message names
    // "<package>:id/visitReasonsTitle_textView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
