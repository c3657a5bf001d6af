/*
 * Binds the vitals tab screen: a ConstraintLayout root with a toolbar, a header title, a details
 * title, a TabLayout, a ViewPager2 and a second ConstraintLayout. inflate builds
 * R.layout.fragment_vitals_base_tab and hands the root to bind. bind looks up six required views
 * in a fixed order and throws, naming the first one that is missing. Connecting the tabs to the
 * pager is left to the caller, who gets both from the same binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentVitalsBaseTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TabLayout tabsLayout;

  /**
   * This is the androidx.appcompat Toolbar. The element under the toolbar id must be that class or
   * a subclass, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * viewPager and viewPagerLayout are looked up separately from the root, so the pager is found
   * whether or not it is nested inside viewPagerLayout.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout viewPagerLayout;

  @NonNull
  public final TextView vitalDetailsTitle;

  private FragmentVitalsBaseTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitle, @NonNull TabLayout tabsLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout viewPagerLayout,
      @NonNull TextView vitalDetailsTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.tabsLayout = tabsLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.viewPagerLayout = viewPagerLayout;
    this.vitalDetailsTitle = vitalDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVitalsBaseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVitalsBaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when asked. A true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_vitals_base_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVitalsBaseTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.tabsLayout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_layout;
      ConstraintLayout viewPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLayout == null) {
        break missingId;
      }

      id = R.id.vitalDetailsTitle;
      TextView vitalDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (vitalDetailsTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires rootView to be this layout's
      // ConstraintLayout root.
      return new FragmentVitalsBaseTabBinding((ConstraintLayout) rootView, headerTitle, tabsLayout,
          toolbar, viewPager, viewPagerLayout, vitalDetailsTitle);
    }
    // Example: if vitalDetailsTitle were absent, the first five lookups pass, id stays
    // R.id.vitalDetailsTitle, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
