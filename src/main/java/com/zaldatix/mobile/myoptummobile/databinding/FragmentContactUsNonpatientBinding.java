/*
 * Gives typed access to the ten required views of the fragment_contact_us_nonpatient layout.
 * inflate builds the hierarchy and passes its root to bind. bind looks up each ID in order and
 * constructs the binding only when all are found; otherwise it throws with the name of the first
 * missing ID. Several IDs, such as R.id.app_related_questions_info and R.id.toolbar, are the same
 * constants the contact-us binding uses, but each lookup searches only below the root given to
 * bind.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentContactUsNonpatientBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind casts the received root to ConstraintLayout, so a root of
   * any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appRelatedQuestionsInfo;

  @NonNull
  public final TextView appRelatedQuestionsPhone;

  @NonNull
  public final TextView appRelatedQuestionsPhoneTitle;

  @NonNull
  public final TextView appRelatedQuestionsTitle;

  /**
   * Bound to R.id.contactInfo_layout. Like the other public fields it is final and never null,
   * since construction happens only after every lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout contactInfoLayout;

  @NonNull
  public final TextView patientCenterHelpTitle;

  @NonNull
  public final MaterialCardView secureMessageCard;

  @NonNull
  public final ImageView supportCenterImageview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Assigns each argument without checks. bind, its only caller, passes the views in this exact
   * order.
   */
  private FragmentContactUsNonpatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appRelatedQuestionsInfo, @NonNull TextView appRelatedQuestionsPhone,
      @NonNull TextView appRelatedQuestionsPhoneTitle,
      @NonNull TextView appRelatedQuestionsTitle, @NonNull ConstraintLayout contactInfoLayout,
      @NonNull TextView patientCenterHelpTitle, @NonNull MaterialCardView secureMessageCard,
      @NonNull ImageView supportCenterImageview, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.appRelatedQuestionsInfo = appRelatedQuestionsInfo;
    this.appRelatedQuestionsPhone = appRelatedQuestionsPhone;
    this.appRelatedQuestionsPhoneTitle = appRelatedQuestionsPhoneTitle;
    this.appRelatedQuestionsTitle = appRelatedQuestionsTitle;
    this.contactInfoLayout = contactInfoLayout;
    this.patientCenterHelpTitle = patientCenterHelpTitle;
    this.secureMessageCard = secureMessageCard;
    this.supportCenterImageview = supportCenterImageview;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsNonpatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies LayoutParams. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentContactUsNonpatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent, which
    // keeps bind's input the layout root.
    View root = inflater.inflate(R.layout.fragment_contact_us_nonpatient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten IDs in field order and reports only the first absent one. If
   * R.id.secure_message_card were missing, six lookups would pass and the seventh would break out
   * with id set to it. R.id.support_center_imageview and the IDs after it would go unchecked.
   */
  @NonNull
  public static FragmentContactUsNonpatientBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.app_related_questions_info;
      // Each lookup casts its result to the declared type on assignment, so a view of the wrong
      // class throws ClassCastException instead of counting as missing.
      TextView appRelatedQuestionsInfo = ViewBindings.findChildViewById(rootView, id);
      if (appRelatedQuestionsInfo == null) {
        break missingId;
      }

      id = R.id.app_related_questions_phone;
      TextView appRelatedQuestionsPhone = ViewBindings.findChildViewById(rootView, id);
      if (appRelatedQuestionsPhone == null) {
        break missingId;
      }

      id = R.id.app_related_questions_phone_title;
      TextView appRelatedQuestionsPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (appRelatedQuestionsPhoneTitle == null) {
        break missingId;
      }

      id = R.id.app_related_questions_title;
      TextView appRelatedQuestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (appRelatedQuestionsTitle == null) {
        break missingId;
      }

      id = R.id.contactInfo_layout;
      ConstraintLayout contactInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoLayout == null) {
        break missingId;
      }

      id = R.id.patient_center_help_title;
      TextView patientCenterHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (patientCenterHelpTitle == null) {
        break missingId;
      }

      id = R.id.secure_message_card;
      MaterialCardView secureMessageCard = ViewBindings.findChildViewById(rootView, id);
      if (secureMessageCard == null) {
        break missingId;
      }

      id = R.id.support_center_imageview;
      ImageView supportCenterImageview = ViewBindings.findChildViewById(rootView, id);
      if (supportCenterImageview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Only reachable after all ten lookups succeed. The argument order must match the
      // constructor's, which the compiler cannot check for neighbors of the same type.
      return new FragmentContactUsNonpatientBinding((ConstraintLayout) rootView,
          appRelatedQuestionsInfo, appRelatedQuestionsPhone, appRelatedQuestionsPhoneTitle,
          appRelatedQuestionsTitle, contactInfoLayout, patientCenterHelpTitle, secureMessageCard,
          supportCenterImageview, toolbar, toolbarTitleTextView);
    }
    // Reached only by a break. getResourceName turns the ID into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
