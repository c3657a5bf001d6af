/*
 * Gives typed access to the views of the insurance and affiliation fragment, rooted at a
 * ConstraintLayout. Its fields cover text views, two divider views, three section layouts and a
 * toolbar. inflate creates the tree and hands it to bind. bind looks up seventeen views in field
 * order and builds the instance through the private constructor only when all are found. Unlike
 * the health article and immunizations bindings, no entry here is an included layout wrapped in
 * its own binding, so every field is a view taken straight from a lookup.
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

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentInsuranceAndAffiliationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accepts;

  @NonNull
  public final TextView affiliatedWith;

  @NonNull
  public final TextView callToVerify;

  /**
   * Typed as plain View, like dividerTwo, so bind accepts any widget class under that id. Only a
   * null lookup can fail for it.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final TextView healthPlans;

  /**
   * One of three section containers typed ConstraintLayout. The assignment in bind throws
   * ClassCastException if the view under that id is another class.
   */
  @NonNull
  public final ConstraintLayout healthPlansLayout;

  @NonNull
  public final ConstraintLayout hospitalAffiliationLayout;

  @NonNull
  public final TextView hospitalAffiliationTitle;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final TextView networkMembership;

  @NonNull
  public final ConstraintLayout networkMembershipLayout;

  @NonNull
  public final TextView networkMembershipTitle;

  @NonNull
  public final TextView participatesIn;

  @NonNull
  public final TextView pluProviderDetails;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance. Eleven parameters are TextView, and
   * three are ConstraintLayout. A reordered argument in bind would still compile but silently bind
   * one text field to another's view.
   */
  private FragmentInsuranceAndAffiliationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accepts, @NonNull TextView affiliatedWith, @NonNull TextView callToVerify,
      @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull TextView healthPlans,
      @NonNull ConstraintLayout healthPlansLayout,
      @NonNull ConstraintLayout hospitalAffiliationLayout,
      @NonNull TextView hospitalAffiliationTitle, @NonNull TextView hospitalName,
      @NonNull TextView networkMembership, @NonNull ConstraintLayout networkMembershipLayout,
      @NonNull TextView networkMembershipTitle, @NonNull TextView participatesIn,
      @NonNull TextView pluProviderDetails, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accepts = accepts;
    this.affiliatedWith = affiliatedWith;
    this.callToVerify = callToVerify;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.healthPlans = healthPlans;
    this.healthPlansLayout = healthPlansLayout;
    this.hospitalAffiliationLayout = hospitalAffiliationLayout;
    this.hospitalAffiliationTitle = hospitalAffiliationTitle;
    this.hospitalName = hospitalName;
    this.networkMembership = networkMembership;
    this.networkMembershipLayout = networkMembershipLayout;
    this.networkMembershipTitle = networkMembershipTitle;
    this.participatesIn = participatesIn;
    this.pluProviderDetails = pluProviderDetails;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceAndAffiliationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only lends layout parameters, then adds the view
   * manually when attachToParent is true. That case needs a non-null parent, or addView throws.
   */
  @NonNull
  public static FragmentInsuranceAndAffiliationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_insurance_and_affiliation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceAndAffiliationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks to the error path after this block. Because id is set just before
    // each lookup, it names the view that broke out.
    missingId: {
      id = R.id.accepts;
      TextView accepts = ViewBindings.findChildViewById(rootView, id);
      if (accepts == null) {
        break missingId;
      }

      id = R.id.affiliatedWith;
      TextView affiliatedWith = ViewBindings.findChildViewById(rootView, id);
      if (affiliatedWith == null) {
        break missingId;
      }

      id = R.id.callToVerify;
      TextView callToVerify = ViewBindings.findChildViewById(rootView, id);
      if (callToVerify == null) {
        break missingId;
      }

      id = R.id.dividerOne;
      // Because the target type is View, no class check applies here. A view of any type with this
      // id satisfies the lookup, and only its absence stops bind.
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.dividerTwo;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.healthPlans;
      TextView healthPlans = ViewBindings.findChildViewById(rootView, id);
      if (healthPlans == null) {
        break missingId;
      }

      id = R.id.healthPlansLayout;
      ConstraintLayout healthPlansLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthPlansLayout == null) {
        break missingId;
      }

      id = R.id.hospitalAffiliationLayout;
      ConstraintLayout hospitalAffiliationLayout = ViewBindings.findChildViewById(rootView, id);
      if (hospitalAffiliationLayout == null) {
        break missingId;
      }

      id = R.id.hospitalAffiliationTitle;
      TextView hospitalAffiliationTitle = ViewBindings.findChildViewById(rootView, id);
      if (hospitalAffiliationTitle == null) {
        break missingId;
      }

      id = R.id.hospitalName;
      TextView hospitalName = ViewBindings.findChildViewById(rootView, id);
      if (hospitalName == null) {
        break missingId;
      }

      id = R.id.networkMembership;
      TextView networkMembership = ViewBindings.findChildViewById(rootView, id);
      if (networkMembership == null) {
        break missingId;
      }

      id = R.id.networkMembershipLayout;
      ConstraintLayout networkMembershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkMembershipLayout == null) {
        break missingId;
      }

      id = R.id.networkMembershipTitle;
      TextView networkMembershipTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkMembershipTitle == null) {
        break missingId;
      }

      id = R.id.participatesIn;
      TextView participatesIn = ViewBindings.findChildViewById(rootView, id);
      if (participatesIn == null) {
        break missingId;
      }

      id = R.id.pluProviderDetails;
      TextView pluProviderDetails = ViewBindings.findChildViewById(rootView, id);
      if (pluProviderDetails == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all seventeen lookups returned views. The cast needs the root of
      // fragment_insurance_and_affiliation to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new FragmentInsuranceAndAffiliationBinding((ConstraintLayout) rootView, accepts,
          affiliatedWith, callToVerify, dividerOne, dividerTwo, healthPlans, healthPlansLayout,
          hospitalAffiliationLayout, hospitalAffiliationTitle, hospitalName, networkMembership,
          networkMembershipLayout, networkMembershipTitle, participatesIn, pluProviderDetails, title,
          toolbar);
    }
    // For example, if dividerTwo is missing, the lookups from accepts through dividerOne succeed
    // and id equals R.id.dividerTwo. The message names that resource, and the twelve later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
