/*
 * Wraps the reusable loading layout, a ConstraintLayout holding a progress spinner and a text
 * label, in a holder with typed fields so callers reach those views without repeated id lookups.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or call bind on a view tree they already have. bind checks each required child in turn and
 * fails at once, naming the resource of the first child it cannot find.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class ReusableLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: the layout's top-level view is also the container, so no child lookup
   * backs this field.
   */
  @NonNull
  public final ConstraintLayout loadingContainerConstraintLayout;

  @NonNull
  public final ProgressBar progressBrandedProgressSpinner;

  @NonNull
  public final TextView progressBrandedProgressSpinnerText;

  private ReusableLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingContainerConstraintLayout,
      @NonNull ProgressBar progressBrandedProgressSpinner,
      @NonNull TextView progressBrandedProgressSpinnerText) {
    this.rootView = rootView;
    this.loadingContainerConstraintLayout = loadingContainerConstraintLayout;
    this.progressBrandedProgressSpinner = progressBrandedProgressSpinner;
    this.progressBrandedProgressSpinnerText = progressBrandedProgressSpinnerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReusableLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReusableLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view yet. Attaching is done by hand below, so bind always receives the
    // inflated root and not the parent. A true attachToParent needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.reusable_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReusableLoadingLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // Casts without a lookup; rootView must itself be a ConstraintLayout, or this throws
      // ClassCastException before any child is checked.
      ConstraintLayout loadingContainerConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.progress_brandedProgressSpinner;
      ProgressBar progressBrandedProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressBrandedProgressSpinner == null) {
        break missingId;
      }

      id = R.id.progress_brandedProgressSpinner_text;
      TextView progressBrandedProgressSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (progressBrandedProgressSpinnerText == null) {
        break missingId;
      }

      return new ReusableLoadingLayoutBinding((ConstraintLayout) rootView,
          loadingContainerConstraintLayout, progressBrandedProgressSpinner,
          progressBrandedProgressSpinnerText);
    }
    // getResourceName turns the int id into its full resource name. For example, if the spinner is
    // absent, the message ends with id/progress_brandedProgressSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
