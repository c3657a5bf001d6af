/*
 * Binds the category content layout. Its ConstraintLayout root holds a RecyclerView, two TextViews
 * and three includes: error, loading and toolbar. The toolbar here is itself an include, so bind
 * stores a ReusableRebrandToolbarBinding, not a Toolbar. The error and loading includes are found
 * under reusableErrorLayout and reusableLoadingLayout, not errorLayout and loadingLayout. bind
 * checks six IDs in order, wraps each include as soon as it is found, and throws a
 * NullPointerException naming the first missing ID.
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

public final class FragmentComposeCategoryContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final TextView forEmergencyTextView;

  @NonNull
  public final TextView infoMessageTextView;

  /**
   * Binding for the include found under R.id.reusableErrorLayout. Its inner views are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final ReusableErrorLayoutBinding reusableErrorLayout;

  @NonNull
  public final ReusableLoadingLayoutBinding reusableLoadingLayout;

  /**
   * Toolbar include binding; the toolbar's inner views are reached through this object.
   */
  @NonNull
  public final ReusableRebrandToolbarBinding topToolbar;

  private FragmentComposeCategoryContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentRecyclerView, @NonNull TextView forEmergencyTextView,
      @NonNull TextView infoMessageTextView,
      @NonNull ReusableErrorLayoutBinding reusableErrorLayout,
      @NonNull ReusableLoadingLayoutBinding reusableLoadingLayout,
      @NonNull ReusableRebrandToolbarBinding topToolbar) {
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
    this.forEmergencyTextView = forEmergencyTextView;
    this.infoMessageTextView = infoMessageTextView;
    this.reusableErrorLayout = reusableErrorLayout;
    this.reusableLoadingLayout = reusableLoadingLayout;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComposeCategoryContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComposeCategoryContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand when requested. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_compose_category_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComposeCategoryContentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the view whose ID is currently held in id as missing.
    int id;
    missingId: {
      // The plain views are checked before any include, so a missing content_recyclerView is
      // reported before any include is looked at.
      id = R.id.content_recyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.forEmergency_textView;
      TextView forEmergencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (forEmergencyTextView == null) {
        break missingId;
      }

      id = R.id.infoMessage_textView;
      TextView infoMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoMessageTextView == null) {
        break missingId;
      }

      id = R.id.reusableErrorLayout;
      View reusableErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (reusableErrorLayout == null) {
        break missingId;
      }
      ReusableErrorLayoutBinding binding_reusableErrorLayout = ReusableErrorLayoutBinding.bind(reusableErrorLayout);

      id = R.id.reusableLoadingLayout;
      View reusableLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (reusableLoadingLayout == null) {
        break missingId;
      }
      ReusableLoadingLayoutBinding binding_reusableLoadingLayout = ReusableLoadingLayoutBinding.bind(reusableLoadingLayout);

      id = R.id.top_toolbar;
      // Looked up as a plain View because top_toolbar is an include root here and is wrapped next.
      // The scheduling bindings look up the same ID directly as a Toolbar.
      View topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }
      ReusableRebrandToolbarBinding binding_topToolbar = ReusableRebrandToolbarBinding.bind(topToolbar);

      // Only reached when all six lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentComposeCategoryContentBinding((ConstraintLayout) rootView,
          contentRecyclerView, forEmergencyTextView, infoMessageTextView, binding_reusableErrorLayout,
          binding_reusableLoadingLayout, binding_topToolbar);
    }
    // If only reusableLoadingLayout is absent, id holds R.id.reusableLoadingLayout, and the
    // message ends in "<package>:id/reusableLoadingLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
