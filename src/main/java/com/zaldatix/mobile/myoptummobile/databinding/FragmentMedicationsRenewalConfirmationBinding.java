/*
 * Holds typed references to the views of the fragment_medications_renewal_confirmation layout: a
 * list, a loading container with a progress spinner, a toolbar and a title text view. The inflate
 * overloads create the view tree and pass its root to bind. bind checks each of the five required
 * ids in order and either builds the binding through the private constructor or throws an
 * exception naming the first id it cannot find.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentMedicationsRenewalConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final ConstraintLayout loadingContainerConstraintLayout;

  @NonNull
  public final ProgressBar progressBrandedProgressSpinner;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final Toolbar topToolbar;

  private FragmentMedicationsRenewalConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentRecyclerView,
      @NonNull ConstraintLayout loadingContainerConstraintLayout,
      @NonNull ProgressBar progressBrandedProgressSpinner,
      @NonNull TextView toolbarTitleTextView, @NonNull Toolbar topToolbar) {
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
    this.loadingContainerConstraintLayout = loadingContainerConstraintLayout;
    this.progressBrandedProgressSpinner = progressBrandedProgressSpinner;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.topToolbar = topToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicationsRenewalConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("InflateParams")
  @NonNull
  public static FragmentMedicationsRenewalConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate always returns the layout root. Attaching
    // happens below only when asked, and then it needs a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_medications_renewal_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicationsRenewalConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with the id of that view.
    int id;
    // Each id is assigned just before its lookup, so when a lookup fails and breaks out of this
    // block, id names exactly that view.
    missingId: {
      id = R.id.content_recyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingContainer_constraintLayout;
      ConstraintLayout loadingContainerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.progress_brandedProgressSpinner;
      ProgressBar progressBrandedProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressBrandedProgressSpinner == null) {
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

      // Fails with ClassCastException if the layout root is not a ConstraintLayout, even when all
      // five children were found.
      return new FragmentMedicationsRenewalConfirmationBinding((ConstraintLayout) rootView,
          contentRecyclerView, loadingContainerConstraintLayout, progressBrandedProgressSpinner,
          toolbarTitleTextView, topToolbar);
    }
    // Example: with the spinner absent, id is R.id.progress_brandedProgressSpinner, and the
    // message ends with a resource name of the form package:id/progress_brandedProgressSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
