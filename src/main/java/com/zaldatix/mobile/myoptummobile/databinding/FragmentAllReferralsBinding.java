/*
 * Gathers the widgets of the all-referrals fragment layout into typed final fields, so callers
 * reach each widget without repeated id lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_all_referrals and pass its root to bind. bind finds each of the sixteen
 * required children by id and wraps the three included sub-layouts in their own binding objects.
 * It calls the private constructor only when every lookup succeeds. If any view is absent, bind
 * stops at the first gap in its lookup order and throws, so an instance never holds a null field.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentAllReferralsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. It must be a
   * ConstraintLayout, because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar allReferralsToolbar;

  @NonNull
  public final TabLayout contentTabLayout;

  @NonNull
  public final ViewPager2 contentViewPager;

  @NonNull
  public final ImageView expandImageViewReferrals;

  @NonNull
  public final ConstraintLayout expandLayoutReferrals;

  @NonNull
  public final ImageView imageInitialsReferrals;

  /**
   * Holds the binding of an included sub-layout rather than a plain view, so that layout's own
   * widgets are reached through this object. bind builds it from the view found under
   * limitedAccess_cardView_referrals.
   */
  @NonNull
  public final ReusableLimitedAccessLayoutBinding limitedAccessCardViewReferrals;

  @NonNull
  public final ConstraintLayout pageContentConstraintLayout;

  @NonNull
  public final TextView patientSupportTextView;

  /**
   * Like the limited-access field, this field and the loading field hold nested bindings for
   * included layouts, built in bind from the views with the matching ids.
   */
  @NonNull
  public final ReusableErrorLayoutBinding reusableErrorLayout;

  @NonNull
  public final ReusableLoadingLayoutBinding reusableLoadingLayout;

  @NonNull
  public final Button startReferralRequestButton;

  @NonNull
  public final ConstraintLayout successConstraintLayout;

  @NonNull
  public final TextView textInitialsReferrals;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * non-null view or nested binding; the constructor only stores them.
   */
  private FragmentAllReferralsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar allReferralsToolbar, @NonNull TabLayout contentTabLayout,
      @NonNull ViewPager2 contentViewPager, @NonNull ImageView expandImageViewReferrals,
      @NonNull ConstraintLayout expandLayoutReferrals, @NonNull ImageView imageInitialsReferrals,
      @NonNull ReusableLimitedAccessLayoutBinding limitedAccessCardViewReferrals,
      @NonNull ConstraintLayout pageContentConstraintLayout,
      @NonNull TextView patientSupportTextView,
      @NonNull ReusableErrorLayoutBinding reusableErrorLayout,
      @NonNull ReusableLoadingLayoutBinding reusableLoadingLayout,
      @NonNull Button startReferralRequestButton,
      @NonNull ConstraintLayout successConstraintLayout,
      @NonNull TextView textInitialsReferrals, @NonNull TextView titleTextView,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.allReferralsToolbar = allReferralsToolbar;
    this.contentTabLayout = contentTabLayout;
    this.contentViewPager = contentViewPager;
    this.expandImageViewReferrals = expandImageViewReferrals;
    this.expandLayoutReferrals = expandLayoutReferrals;
    this.imageInitialsReferrals = imageInitialsReferrals;
    this.limitedAccessCardViewReferrals = limitedAccessCardViewReferrals;
    this.pageContentConstraintLayout = pageContentConstraintLayout;
    this.patientSupportTextView = patientSupportTextView;
    this.reusableErrorLayout = reusableErrorLayout;
    this.reusableLoadingLayout = reusableLoadingLayout;
    this.startReferralRequestButton = startReferralRequestButton;
    this.successConstraintLayout = successConstraintLayout;
    this.textInitialsReferrals = textInitialsReferrals;
    this.titleTextView = titleTextView;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received, typed as ConstraintLayout
   * instead of View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a parent and is attached nowhere,
   * so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentAllReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls
   * parent.addView on it directly.
   */
  @NonNull
  public static FragmentAllReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed to false, so the inflater returns the layout's own root rather
    // than the parent while still using parent to build its layout params; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_all_referrals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws even though the root may already sit
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAllReferralsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below and skips the
    // constructor; reaching the return at its end means every view was found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if both content_tabLayout and
      // toolbarTitle were absent, only content_tabLayout would be reported.
      id = R.id.allReferrals_toolbar;
      Toolbar allReferralsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (allReferralsToolbar == null) {
        break missingId;
      }

      id = R.id.content_tabLayout;
      TabLayout contentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentTabLayout == null) {
        break missingId;
      }

      id = R.id.content_viewPager;
      ViewPager2 contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.expand_imageView_referrals;
      ImageView expandImageViewReferrals = ViewBindings.findChildViewById(rootView, id);
      if (expandImageViewReferrals == null) {
        break missingId;
      }

      id = R.id.expand_layout_referrals;
      ConstraintLayout expandLayoutReferrals = ViewBindings.findChildViewById(rootView, id);
      if (expandLayoutReferrals == null) {
        break missingId;
      }

      id = R.id.image_initials_referrals;
      ImageView imageInitialsReferrals = ViewBindings.findChildViewById(rootView, id);
      if (imageInitialsReferrals == null) {
        break missingId;
      }

      id = R.id.limitedAccess_cardView_referrals;
      // An included layout is first found as a plain View by its include id, and then wrapped by
      // that layout's own binding class.
      View limitedAccessCardViewReferrals = ViewBindings.findChildViewById(rootView, id);
      if (limitedAccessCardViewReferrals == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws leaves this
      // method before pageContent_constraintLayout or any later id is checked.
      ReusableLimitedAccessLayoutBinding binding_limitedAccessCardViewReferrals = ReusableLimitedAccessLayoutBinding.bind(limitedAccessCardViewReferrals);

      id = R.id.pageContent_constraintLayout;
      ConstraintLayout pageContentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.patientSupport_textView;
      TextView patientSupportTextView = ViewBindings.findChildViewById(rootView, id);
      if (patientSupportTextView == null) {
        break missingId;
      }

      id = R.id.reusable_error_layout;
      View reusableErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (reusableErrorLayout == null) {
        break missingId;
      }
      ReusableErrorLayoutBinding binding_reusableErrorLayout = ReusableErrorLayoutBinding.bind(reusableErrorLayout);

      id = R.id.reusable_loading_layout;
      View reusableLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (reusableLoadingLayout == null) {
        break missingId;
      }
      ReusableLoadingLayoutBinding binding_reusableLoadingLayout = ReusableLoadingLayoutBinding.bind(reusableLoadingLayout);

      id = R.id.startReferralRequest_button;
      Button startReferralRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (startReferralRequestButton == null) {
        break missingId;
      }

      id = R.id.success_constraintLayout;
      ConstraintLayout successConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (successConstraintLayout == null) {
        break missingId;
      }

      id = R.id.text_initials_referrals;
      TextView textInitialsReferrals = ViewBindings.findChildViewById(rootView, id);
      if (textInitialsReferrals == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast happens only after all lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentAllReferralsBinding((ConstraintLayout) rootView, allReferralsToolbar,
          contentTabLayout, contentViewPager, expandImageViewReferrals, expandLayoutReferrals,
          imageInitialsReferrals, binding_limitedAccessCardViewReferrals,
          pageContentConstraintLayout, patientSupportTextView, binding_reusableErrorLayout,
          binding_reusableLoadingLayout, startReferralRequestButton, successConstraintLayout,
          textInitialsReferrals, titleTextView, toolbarTitle);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the full package:type/entry name; for example, a missing title_textView gives a name
    // ending in id/title_textView.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message is the fixed prefix followed
    // by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
