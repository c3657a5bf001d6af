/*
 * Holds typed references to the views of the lab results list layout so a fragment can reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves each required child by id, wraps the included sub-layouts in their own binding objects,
 * and hands everything to the private constructor. An instance is therefore only ever returned
 * with every field set; if a view is absent, bind throws instead of returning a partly filled
 * object.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentLabResultsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so a root of
   * any other type fails with a ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of an included sub-layout rather than a plain view, built by
   * ReusableErrorLayoutBinding.bind, so the views inside the include are resolved at the same time
   * as this object.
   */
  @NonNull
  public final ReusableErrorLayoutBinding errorLayout;

  @NonNull
  public final RecyclerView healthLabResultslist;

  @NonNull
  public final TextView labResultsAEMText;

  /**
   * Like errorLayout, this field and labresultsSortby, limitedAccessCardViewLabResults and
   * toolbarHeader hold nested binding objects whose own fields reach the views inside each
   * include.
   */
  @NonNull
  public final ViewFilterChipBinding labresultsFilter;

  @NonNull
  public final ImageView labresultsMainFilter;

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
  public final TextView noLabResult;

  @NonNull
  public final TextView noLabResultTest;

  @NonNull
  public final ReusableHeaderToolbarLayoutBinding toolbarHeader;

  @NonNull
  public final TextView updatedLabresults;

  /**
   * Private so that instances come only from bind, after each argument has been checked for null;
   * the constructor itself stores the references without checks.
   */
  private FragmentLabResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReusableErrorLayoutBinding errorLayout,
      @NonNull RecyclerView healthLabResultslist, @NonNull TextView labResultsAEMText,
      @NonNull ViewFilterChipBinding labresultsFilter, @NonNull ImageView labresultsMainFilter,
      @NonNull HorizontalScrollView labresultsSortBar, @NonNull ViewSortbyChipBinding labresultsSortby,
      @NonNull ReusableLimitedAccessLayoutBinding limitedAccessCardViewLabResults,
      @NonNull ProgressBar loadingContainer, @NonNull TextView loadingContainerText,
      @NonNull TextView noLabResult, @NonNull TextView noLabResultTest,
      @NonNull ReusableHeaderToolbarLayoutBinding toolbarHeader,
      @NonNull TextView updatedLabresults) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.healthLabResultslist = healthLabResultslist;
    this.labResultsAEMText = labResultsAEMText;
    this.labresultsFilter = labresultsFilter;
    this.labresultsMainFilter = labresultsMainFilter;
    this.labresultsSortBar = labresultsSortBar;
    this.labresultsSortby = labresultsSortby;
    this.limitedAccessCardViewLabResults = limitedAccessCardViewLabResults;
    this.loadingContainer = loadingContainer;
    this.loadingContainerText = loadingContainerText;
    this.noLabResult = noLabResult;
    this.noLabResultTest = noLabResultTest;
    this.toolbarHeader = toolbarHeader;
    this.updatedLabresults = updatedLabresults;
  }

  /**
   * Returns the same root instance on every call, which is the view the fragment shows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the root element are not
   * applied to the returned view until the caller adds it to a container.
   */
  @NonNull
  public static FragmentLabResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attachment is done by hand afterwards, so the returned
    // root is the inflated view itself rather than the parent; parent is still passed so its
    // layout params can be generated. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_lab_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required children of an existing root without inflating anything, so the root
   * must carry every id below with a matching view type.
   */
  @NonNull
  public static FragmentLabResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and break leaves the
    // labelled block, id still holds the id that failed and the code after the block can name it.
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The include's binding is created right after its container is found; that nested bind can
      // throw on its own missing views before the remaining ids here are checked.
      ReusableErrorLayoutBinding binding_errorLayout = ReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.healthLabResultslist;
      RecyclerView healthLabResultslist = ViewBindings.findChildViewById(rootView, id);
      if (healthLabResultslist == null) {
        break missingId;
      }

      id = R.id.labResultsAEMText;
      TextView labResultsAEMText = ViewBindings.findChildViewById(rootView, id);
      if (labResultsAEMText == null) {
        break missingId;
      }

      id = R.id.labresults_filter;
      View labresultsFilter = ViewBindings.findChildViewById(rootView, id);
      if (labresultsFilter == null) {
        break missingId;
      }
      ViewFilterChipBinding binding_labresultsFilter = ViewFilterChipBinding.bind(labresultsFilter);

      id = R.id.labresults_main_filter;
      ImageView labresultsMainFilter = ViewBindings.findChildViewById(rootView, id);
      if (labresultsMainFilter == null) {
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

      id = R.id.noLabResult;
      TextView noLabResult = ViewBindings.findChildViewById(rootView, id);
      if (noLabResult == null) {
        break missingId;
      }

      id = R.id.noLabResultTest;
      TextView noLabResultTest = ViewBindings.findChildViewById(rootView, id);
      if (noLabResultTest == null) {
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

      // Reached only when all fourteen lookups succeeded; the order of arguments must match the
      // constructor's parameter order, since several share the type TextView and a swap would
      // still compile.
      return new FragmentLabResultsBinding((ConstraintLayout) rootView, binding_errorLayout,
          healthLabResultslist, labResultsAEMText, binding_labresultsFilter, labresultsMainFilter,
          labresultsSortBar, binding_labresultsSortby, binding_limitedAccessCardViewLabResults,
          loadingContainer, loadingContainerText, noLabResult, noLabResultTest,
          binding_toolbarHeader, updatedLabresults);
    }
    // For example, if errorLayout and healthLabResultslist are found but labResultsAEMText is not,
    // id equals R.id.labResultsAEMText here and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
