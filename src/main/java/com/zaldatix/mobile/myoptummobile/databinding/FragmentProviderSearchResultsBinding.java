/*
 * Holds typed references to the views of the provider search results layout, so callers need no id
 * lookups of their own. Either inflate overload creates the view tree and hands its root to bind.
 * bind resolves each required child by id in a fixed order and only then calls the private
 * constructor, so every public field of a returned instance is non-null. The root is stored
 * privately, reached through getRoot, and also exposed as providerSearchContentContainer. A root
 * that is not a ConstraintLayout, or a missing required id, produces an exception instead of a
 * partial binding.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.zaldatix.mobile.myoptummobile.R;
import com.zaldatix.mobile.myoptummobile.presentation.fragment.profile.providerSearch.mapUtils.MapWrapperLayout;

public final class FragmentProviderSearchResultsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private, returned by getRoot, and the same object that bind
   * stores in providerSearchContentContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeIconImageView;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final TextView bottomButtonTextView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout emptySearchResultsContainer;

  @NonNull
  public final ImageView filtersImageView;

  @NonNull
  public final ConstraintLayout layoutAllResults;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final ConstraintLayout mapRowConstraintLayout;

  /**
   * bind only checks that this view exists; this class calls none of the map view's lifecycle
   * methods.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Typed as the app's own MapWrapperLayout, so the view at this id must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final MapWrapperLayout mapWrapper;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ConstraintLayout providerResultsFilterConstraintLayout;

  @NonNull
  public final ConstraintLayout providerResultsHeaderRowConstraintLayout;

  /**
   * Not a separate child: bind fills it with the root itself, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout providerSearchContentContainer;

  @NonNull
  public final TextView resultsSubtitleTextView;

  @NonNull
  public final TextView resultsTitleTextView;

  @NonNull
  public final TextView searchResultsHeaderTextView;

  @NonNull
  public final RecyclerView searchResultsList;

  @NonNull
  public final Toolbar standardToolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView viewSetterListimageView;

  @NonNull
  public final TextView viewSetterListtextView;

  @NonNull
  public final ImageView viewSetterMapimageView;

  @NonNull
  public final TextView viewSetterMaptextView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores the arguments and checks nothing itself.
   */
  private FragmentProviderSearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeIconImageView, @NonNull TextView badgeTextView,
      @NonNull TextView bottomButtonTextView, @NonNull ImageView closeButton,
      @NonNull ConstraintLayout emptySearchResultsContainer, @NonNull ImageView filtersImageView,
      @NonNull ConstraintLayout layoutAllResults, @NonNull ConstraintLayout loadingContainer,
      @NonNull ConstraintLayout mapRowConstraintLayout, @NonNull MapView mapView,
      @NonNull MapWrapperLayout mapWrapper, @NonNull ProgressBar progress,
      @NonNull TextView progressText,
      @NonNull ConstraintLayout providerResultsFilterConstraintLayout,
      @NonNull ConstraintLayout providerResultsHeaderRowConstraintLayout,
      @NonNull ConstraintLayout providerSearchContentContainer,
      @NonNull TextView resultsSubtitleTextView, @NonNull TextView resultsTitleTextView,
      @NonNull TextView searchResultsHeaderTextView, @NonNull RecyclerView searchResultsList,
      @NonNull Toolbar standardToolbar, @NonNull TextView toolbarTitle,
      @NonNull ImageView viewSetterListimageView, @NonNull TextView viewSetterListtextView,
      @NonNull ImageView viewSetterMapimageView, @NonNull TextView viewSetterMaptextView) {
    this.rootView = rootView;
    this.badgeIconImageView = badgeIconImageView;
    this.badgeTextView = badgeTextView;
    this.bottomButtonTextView = bottomButtonTextView;
    this.closeButton = closeButton;
    this.emptySearchResultsContainer = emptySearchResultsContainer;
    this.filtersImageView = filtersImageView;
    this.layoutAllResults = layoutAllResults;
    this.loadingContainer = loadingContainer;
    this.mapRowConstraintLayout = mapRowConstraintLayout;
    this.mapView = mapView;
    this.mapWrapper = mapWrapper;
    this.progress = progress;
    this.progressText = progressText;
    this.providerResultsFilterConstraintLayout = providerResultsFilterConstraintLayout;
    this.providerResultsHeaderRowConstraintLayout = providerResultsHeaderRowConstraintLayout;
    this.providerSearchContentContainer = providerSearchContentContainer;
    this.resultsSubtitleTextView = resultsSubtitleTextView;
    this.resultsTitleTextView = resultsTitleTextView;
    this.searchResultsHeaderTextView = searchResultsHeaderTextView;
    this.searchResultsList = searchResultsList;
    this.standardToolbar = standardToolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewSetterListimageView = viewSetterListimageView;
    this.viewSetterListtextView = viewSetterListtextView;
    this.viewSetterMapimageView = viewSetterMapimageView;
    this.viewSetterMaptextView = viewSetterMaptextView;
  }

  /**
   * Returns the stored root, narrowed to ConstraintLayout rather than the plain View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's layout attributes and the view
   * is attached nowhere; the caller must attach it.
   */
  @NonNull
  public static FragmentProviderSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Whether or not attachToParent is set, the returned binding's root is the layout root. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentProviderSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent, which bind
    // needs for its lookups and cast. The parent is still passed so that the root's layout params
    // are generated for it.
    View root = inflater.inflate(R.layout.fragment_provider_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in the order written. The first lookup that returns
   * null ends the block, and the code after it turns that id into its resource name and throws.
   * For example, if both progress and toolbarTitle are missing, progress is checked first, so the
   * message names only progress. rootView must itself be a ConstraintLayout, since it is cast for
   * providerSearchContentContainer and again for the root field.
   */
  @NonNull
  public static FragmentProviderSearchResultsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.badgeIcon_imageView;
      // Each lookup's result is cast to the declared type at this assignment. A view whose id
      // matches but whose class differs fails here with a ClassCastException rather than yielding
      // null.
      ImageView badgeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeIconImageView == null) {
        break missingId;
      }

      id = R.id.badge_textView;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.bottomButton_textView;
      TextView bottomButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonTextView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.emptySearchResultsContainer;
      ConstraintLayout emptySearchResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchResultsContainer == null) {
        break missingId;
      }

      id = R.id.filters_imageView;
      ImageView filtersImageView = ViewBindings.findChildViewById(rootView, id);
      if (filtersImageView == null) {
        break missingId;
      }

      id = R.id.layout_all_results;
      ConstraintLayout layoutAllResults = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllResults == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.mapRow_constraintLayout;
      ConstraintLayout mapRowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapRowConstraintLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapWrapper;
      MapWrapperLayout mapWrapper = ViewBindings.findChildViewById(rootView, id);
      if (mapWrapper == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.providerResultsFilter_constraintLayout;
      ConstraintLayout providerResultsFilterConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (providerResultsFilterConstraintLayout == null) {
        break missingId;
      }

      id = R.id.providerResultsHeaderRow_constraintLayout;
      ConstraintLayout providerResultsHeaderRowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (providerResultsHeaderRowConstraintLayout == null) {
        break missingId;
      }

      // Takes the root directly as this container with no id lookup, so no missing-id check covers
      // it. A root of another type throws ClassCastException here, before the remaining ids are
      // checked.
      ConstraintLayout providerSearchContentContainer = (ConstraintLayout) rootView;

      id = R.id.resultsSubtitle_textView;
      TextView resultsSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultsSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.resultsTitle_textView;
      TextView resultsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultsTitleTextView == null) {
        break missingId;
      }

      id = R.id.searchResultsHeader_textView;
      TextView searchResultsHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsHeaderTextView == null) {
        break missingId;
      }

      id = R.id.searchResultsList;
      RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      id = R.id.standard_toolbar;
      Toolbar standardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (standardToolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewSetter_listimageView;
      ImageView viewSetterListimageView = ViewBindings.findChildViewById(rootView, id);
      if (viewSetterListimageView == null) {
        break missingId;
      }

      id = R.id.viewSetter_listtextView;
      TextView viewSetterListtextView = ViewBindings.findChildViewById(rootView, id);
      if (viewSetterListtextView == null) {
        break missingId;
      }

      id = R.id.viewSetter_mapimageView;
      ImageView viewSetterMapimageView = ViewBindings.findChildViewById(rootView, id);
      if (viewSetterMapimageView == null) {
        break missingId;
      }

      id = R.id.viewSetter_maptextView;
      TextView viewSetterMaptextView = ViewBindings.findChildViewById(rootView, id);
      if (viewSetterMaptextView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so every argument is non-null. Argument
      // order must match the constructor's parameters; many share a type, so a swap would still
      // compile but bind the wrong view.
      return new FragmentProviderSearchResultsBinding((ConstraintLayout) rootView,
          badgeIconImageView, badgeTextView, bottomButtonTextView, closeButton,
          emptySearchResultsContainer, filtersImageView, layoutAllResults, loadingContainer,
          mapRowConstraintLayout, mapView, mapWrapper, progress, progressText,
          providerResultsFilterConstraintLayout, providerResultsHeaderRowConstraintLayout,
          providerSearchContentContainer, resultsSubtitleTextView, resultsTitleTextView,
          searchResultsHeaderTextView, searchResultsList, standardToolbar, toolbarTitle,
          viewSetterListimageView, viewSetterListtextView, viewSetterMapimageView,
          viewSetterMaptextView);
    }
    // Converts the numeric id of the failed lookup into its full resource name, so the message
    // shows the id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
