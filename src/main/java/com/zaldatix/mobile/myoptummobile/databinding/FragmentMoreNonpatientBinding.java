/*
 * Wraps the views of the fragment_more_nonpatient layout, a tree rooted in an
 * android.widget.ScrollView, in typed fields so code can reach each child directly. inflate builds
 * the tree and always passes it to bind, which looks up every required child by id under the root
 * and passes them to the private constructor; bind can also be called on a tree inflated
 * elsewhere. Unlike FragmentMoreBinding, it holds no nested bindings: the toolbar and its title
 * are found as ordinary children, and the divider lines are kept as plain View objects. A missing
 * child stops binding with an exception naming the first absent id.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Built only by bind, so every instance has all of its fields set to views that were found in the
 * tree.
 */
public final class FragmentMoreNonpatientBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. There is no separate scroll-view field here, so this is the
   * only reference to the scrolling container.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout contactInformationConstraintLayout;

  @NonNull
  public final ImageView contactInformationImageView;

  @NonNull
  public final ConstraintLayout contactUsConstraintLayout;

  @NonNull
  public final TextView contactUsTextView;

  /**
   * This field, the other two content dividers and topDividerView are typed as plain View, so
   * callers get no narrower type for them.
   */
  @NonNull
  public final View contentDivider2View;

  @NonNull
  public final View contentDivider3View;

  @NonNull
  public final View contentDividerView;

  @NonNull
  public final TextView patientResourcesHeadingTextView;

  @NonNull
  public final ConstraintLayout preferencesConstraintLayout;

  @NonNull
  public final ImageView preferencesImageView;

  @NonNull
  public final ConstraintLayout privacyPolicyConstraintLayout;

  @NonNull
  public final ImageView privacyPolicyImageView;

  @NonNull
  public final ConstraintLayout signOutConstraintLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * An appcompat Toolbar found by id like any other child. Its title TextView is stored separately
   * in toolbarTitleTextView.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final View topDividerView;

  @NonNull
  public final ConstraintLayout versionConstraintLayout;

  @NonNull
  public final TextView versionTextView;

  /**
   * The argument order must stay aligned with the call in bind. Several neighbouring parameters
   * share a type, such as the three divider Views, so a swap would compile but store the wrong
   * view.
   */
  private FragmentMoreNonpatientBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout contactInformationConstraintLayout,
      @NonNull ImageView contactInformationImageView,
      @NonNull ConstraintLayout contactUsConstraintLayout, @NonNull TextView contactUsTextView,
      @NonNull View contentDivider2View, @NonNull View contentDivider3View,
      @NonNull View contentDividerView, @NonNull TextView patientResourcesHeadingTextView,
      @NonNull ConstraintLayout preferencesConstraintLayout,
      @NonNull ImageView preferencesImageView,
      @NonNull ConstraintLayout privacyPolicyConstraintLayout,
      @NonNull ImageView privacyPolicyImageView,
      @NonNull ConstraintLayout signOutConstraintLayout, @NonNull TextView titleTextView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleTextView,
      @NonNull View topDividerView, @NonNull ConstraintLayout versionConstraintLayout,
      @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.contactInformationConstraintLayout = contactInformationConstraintLayout;
    this.contactInformationImageView = contactInformationImageView;
    this.contactUsConstraintLayout = contactUsConstraintLayout;
    this.contactUsTextView = contactUsTextView;
    this.contentDivider2View = contentDivider2View;
    this.contentDivider3View = contentDivider3View;
    this.contentDividerView = contentDividerView;
    this.patientResourcesHeadingTextView = patientResourcesHeadingTextView;
    this.preferencesConstraintLayout = preferencesConstraintLayout;
    this.preferencesImageView = preferencesImageView;
    this.privacyPolicyConstraintLayout = privacyPolicyConstraintLayout;
    this.privacyPolicyImageView = privacyPolicyImageView;
    this.signOutConstraintLayout = signOutConstraintLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.topDividerView = topDividerView;
    this.versionConstraintLayout = versionConstraintLayout;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreNonpatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreNonpatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value whatever attachToParent is. A parent, if
    // given, only shapes the layout parameters until addView attaches the root below.
    View root = inflater.inflate(R.layout.fragment_more_nonpatient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an android.widget.ScrollView, since the final return casts it. A tree
   * inflated from fragment_more, whose root is a NestedScrollView, would fail that cast.
   */
  @NonNull
  public static FragmentMoreNonpatientBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labelled block, so control skips the return and reaches
    // the throw with id set to the lookup that failed.
    missingId: {
      // Lookups follow field declaration order. For example, with both toolbar and
      // version_textView absent, the message names toolbar only.
      id = R.id.contactInformation_constraintLayout;
      ConstraintLayout contactInformationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.contactInformation_imageView;
      ImageView contactInformationImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationImageView == null) {
        break missingId;
      }

      id = R.id.contactUs_constraintLayout;
      ConstraintLayout contactUsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactUsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.contactUs_textView;
      TextView contactUsTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTextView == null) {
        break missingId;
      }

      id = R.id.contentDivider2_view;
      View contentDivider2View = ViewBindings.findChildViewById(rootView, id);
      if (contentDivider2View == null) {
        break missingId;
      }

      id = R.id.contentDivider3_view;
      View contentDivider3View = ViewBindings.findChildViewById(rootView, id);
      if (contentDivider3View == null) {
        break missingId;
      }

      id = R.id.contentDivider_view;
      View contentDividerView = ViewBindings.findChildViewById(rootView, id);
      if (contentDividerView == null) {
        break missingId;
      }

      id = R.id.patientResourcesHeading_textView;
      TextView patientResourcesHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (patientResourcesHeadingTextView == null) {
        break missingId;
      }

      id = R.id.preferences_constraintLayout;
      ConstraintLayout preferencesConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferencesConstraintLayout == null) {
        break missingId;
      }

      id = R.id.preferences_imageView;
      ImageView preferencesImageView = ViewBindings.findChildViewById(rootView, id);
      if (preferencesImageView == null) {
        break missingId;
      }

      id = R.id.privacyPolicy_constraintLayout;
      ConstraintLayout privacyPolicyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.privacyPolicy_imageView;
      ImageView privacyPolicyImageView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyImageView == null) {
        break missingId;
      }

      id = R.id.signOut_constraintLayout;
      ConstraintLayout signOutConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (signOutConstraintLayout == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The Toolbar type is inferred at the call, so a view with this id but of some other class
      // would raise a ClassCastException here instead of being reported as missing.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.topDivider_view;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      id = R.id.version_constraintLayout;
      ConstraintLayout versionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.version_textView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast of rootView here is the only point where
      // the root's class is checked.
      return new FragmentMoreNonpatientBinding((ScrollView) rootView,
          contactInformationConstraintLayout, contactInformationImageView, contactUsConstraintLayout,
          contactUsTextView, contentDivider2View, contentDivider3View, contentDividerView,
          patientResourcesHeadingTextView, preferencesConstraintLayout, preferencesImageView,
          privacyPolicyConstraintLayout, privacyPolicyImageView, signOutConstraintLayout,
          titleTextView, toolbar, toolbarTitleTextView, topDividerView, versionConstraintLayout,
          versionTextView);
    }
    // Converts the stored numeric id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor inflate needs a throws clause. For example, a missing
    // version_textView gives the fixed prefix followed by a name ending in id/version_textView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
