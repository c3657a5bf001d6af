/*
 * Wraps the views of the fragment_more layout so callers reach each child through a typed field
 * instead of repeated id lookups. Callers create it through one of the two inflate methods or,
 * when a view tree already exists, through bind. Both inflate methods end in bind, which finds
 * every child, wraps two included sub-layouts in their own bindings, and hands everything to the
 * private constructor. The resulting object holds only final references, so once built it never
 * changes and is never partly filled. Any child missing from the tree stops construction with an
 * exception naming that child's id.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * Instances exist only when every required child was found, because the constructor is private and
 * bind is the only method here that calls it.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; bind stores this same object in
   * scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView contactInformationArrow;

  @NonNull
  public final ConstraintLayout contactInformationConstraintLayout;

  @NonNull
  public final TextView contactInformationTextview;

  @NonNull
  public final ImageView contactUsArrow;

  @NonNull
  public final ConstraintLayout contactUsConstraintLayout;

  @NonNull
  public final TextView contactUsTextView;

  @NonNull
  public final ImageView faqsArrow;

  @NonNull
  public final ConstraintLayout faqsConstraintLayout;

  @NonNull
  public final TextView faqsTextView;

  @NonNull
  public final ImageView insuranceArrow;

  @NonNull
  public final ConstraintLayout insuranceConstraintLayout;

  @NonNull
  public final TextView insuranceTextiew;

  @NonNull
  public final ConstraintLayout licenseAgreementConstraintLayout;

  @NonNull
  public final ImageView licenseAgreementImageView;

  /**
   * Holds a binding for an included layout rather than a view, so that layout's children are
   * reached through the nested binding's own fields.
   */
  @NonNull
  public final ReusableLimitedAccessLayoutBinding limitedAccessCardViewMore;

  @NonNull
  public final ImageView patientInformationArrow;

  @NonNull
  public final ConstraintLayout patientInformationConstraintLayout;

  @NonNull
  public final TextView patientInformationTextview;

  @NonNull
  public final TextView patientResourcesHeadingTextView;

  @NonNull
  public final ImageView preferredPharmaciesArrow;

  @NonNull
  public final ConstraintLayout preferredPharmaciesConstraintLayout;

  @NonNull
  public final TextView preferredPharmaciesTextView;

  @NonNull
  public final ConstraintLayout privacyPolicyConstraintLayout;

  @NonNull
  public final ImageView privacyPolicyImageView;

  @NonNull
  public final TextView privacyPolicyTextview;

  @NonNull
  public final ConstraintLayout quickStartGuideConstraintLayout;

  @NonNull
  public final ImageView quickStartGuideImageView;

  @NonNull
  public final TextView quickStartGuideTextView;

  /**
   * Not looked up among the children: bind casts the root itself into this field, so scrollView
   * and getRoot return one and the same view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout signOutConstraintLayout;

  @NonNull
  public final TextView signOutTextview;

  /**
   * Like limitedAccessCardViewMore, this is a nested binding, built from the included view found
   * under the toolbar_header id.
   */
  @NonNull
  public final ReusableHeaderToolbarLayoutBinding toolbarHeader;

  @NonNull
  public final ConstraintLayout versionConstraintLayout;

  @NonNull
  public final TextView versionTextView;

  @NonNull
  public final TextView versionValue;

  /**
   * Parameters arrive in the order bind passes them. Many of them share a type, so swapping two
   * ConstraintLayout or TextView arguments would still compile but would wire the wrong views; the
   * parameter list, the field list and the call in bind must change together.
   */
  private FragmentMoreBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView contactInformationArrow,
      @NonNull ConstraintLayout contactInformationConstraintLayout,
      @NonNull TextView contactInformationTextview, @NonNull ImageView contactUsArrow,
      @NonNull ConstraintLayout contactUsConstraintLayout, @NonNull TextView contactUsTextView,
      @NonNull ImageView faqsArrow, @NonNull ConstraintLayout faqsConstraintLayout,
      @NonNull TextView faqsTextView, @NonNull ImageView insuranceArrow,
      @NonNull ConstraintLayout insuranceConstraintLayout,
      @NonNull TextView insuranceTextiew,
      @NonNull ConstraintLayout licenseAgreementConstraintLayout,
      @NonNull ImageView licenseAgreementImageView,
      @NonNull ReusableLimitedAccessLayoutBinding limitedAccessCardViewMore,
      @NonNull ImageView patientInformationArrow,
      @NonNull ConstraintLayout patientInformationConstraintLayout,
      @NonNull TextView patientInformationTextview,
      @NonNull TextView patientResourcesHeadingTextView,
      @NonNull ImageView preferredPharmaciesArrow,
      @NonNull ConstraintLayout preferredPharmaciesConstraintLayout,
      @NonNull TextView preferredPharmaciesTextView,
      @NonNull ConstraintLayout privacyPolicyConstraintLayout,
      @NonNull ImageView privacyPolicyImageView, @NonNull TextView privacyPolicyTextview,
      @NonNull ConstraintLayout quickStartGuideConstraintLayout,
      @NonNull ImageView quickStartGuideImageView, @NonNull TextView quickStartGuideTextView,
      @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout signOutConstraintLayout, @NonNull TextView signOutTextview,
      @NonNull ReusableHeaderToolbarLayoutBinding toolbarHeader,
      @NonNull ConstraintLayout versionConstraintLayout, @NonNull TextView versionTextView,
      @NonNull TextView versionValue) {
    // Only assignments happen here; no view is inspected or modified, so building a binding has no
    // effect on what is on screen.
    this.rootView = rootView;
    this.contactInformationArrow = contactInformationArrow;
    this.contactInformationConstraintLayout = contactInformationConstraintLayout;
    this.contactInformationTextview = contactInformationTextview;
    this.contactUsArrow = contactUsArrow;
    this.contactUsConstraintLayout = contactUsConstraintLayout;
    this.contactUsTextView = contactUsTextView;
    this.faqsArrow = faqsArrow;
    this.faqsConstraintLayout = faqsConstraintLayout;
    this.faqsTextView = faqsTextView;
    this.insuranceArrow = insuranceArrow;
    this.insuranceConstraintLayout = insuranceConstraintLayout;
    this.insuranceTextiew = insuranceTextiew;
    this.licenseAgreementConstraintLayout = licenseAgreementConstraintLayout;
    this.licenseAgreementImageView = licenseAgreementImageView;
    this.limitedAccessCardViewMore = limitedAccessCardViewMore;
    this.patientInformationArrow = patientInformationArrow;
    this.patientInformationConstraintLayout = patientInformationConstraintLayout;
    this.patientInformationTextview = patientInformationTextview;
    this.patientResourcesHeadingTextView = patientResourcesHeadingTextView;
    this.preferredPharmaciesArrow = preferredPharmaciesArrow;
    this.preferredPharmaciesConstraintLayout = preferredPharmaciesConstraintLayout;
    this.preferredPharmaciesTextView = preferredPharmaciesTextView;
    this.privacyPolicyConstraintLayout = privacyPolicyConstraintLayout;
    this.privacyPolicyImageView = privacyPolicyImageView;
    this.privacyPolicyTextview = privacyPolicyTextview;
    this.quickStartGuideConstraintLayout = quickStartGuideConstraintLayout;
    this.quickStartGuideImageView = quickStartGuideImageView;
    this.quickStartGuideTextView = quickStartGuideTextView;
    this.scrollView = scrollView;
    this.signOutConstraintLayout = signOutConstraintLayout;
    this.signOutTextview = signOutTextview;
    this.toolbarHeader = toolbarHeader;
    this.versionConstraintLayout = versionConstraintLayout;
    this.versionTextView = versionTextView;
    this.versionValue = versionValue;
  }

  /**
   * Returns the top of the inflated tree, the view a fragment would hand back as its content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root gets no layout parameters from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies layout parameters. Attaching is then done explicitly below,
    // so bind always receives the root it expects.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation are shared with callers that bind a tree they inflated themselves.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id in a fixed order and either returns
   * a complete binding or throws. rootView must be a NestedScrollView, because the casts below
   * fail with a ClassCastException otherwise, even when every child is present.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every null check breaks out of this labelled block. Control then skips the return and falls
    // through to the error path, with id still holding the id that failed.
    missingId: {
      // Lookups run in field declaration order, and only the first failure is reported. For
      // example, if both faqs_arrow and version_value were absent, the exception would name
      // faqs_arrow and say nothing of version_value.
      id = R.id.contactInformation_arrow;
      // The result type is inferred from the variable, so a view with this id but of another class
      // would fail here with a ClassCastException rather than come back as null.
      ImageView contactInformationArrow = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationArrow == null) {
        break missingId;
      }

      id = R.id.contactInformation_constraintLayout;
      ConstraintLayout contactInformationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.contactInformation_textview;
      TextView contactInformationTextview = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationTextview == null) {
        break missingId;
      }

      id = R.id.contactUs_arrow;
      ImageView contactUsArrow = ViewBindings.findChildViewById(rootView, id);
      if (contactUsArrow == null) {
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

      id = R.id.faqs_arrow;
      ImageView faqsArrow = ViewBindings.findChildViewById(rootView, id);
      if (faqsArrow == null) {
        break missingId;
      }

      id = R.id.faqs_constraintLayout;
      ConstraintLayout faqsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.faqs_textView;
      TextView faqsTextView = ViewBindings.findChildViewById(rootView, id);
      if (faqsTextView == null) {
        break missingId;
      }

      id = R.id.insurance_arrow;
      ImageView insuranceArrow = ViewBindings.findChildViewById(rootView, id);
      if (insuranceArrow == null) {
        break missingId;
      }

      id = R.id.insurance_constraintLayout;
      ConstraintLayout insuranceConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceConstraintLayout == null) {
        break missingId;
      }

      id = R.id.insurance_textiew;
      TextView insuranceTextiew = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTextiew == null) {
        break missingId;
      }

      id = R.id.licenseAgreement_constraintLayout;
      ConstraintLayout licenseAgreementConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (licenseAgreementConstraintLayout == null) {
        break missingId;
      }

      id = R.id.licenseAgreement_imageView;
      ImageView licenseAgreementImageView = ViewBindings.findChildViewById(rootView, id);
      if (licenseAgreementImageView == null) {
        break missingId;
      }

      id = R.id.limitedAccess_cardView_more;
      // The included layout's root is fetched as a plain View, because only the binding built from
      // it on the next step is stored.
      View limitedAccessCardViewMore = ViewBindings.findChildViewById(rootView, id);
      if (limitedAccessCardViewMore == null) {
        break missingId;
      }
      // Checking the contents of the included layout is left to the nested binding's bind; this
      // method only confirmed that the include itself exists.
      ReusableLimitedAccessLayoutBinding binding_limitedAccessCardViewMore = ReusableLimitedAccessLayoutBinding.bind(limitedAccessCardViewMore);

      id = R.id.patientInformation_arrow;
      ImageView patientInformationArrow = ViewBindings.findChildViewById(rootView, id);
      if (patientInformationArrow == null) {
        break missingId;
      }

      id = R.id.patientInformation_constraintLayout;
      ConstraintLayout patientInformationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (patientInformationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.patientInformation_textview;
      TextView patientInformationTextview = ViewBindings.findChildViewById(rootView, id);
      if (patientInformationTextview == null) {
        break missingId;
      }

      id = R.id.patientResourcesHeading_textView;
      TextView patientResourcesHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (patientResourcesHeadingTextView == null) {
        break missingId;
      }

      id = R.id.preferred_pharmacies_arrow;
      ImageView preferredPharmaciesArrow = ViewBindings.findChildViewById(rootView, id);
      if (preferredPharmaciesArrow == null) {
        break missingId;
      }

      id = R.id.preferred_pharmacies_constraintLayout;
      ConstraintLayout preferredPharmaciesConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferredPharmaciesConstraintLayout == null) {
        break missingId;
      }

      id = R.id.preferred_pharmacies_textView;
      TextView preferredPharmaciesTextView = ViewBindings.findChildViewById(rootView, id);
      if (preferredPharmaciesTextView == null) {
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

      id = R.id.privacyPolicy_textview;
      TextView privacyPolicyTextview = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextview == null) {
        break missingId;
      }

      id = R.id.quickStartGuide_constraintLayout;
      ConstraintLayout quickStartGuideConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickStartGuideConstraintLayout == null) {
        break missingId;
      }

      id = R.id.quickStartGuide_imageView;
      ImageView quickStartGuideImageView = ViewBindings.findChildViewById(rootView, id);
      if (quickStartGuideImageView == null) {
        break missingId;
      }

      id = R.id.quickStartGuide_textView;
      TextView quickStartGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (quickStartGuideTextView == null) {
        break missingId;
      }

      // No lookup is needed because the scroll view is the root itself. The constructor call casts
      // rootView again, so the same object fills both the private root and scrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.signOut_constraintLayout;
      ConstraintLayout signOutConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (signOutConstraintLayout == null) {
        break missingId;
      }

      id = R.id.signOut_textview;
      TextView signOutTextview = ViewBindings.findChildViewById(rootView, id);
      if (signOutTextview == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      View toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }
      // Same delegation as for the limited-access card: only the existence of toolbar_header is
      // checked in this method.
      ReusableHeaderToolbarLayoutBinding binding_toolbarHeader = ReusableHeaderToolbarLayoutBinding.bind(toolbarHeader);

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

      id = R.id.version_value;
      TextView versionValue = ViewBindings.findChildViewById(rootView, id);
      if (versionValue == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so every argument is non-null, matching
      // the @NonNull fields.
      return new FragmentMoreBinding((NestedScrollView) rootView, contactInformationArrow,
          contactInformationConstraintLayout, contactInformationTextview, contactUsArrow,
          contactUsConstraintLayout, contactUsTextView, faqsArrow, faqsConstraintLayout,
          faqsTextView, insuranceArrow, insuranceConstraintLayout, insuranceTextiew,
          licenseAgreementConstraintLayout, licenseAgreementImageView,
          binding_limitedAccessCardViewMore, patientInformationArrow,
          patientInformationConstraintLayout, patientInformationTextview,
          patientResourcesHeadingTextView, preferredPharmaciesArrow,
          preferredPharmaciesConstraintLayout, preferredPharmaciesTextView,
          privacyPolicyConstraintLayout, privacyPolicyImageView, privacyPolicyTextview,
          quickStartGuideConstraintLayout, quickStartGuideImageView, quickStartGuideTextView,
          scrollView, signOutConstraintLayout, signOutTextview, binding_toolbarHeader,
          versionConstraintLayout, versionTextView, versionValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of the
    // form package:id/entry; when the faqs_arrow lookup fails, for example, the name ends in
    // id/faqs_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it, and it propagates to
    // the caller unless caught. The message is the fixed prefix followed by the resolved resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
