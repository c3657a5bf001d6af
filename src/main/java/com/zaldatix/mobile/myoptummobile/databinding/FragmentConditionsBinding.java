/*
 * Wraps the views of the fragment_conditions layout in typed fields, built either by inflate
 * followed by bind or by bind alone on an existing tree. bind checks each required id in order and
 * turns the three included sub-layouts (error, limited-access card, header toolbar) into their own
 * binding objects before constructing this one. The first absent id stops it with a
 * NullPointerException naming that id, and no instance is returned.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * errorLayout, limitedAccessCardViewConditions and toolbarHeader are nested bindings for
   * included layouts, not views; their own members give access to the views inside.
   */
  @NonNull
  public final ReusableErrorLayoutBinding errorLayout;

  @NonNull
  public final ReusableLimitedAccessLayoutBinding limitedAccessCardViewConditions;

  /**
   * Typed as a ProgressBar, so bind requires that class or a subclass under the loadingContainer
   * id; any other widget there fails the lookup's cast.
   */
  @NonNull
  public final ProgressBar loadingContainer;

  @NonNull
  public final TextView loadingContainerText;

  @NonNull
  public final TextView noAllergiesToViewTextView;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final ReusableHeaderToolbarLayoutBinding toolbarHeader;

  /**
   * AndroidX ViewPager2. This class only holds the reference, and connecting it to tabsLayout is
   * left to callers.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReusableErrorLayoutBinding errorLayout,
      @NonNull ReusableLimitedAccessLayoutBinding limitedAccessCardViewConditions,
      @NonNull ProgressBar loadingContainer, @NonNull TextView loadingContainerText,
      @NonNull TextView noAllergiesToViewTextView, @NonNull TabLayout tabsLayout,
      @NonNull ReusableHeaderToolbarLayoutBinding toolbarHeader, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.limitedAccessCardViewConditions = limitedAccessCardViewConditions;
    this.loadingContainer = loadingContainer;
    this.loadingContainerText = loadingContainerText;
    this.noAllergiesToViewTextView = noAllergiesToViewTextView;
    this.tabsLayout = tabsLayout;
    this.toolbarHeader = toolbarHeader;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflation never attaches on its own, so
   * the view handed to bind is the layout root itself.
   */
  @NonNull
  public static FragmentConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_conditions, parent, false);
    // The root joins parent before bind runs, so a bind failure leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConditionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and its resource name is reported.
    int id;
    // id tracks the lookup in progress. If both errorLayout and viewPager are missing, errorLayout
    // is checked first and is the one named in the exception.
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, ahead of the remaining lookups.
      ReusableErrorLayoutBinding binding_errorLayout = ReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.limitedAccess_cardView_conditions;
      View limitedAccessCardViewConditions = ViewBindings.findChildViewById(rootView, id);
      if (limitedAccessCardViewConditions == null) {
        break missingId;
      }
      ReusableLimitedAccessLayoutBinding binding_limitedAccessCardViewConditions = ReusableLimitedAccessLayoutBinding.bind(limitedAccessCardViewConditions);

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

      id = R.id.noAllergiesToView_textView;
      TextView noAllergiesToViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (noAllergiesToViewTextView == null) {
        break missingId;
      }

      id = R.id.tabsLayout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      View toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }
      ReusableHeaderToolbarLayoutBinding binding_toolbarHeader = ReusableHeaderToolbarLayoutBinding.bind(toolbarHeader);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups pass. Arguments must follow
      // the constructor's parameter order, where three nested bindings sit among plain views.
      return new FragmentConditionsBinding((ConstraintLayout) rootView, binding_errorLayout,
          binding_limitedAccessCardViewConditions, loadingContainer, loadingContainerText,
          noAllergiesToViewTextView, tabsLayout, binding_toolbarHeader, viewPager);
    }
    // Reached only through a break; it converts the failed numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
