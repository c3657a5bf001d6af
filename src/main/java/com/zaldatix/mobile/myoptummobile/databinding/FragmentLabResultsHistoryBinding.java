/*
 * Holds typed references to the views of the lab results history layout so a fragment can use them
 * without its own id lookups. The two inflate methods create the layout and end in bind; bind can
 * also be called on a root inflated elsewhere. bind finds every required child by id, wraps the
 * included sub-layouts in their own binding objects, and builds the instance through the private
 * constructor. The first missing view stops it with an exception naming that id, so a returned
 * object never has an unset field.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentLabResultsHistoryBinding implements ViewBinding {
  /**
   * Root of the layout, obtained by casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses ReusableMyhealthErrorLayoutBinding, not the ReusableErrorLayoutBinding of the lab results
   * list binding, although both look up the same id name; code that handles the error view must go
   * through this type's fields.
   */
  @NonNull
  public final ReusableMyhealthErrorLayoutBinding errorLayout;

  @NonNull
  public final RecyclerView healthLabResultslist;

  @NonNull
  public final HorizontalScrollView labresultsSortBar;

  @NonNull
  public final ViewSortbyChipBinding labresultsSortby;

  @NonNull
  public final ReusableLimitedAccessLayoutBinding limitedAccessCardViewLabResults;

  @NonNull
  public final ProgressBar loadingContainer;

  @NonNull
  public final TextView loadingContainerText;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView noLabResult;

  @NonNull
  public final TextView textLabResultsPanelName;

  @NonNull
  public final ReusableHeaderToolbarLayoutBinding toolbarHeader;

  @NonNull
  public final TextView updatedLabresults;

  /**
   * Private so that only bind constructs instances, and only after each argument has been found.
   */
  private FragmentLabResultsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReusableMyhealthErrorLayoutBinding errorLayout,
      @NonNull RecyclerView healthLabResultslist, @NonNull HorizontalScrollView labresultsSortBar,
      @NonNull ViewSortbyChipBinding labresultsSortby,
      @NonNull ReusableLimitedAccessLayoutBinding limitedAccessCardViewLabResults,
      @NonNull ProgressBar loadingContainer, @NonNull TextView loadingContainerText,
      @NonNull TextView noDataText, @NonNull TextView noLabResult,
      @NonNull TextView textLabResultsPanelName,
      @NonNull ReusableHeaderToolbarLayoutBinding toolbarHeader,
      @NonNull TextView updatedLabresults) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.healthLabResultslist = healthLabResultslist;
    this.labresultsSortBar = labresultsSortBar;
    this.labresultsSortby = labresultsSortby;
    this.limitedAccessCardViewLabResults = limitedAccessCardViewLabResults;
    this.loadingContainer = loadingContainer;
    this.loadingContainerText = loadingContainerText;
    this.noDataText = noDataText;
    this.noLabResult = noLabResult;
    this.textLabResultsPanelName = textLabResultsPanelName;
    this.toolbarHeader = toolbarHeader;
    this.updatedLabresults = updatedLabresults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabResultsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabResultsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated history root is returned rather than the
    // parent; with attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_lab_results_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabResultsHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress; break leaves this block with id still set to the view that
    // was not found.
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind resolves the views inside the error include at once and can throw on its
      // own missing children before the later ids here are checked.
      ReusableMyhealthErrorLayoutBinding binding_errorLayout = ReusableMyhealthErrorLayoutBinding.bind(errorLayout);

      id = R.id.healthLabResultslist;
      RecyclerView healthLabResultslist = ViewBindings.findChildViewById(rootView, id);
      if (healthLabResultslist == null) {
        break missingId;
      }

      id = R.id.labresults_sort_bar;
      HorizontalScrollView labresultsSortBar = ViewBindings.findChildViewById(rootView, id);
      if (labresultsSortBar == null) {
        break missingId;
      }

      id = R.id.labresults_sortby;
      View labresultsSortby = ViewBindings.findChildViewById(rootView, id);
      if (labresultsSortby == null) {
        break missingId;
      }
      // The sort chip include is bound the same way, so its inner views are available through
      // labresultsSortby as soon as bind returns.
      ViewSortbyChipBinding binding_labresultsSortby = ViewSortbyChipBinding.bind(labresultsSortby);

      id = R.id.limitedAccess_cardView_labResults;
      View limitedAccessCardViewLabResults = ViewBindings.findChildViewById(rootView, id);
      if (limitedAccessCardViewLabResults == null) {
        break missingId;
      }
      ReusableLimitedAccessLayoutBinding binding_limitedAccessCardViewLabResults = ReusableLimitedAccessLayoutBinding.bind(limitedAccessCardViewLabResults);

      id = R.id.loadingContainer;
      ProgressBar loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loadingContainer_text;
      TextView loadingContainerText = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainerText == null) {
        break missingId;
      }

      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.noLabResult;
      TextView noLabResult = ViewBindings.findChildViewById(rootView, id);
      if (noLabResult == null) {
        break missingId;
      }

      id = R.id.text_lab_results_panel_name;
      TextView textLabResultsPanelName = ViewBindings.findChildViewById(rootView, id);
      if (textLabResultsPanelName == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      View toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }
      ReusableHeaderToolbarLayoutBinding binding_toolbarHeader = ReusableHeaderToolbarLayoutBinding.bind(toolbarHeader);

      id = R.id.updated_labresults;
      TextView updatedLabresults = ViewBindings.findChildViewById(rootView, id);
      if (updatedLabresults == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; six arguments are TextViews, so the order
      // must follow the constructor's parameters or values would land in the wrong fields without
      // a compile error.
      return new FragmentLabResultsHistoryBinding((ConstraintLayout) rootView, binding_errorLayout,
          healthLabResultslist, labresultsSortBar, binding_labresultsSortby,
          binding_limitedAccessCardViewLabResults, loadingContainer, loadingContainerText,
          noDataText, noLabResult, textLabResultsPanelName, binding_toolbarHeader,
          updatedLabresults);
    }
    // For example, if every view up to noDataText is found but noLabResult is not, id equals
    // R.id.noLabResult and the message ends with its full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
