/*
 * Exposes the views of the fragment_faqs layout as typed fields: a category list, an empty-state
 * text, a toolbar with its title, and two included sub-layouts held as their own binding objects.
 * Both inflate overloads lead into bind, which looks up each child under the root, wraps the two
 * included views by calling their bind methods, and only then builds the instance. A returned
 * object therefore has every field set, and its root must be a ConstraintLayout.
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

public final class FragmentFaqsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyAdapterTextView;

  @NonNull
  public final RecyclerView faqCategoriesRecyclerView;

  /**
   * Holds a binding object built from the included view, not the view itself.
   */
  @NonNull
  public final ReusableErrorLayoutBinding reusableErrorLayout;

  @NonNull
  public final ReusableLoadingLayoutBinding reusableLoadingLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  private FragmentFaqsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyAdapterTextView, @NonNull RecyclerView faqCategoriesRecyclerView,
      @NonNull ReusableErrorLayoutBinding reusableErrorLayout,
      @NonNull ReusableLoadingLayoutBinding reusableLoadingLayout, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.emptyAdapterTextView = emptyAdapterTextView;
    this.faqCategoriesRecyclerView = faqCategoriesRecyclerView;
    this.reusableErrorLayout = reusableErrorLayout;
    this.reusableLoadingLayout = reusableLoadingLayout;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done by addView below, and parent is passed
    // only so layout parameters are created for it. Passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.emptyAdapter_textView;
      // The return type of findChildViewById is inferred from the assignment, so a view of the
      // wrong class under this ID throws ClassCastException here instead of breaking out.
      TextView emptyAdapterTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyAdapterTextView == null) {
        break missingId;
      }

      id = R.id.faqCategories_recyclerView;
      RecyclerView faqCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqCategoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.reusable_error_layout;
      View reusableErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (reusableErrorLayout == null) {
        break missingId;
      }
      // The included view goes to its own binding's bind right away; if that nested bind throws,
      // the lookups below never run.
      ReusableErrorLayoutBinding binding_reusableErrorLayout = ReusableErrorLayoutBinding.bind(reusableErrorLayout);

      id = R.id.reusable_loading_layout;
      View reusableLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (reusableLoadingLayout == null) {
        break missingId;
      }
      // Same nesting as above; the order of lookups decides which problem is reported first when
      // several views are missing.
      ReusableLoadingLayoutBinding binding_reusableLoadingLayout = ReusableLoadingLayoutBinding.bind(reusableLoadingLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type passes every
      // check and then fails with ClassCastException.
      return new FragmentFaqsBinding((ConstraintLayout) rootView, emptyAdapterTextView,
          faqCategoriesRecyclerView, binding_reusableErrorLayout, binding_reusableLoadingLayout,
          toolbar, toolbarTitleTextView);
    }
    // getResourceName gives a package:type/entry form; with the toolbar absent, for example, the
    // name ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
