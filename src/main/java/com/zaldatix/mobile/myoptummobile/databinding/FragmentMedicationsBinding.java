/*
 * Binds the medications screen layout. inflate loads the layout resource and passes its root to
 * bind, which finds eleven children by id. Three of them, the error layout, the limited access
 * card and the header toolbar, are include roots that bind wraps in their own bindings. The holder
 * exposes a loading indicator and its text, the tab strip and pager, and the titles as final
 * fields. It is built only when every child exists and the root is a ConstraintLayout, and the
 * first missing id raises an exception naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentMedicationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the error include's binding rather than its root view, so the error content is reached
   * through that object.
   */
  @NonNull
  public final ReusableErrorLayoutBinding errorLayout;

  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ReusableLimitedAccessLayoutBinding limitedAccessCardViewMedications;

  /**
   * Typed as ProgressBar, so the view under this id must be a ProgressBar or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar loadingContainer;

  @NonNull
  public final TextView loadingContainerText;

  @NonNull
  public final TextView subTitleTextView;

  /**
   * TabLayout comes from the Material components library and ViewPager2 from androidx; this class
   * only holds both references and does not connect them.
   */
  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final TextView textMedicationsTitle;

  @NonNull
  public final ReusableHeaderToolbarLayoutBinding toolbarHeader;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind is the only caller, and it supplies every argument already checked for null.
   */
  private FragmentMedicationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReusableErrorLayoutBinding errorLayout, @NonNull TextView headingTextView,
      @NonNull ImageView imageTitle,
      @NonNull ReusableLimitedAccessLayoutBinding limitedAccessCardViewMedications,
      @NonNull ProgressBar loadingContainer, @NonNull TextView loadingContainerText,
      @NonNull TextView subTitleTextView, @NonNull TabLayout tabsLayout,
      @NonNull TextView textMedicationsTitle,
      @NonNull ReusableHeaderToolbarLayoutBinding toolbarHeader, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.headingTextView = headingTextView;
    this.imageTitle = imageTitle;
    this.limitedAccessCardViewMedications = limitedAccessCardViewMedications;
    this.loadingContainer = loadingContainer;
    this.loadingContainerText = loadingContainerText;
    this.subTitleTextView = subTitleTextView;
    this.tabsLayout = tabsLayout;
    this.textMedicationsTitle = textMedicationsTitle;
    this.toolbarHeader = toolbarHeader;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only shapes layout parameters, then adds the root when
   * attachToParent is true, in which case parent must be non-null.
   */
  @NonNull
  public static FragmentMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_medications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Children are checked in field order starting with errorLayout, so a missing errorLayout is
    // reported even if later children such as viewPager are also absent.
    missingId: {
      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always receives the found include
      // root.
      ReusableErrorLayoutBinding binding_errorLayout = ReusableErrorLayoutBinding.bind(errorLayout);

      id = R.id.heading_textView;
      TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.limitedAccess_cardView_medications;
      View limitedAccessCardViewMedications = ViewBindings.findChildViewById(rootView, id);
      if (limitedAccessCardViewMedications == null) {
        break missingId;
      }
      // Wraps the limited access card include the same way, and the wrapper is what ends up in the
      // field.
      ReusableLimitedAccessLayoutBinding binding_limitedAccessCardViewMedications = ReusableLimitedAccessLayoutBinding.bind(limitedAccessCardViewMedications);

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

      id = R.id.subTitle_textView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.tabsLayout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.text_medications_title;
      TextView textMedicationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMedicationsTitle == null) {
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

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, after every child was found.
      return new FragmentMedicationsBinding((ConstraintLayout) rootView, binding_errorLayout,
          headingTextView, imageTitle, binding_limitedAccessCardViewMedications, loadingContainer,
          loadingContainerText, subTitleTextView, tabsLayout, textMedicationsTitle,
          binding_toolbarHeader, viewPager);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
