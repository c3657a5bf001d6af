/*
 * Inflates or binds the care scheduling questions layout and exposes its required child views as
 * typed final fields. Both inflate overloads end in bind. bind looks up each ID under the root in
 * a fixed order, wraps the error and loading includes in their own binding types, and calls the
 * private constructor only after every lookup has succeeded. The first absent view stops the
 * search and throws a NullPointerException naming that view's resource ID. The root must be a
 * NestedScrollView, and the same object is exposed again as scrollView.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentCareSchedulingQuestionsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the include's own binding, built from the view found under R.id.errorLayout, not the raw
   * included view.
   */
  @NonNull
  public final ReusableErrorLayoutBinding errorLayout;

  @NonNull
  public final ReusableLoadingLayoutBinding loadingLayout;

  @NonNull
  public final TextView schedulingDateQuestionsContent;

  @NonNull
  public final RecyclerView schedulingDateQuestionsRecycler;

  /**
   * Same object as rootView, because bind takes it by casting the root instead of searching the
   * children.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final Toolbar topToolbar;

  private FragmentCareSchedulingQuestionsBinding(@NonNull NestedScrollView rootView,
      @NonNull ReusableErrorLayoutBinding errorLayout,
      @NonNull ReusableLoadingLayoutBinding loadingLayout,
      @NonNull TextView schedulingDateQuestionsContent,
      @NonNull RecyclerView schedulingDateQuestionsRecycler,
      @NonNull NestedScrollView scrollView, @NonNull TextView toolbarTitleTextView,
      @NonNull Toolbar topToolbar) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.schedulingDateQuestionsContent = schedulingDateQuestionsContent;
    this.schedulingDateQuestionsRecycler = schedulingDateQuestionsRecycler;
    this.scrollView = scrollView;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters from a
   * container; the caller places it, for example by returning it as a fragment's view.
   */
  @NonNull
  public static FragmentCareSchedulingQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareSchedulingQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand, so the returned root is the layout's own
    // root and not the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_care_scheduling_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareSchedulingQuestionsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the view whose ID is currently held in id as missing.
    int id;
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ReusableErrorLayoutBinding binding_errorLayout = ReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ReusableLoadingLayoutBinding binding_loadingLayout = ReusableLoadingLayoutBinding.bind(loadingLayout);

      id = R.id.scheduling_date_questions_content;
      TextView schedulingDateQuestionsContent = ViewBindings.findChildViewById(rootView, id);
      if (schedulingDateQuestionsContent == null) {
        break missingId;
      }

      id = R.id.scheduling_date_questions_recycler;
      RecyclerView schedulingDateQuestionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (schedulingDateQuestionsRecycler == null) {
        break missingId;
      }

      // This step has no lookup or null check because the scroll view is the root itself. A root
      // of any other type throws ClassCastException here, before the toolbar title and toolbar are
      // checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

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

      return new FragmentCareSchedulingQuestionsBinding((NestedScrollView) rootView,
          binding_errorLayout, binding_loadingLayout, schedulingDateQuestionsContent,
          schedulingDateQuestionsRecycler, scrollView, toolbarTitleTextView, topToolbar);
    }
    // getResourceName gives the full name, so if only the toolbar is absent the message ends in
    // "<package>:id/top_toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
