/*
 * Binds the views of the provider selection screen, including the list that shows provider
 * options, to typed fields. inflate creates the layout and hands its root to bind. bind finds each
 * required view by id, wraps the included error and loading layouts in their binding objects, and
 * builds the instance through the private constructor. If any id is absent, bind throws with that
 * id's resource name, so no partly bound object is returned.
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

public final class FragmentCareSchedulingProviderSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseProvidersTitleTextView;

  @NonNull
  public final TextView emergencyTitleTextView;

  @NonNull
  public final ReusableErrorLayoutBinding errorLayout;

  @NonNull
  public final ReusableLoadingLayoutBinding loadingLayout;

  @NonNull
  public final TextView providerNotAvailableTextView;

  /**
   * Exposed as a RecyclerView so callers can attach an adapter and layout manager; this binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView providerOptionResultsRecyclerView;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final Toolbar topToolbar;

  /**
   * Private and unchecked; bind is its only caller and passes a found view for each argument.
   */
  private FragmentCareSchedulingProviderSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseProvidersTitleTextView, @NonNull TextView emergencyTitleTextView,
      @NonNull ReusableErrorLayoutBinding errorLayout,
      @NonNull ReusableLoadingLayoutBinding loadingLayout,
      @NonNull TextView providerNotAvailableTextView,
      @NonNull RecyclerView providerOptionResultsRecyclerView,
      @NonNull TextView toolbarTitleTextView, @NonNull Toolbar topToolbar) {
    this.rootView = rootView;
    this.chooseProvidersTitleTextView = chooseProvidersTitleTextView;
    this.emergencyTitleTextView = emergencyTitleTextView;
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.providerNotAvailableTextView = providerNotAvailableTextView;
    this.providerOptionResultsRecyclerView = providerOptionResultsRecyclerView;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCareSchedulingProviderSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot derive layout params for the root, so the root
    // element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCareSchedulingProviderSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind gets the layout root rather than the parent that an
    // attached inflate would return.
    View root = inflater.inflate(R.layout.fragment_care_scheduling_provider_select, parent, false);
    if (attachToParent) {
      // Dereferences parent unchecked, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCareSchedulingProviderSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Reaching the return at the end of this block means all eight required views were found. Any
    // break jumps past it with id set to the failed one.
    missingId: {
      id = R.id.chooseProvidersTitle_textView;
      TextView chooseProvidersTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseProvidersTitleTextView == null) {
        break missingId;
      }

      id = R.id.emergencyTitle_textView;
      TextView emergencyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emergencyTitleTextView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Built right after its null check; errors raised by the nested bind escape directly, not
      // via the missing-id message.
      ReusableErrorLayoutBinding binding_errorLayout = ReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ReusableLoadingLayoutBinding binding_loadingLayout = ReusableLoadingLayoutBinding.bind(loadingLayout);

      id = R.id.providerNotAvailable_textView;
      TextView providerNotAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerNotAvailableTextView == null) {
        break missingId;
      }

      id = R.id.providerOptionResults_recyclerView;
      // Assignment to RecyclerView casts the found view, so an id on a view of another class
      // throws ClassCastException here, not the missing-view exception.
      RecyclerView providerOptionResultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (providerOptionResultsRecyclerView == null) {
        break missingId;
      }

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

      // rootView is cast to ConstraintLayout only at this point, after every lookup has succeeded.
      return new FragmentCareSchedulingProviderSelectBinding((ConstraintLayout) rootView,
          chooseProvidersTitleTextView, emergencyTitleTextView, binding_errorLayout,
          binding_loadingLayout, providerNotAvailableTextView, providerOptionResultsRecyclerView,
          toolbarTitleTextView, topToolbar);
    }
    // getResourceName yields a package:type/entry string for id, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
