/*
 * Binds the activity_terms_and_conditions layout: two TermsAndConditionsRow entries, three
 * separator views, a title text, a description text and a ProgressionView, all under a
 * ConstraintLayout root. inflate turns the layout into views and calls bind. bind checks eight IDs
 * in order and either constructs the binding with every field non-null or throws a
 * NullPointerException naming the first absent ID. The binding holds no other state; it is a set
 * of final references into one inflated tree.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;
import com.zaldatix.mobile.myoptummobile.presentation.component.ProgressionView;
import com.zaldatix.mobile.myoptummobile.presentation.component.TermsAndConditionsRow;

public final class ActivityTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TermsAndConditionsRow endUserLicenseAgreementRow;

  @NonNull
  public final TermsAndConditionsRow privacyPolicyRow;

  /**
   * seperator1 to seperator3 are typed as plain View, so their lookups accept any view class and
   * bind checks only that they are present.
   */
  @NonNull
  public final View seperator1;

  @NonNull
  public final View seperator2;

  @NonNull
  public final View seperator3;

  @NonNull
  public final TextView termsAndConditionsDescriptionTextview;

  @NonNull
  public final TextView termsAndConditionsTitleTextview;

  /**
   * Typed as ProgressionView, so the view under termsProgressionView must be that class or a
   * subclass, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final ProgressionView termsProgressionView;

  private ActivityTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TermsAndConditionsRow endUserLicenseAgreementRow,
      @NonNull TermsAndConditionsRow privacyPolicyRow, @NonNull View seperator1,
      @NonNull View seperator2, @NonNull View seperator3,
      @NonNull TextView termsAndConditionsDescriptionTextview,
      @NonNull TextView termsAndConditionsTitleTextview,
      @NonNull ProgressionView termsProgressionView) {
    this.rootView = rootView;
    this.endUserLicenseAgreementRow = endUserLicenseAgreementRow;
    this.privacyPolicyRow = privacyPolicyRow;
    this.seperator1 = seperator1;
    this.seperator2 = seperator2;
    this.seperator3 = seperator3;
    this.termsAndConditionsDescriptionTextview = termsAndConditionsDescriptionTextview;
    this.termsAndConditionsTitleTextview = termsAndConditionsTitleTextview;
    this.termsProgressionView = termsProgressionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, and the
    // view stays unattached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's root, which bind needs
    // to cast. Attaching happens only through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.endUserLicenseAgreementRow;
      // The generic lookup casts its result to TermsAndConditionsRow on assignment, so a view of
      // another class under this ID throws ClassCastException here rather than reaching the
      // missing-ID path.
      TermsAndConditionsRow endUserLicenseAgreementRow = ViewBindings.findChildViewById(rootView, id);
      if (endUserLicenseAgreementRow == null) {
        break missingId;
      }

      id = R.id.privacyPolicyRow;
      TermsAndConditionsRow privacyPolicyRow = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyRow == null) {
        break missingId;
      }

      id = R.id.seperator1;
      View seperator1 = ViewBindings.findChildViewById(rootView, id);
      if (seperator1 == null) {
        break missingId;
      }

      id = R.id.seperator2;
      View seperator2 = ViewBindings.findChildViewById(rootView, id);
      if (seperator2 == null) {
        break missingId;
      }

      id = R.id.seperator3;
      View seperator3 = ViewBindings.findChildViewById(rootView, id);
      if (seperator3 == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_description_textview;
      TextView termsAndConditionsDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_title_textview;
      TextView termsAndConditionsTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTitleTextview == null) {
        break missingId;
      }

      id = R.id.termsProgressionView;
      ProgressionView termsProgressionView = ViewBindings.findChildViewById(rootView, id);
      if (termsProgressionView == null) {
        break missingId;
      }

      // The root cast comes last, after all eight lookups, so a root that is not a
      // ConstraintLayout surfaces only when every child exists.
      return new ActivityTermsAndConditionsBinding((ConstraintLayout) rootView,
          endUserLicenseAgreementRow, privacyPolicyRow, seperator1, seperator2, seperator3,
          termsAndConditionsDescriptionTextview, termsAndConditionsTitleTextview,
          termsProgressionView);
    }
    // getResourceName gives the full name of the failed ID, e.g.
    // "com.zaldatix.mobile.myoptummobile:id/seperator2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
