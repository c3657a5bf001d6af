/*
 * Gives typed access to the views of the fragment_contact_us layout so callers avoid repeated ID
 * lookups. A caller either calls inflate, which builds the hierarchy from the layout resource and
 * hands its root to bind, or passes an already inflated root straight to bind. bind finds each of
 * 32 required child IDs in a fixed order. It calls the private constructor only when every one is
 * present, and otherwise throws, naming the first ID that was absent. All fields are final and set
 * once, so a binding always refers to the hierarchy it was built from.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. The private
 * constructor means instances come only from bind, either directly or through inflate.
 */
public final class FragmentContactUsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. It is typed as ConstraintLayout because bind
   * casts the root it receives to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.app_phone_constraintLayout. This and every public field below is non-null once
   * the object exists, because bind breaks out before construction whenever a lookup returns null.
   */
  @NonNull
  public final ConstraintLayout appPhoneConstraintLayout;

  @NonNull
  public final TextView appRelatedQuestionsInfo;

  @NonNull
  public final TextView appRelatedQuestionsPhone;

  @NonNull
  public final TextView appRelatedQuestionsPhoneTitle;

  @NonNull
  public final TextView appRelatedQuestionsTitle;

  @NonNull
  public final TextView billingQuestionsInfo;

  @NonNull
  public final TextView billingQuestionsPhone;

  @NonNull
  public final ConstraintLayout billingQuestionsPhoneConstraintLayout;

  @NonNull
  public final TextView billingQuestionsPhoneTitle;

  @NonNull
  public final TextView billingQuestionsTitle;

  /**
   * Declared as plain View, so any widget class under R.id.bottomRow_divider_1 binds. The narrower
   * fields instead fail with ClassCastException when the found view has a different class.
   */
  @NonNull
  public final View bottomRowDivider1;

  @NonNull
  public final View bottomRowDivider2;

  @NonNull
  public final ConstraintLayout contactInfoLayout;

  /**
   * Cast to ScrollView on lookup, so the view under R.id.content_scrollView must be a ScrollView
   * or a subclass of it.
   */
  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final ConstraintLayout generalPatientPhoneConstraintLayout;

  @NonNull
  public final TextView generalPatientQuestionsInfo;

  @NonNull
  public final TextView generalPatientQuestionsPhone;

  @NonNull
  public final TextView generalPatientQuestionsPhoneTitle;

  @NonNull
  public final TextView generalPatientsQuestionsTitle;

  @NonNull
  public final ImageView imageError;

  /**
   * A ProgressBar lookup, so the view under R.id.loading_brandedProgressSpinner must be a
   * ProgressBar or a subclass of it.
   */
  @NonNull
  public final ProgressBar loadingBrandedProgressSpinner;

  @NonNull
  public final TextView patientCenterHelpDescription;

  @NonNull
  public final TextView patientCenterHelpTitle;

  /**
   * There are two MaterialCardView fields, this one and sendUsAMessageCard, and each is bound to
   * its own ID, so they refer to different views.
   */
  @NonNull
  public final MaterialCardView secureMessageCard;

  /**
   * Declared as the platform Button, so an AppCompat or Material button subclass under
   * R.id.send_a_message_button also binds.
   */
  @NonNull
  public final Button sendAMessageButton;

  @NonNull
  public final MaterialCardView sendUsAMessageCard;

  @NonNull
  public final TextView sendUsAMessageDescription;

  @NonNull
  public final TextView sendUsAMessageTitle;

  @NonNull
  public final ImageView supportCenterImageview;

  /**
   * Uses the AndroidX Toolbar class imported above, not android.widget.Toolbar. The view under
   * R.id.toolbar must therefore be of the AndroidX type or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Stores each argument unchanged and checks none of them. The non-null guarantee comes entirely
   * from bind, which passes the views in exactly this parameter order.
   */
  private FragmentContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appPhoneConstraintLayout,
      @NonNull TextView appRelatedQuestionsInfo, @NonNull TextView appRelatedQuestionsPhone,
      @NonNull TextView appRelatedQuestionsPhoneTitle,
      @NonNull TextView appRelatedQuestionsTitle, @NonNull TextView billingQuestionsInfo,
      @NonNull TextView billingQuestionsPhone,
      @NonNull ConstraintLayout billingQuestionsPhoneConstraintLayout,
      @NonNull TextView billingQuestionsPhoneTitle, @NonNull TextView billingQuestionsTitle,
      @NonNull View bottomRowDivider1, @NonNull View bottomRowDivider2,
      @NonNull ConstraintLayout contactInfoLayout, @NonNull ScrollView contentScrollView,
      @NonNull ConstraintLayout errorLayout,
      @NonNull ConstraintLayout generalPatientPhoneConstraintLayout,
      @NonNull TextView generalPatientQuestionsInfo,
      @NonNull TextView generalPatientQuestionsPhone,
      @NonNull TextView generalPatientQuestionsPhoneTitle,
      @NonNull TextView generalPatientsQuestionsTitle, @NonNull ImageView imageError,
      @NonNull ProgressBar loadingBrandedProgressSpinner,
      @NonNull TextView patientCenterHelpDescription, @NonNull TextView patientCenterHelpTitle,
      @NonNull MaterialCardView secureMessageCard, @NonNull Button sendAMessageButton,
      @NonNull MaterialCardView sendUsAMessageCard,
      @NonNull TextView sendUsAMessageDescription, @NonNull TextView sendUsAMessageTitle,
      @NonNull ImageView supportCenterImageview, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView) {
    // Plain assignments in declaration order. Nothing here touches the views, so constructing the
    // binding has no effect on the hierarchy.
    this.rootView = rootView;
    this.appPhoneConstraintLayout = appPhoneConstraintLayout;
    this.appRelatedQuestionsInfo = appRelatedQuestionsInfo;
    this.appRelatedQuestionsPhone = appRelatedQuestionsPhone;
    this.appRelatedQuestionsPhoneTitle = appRelatedQuestionsPhoneTitle;
    this.appRelatedQuestionsTitle = appRelatedQuestionsTitle;
    this.billingQuestionsInfo = billingQuestionsInfo;
    this.billingQuestionsPhone = billingQuestionsPhone;
    this.billingQuestionsPhoneConstraintLayout = billingQuestionsPhoneConstraintLayout;
    this.billingQuestionsPhoneTitle = billingQuestionsPhoneTitle;
    this.billingQuestionsTitle = billingQuestionsTitle;
    this.bottomRowDivider1 = bottomRowDivider1;
    this.bottomRowDivider2 = bottomRowDivider2;
    this.contactInfoLayout = contactInfoLayout;
    this.contentScrollView = contentScrollView;
    this.errorLayout = errorLayout;
    this.generalPatientPhoneConstraintLayout = generalPatientPhoneConstraintLayout;
    this.generalPatientQuestionsInfo = generalPatientQuestionsInfo;
    this.generalPatientQuestionsPhone = generalPatientQuestionsPhone;
    this.generalPatientQuestionsPhoneTitle = generalPatientQuestionsPhoneTitle;
    this.generalPatientsQuestionsTitle = generalPatientsQuestionsTitle;
    this.imageError = imageError;
    this.loadingBrandedProgressSpinner = loadingBrandedProgressSpinner;
    this.patientCenterHelpDescription = patientCenterHelpDescription;
    this.patientCenterHelpTitle = patientCenterHelpTitle;
    this.secureMessageCard = secureMessageCard;
    this.sendAMessageButton = sendAMessageButton;
    this.sendUsAMessageCard = sendUsAMessageCard;
    this.sendUsAMessageDescription = sendUsAMessageDescription;
    this.sendUsAMessageTitle = sendUsAMessageTitle;
    this.supportCenterImageview = supportCenterImageview;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout and hands back the same root object
   * that was given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root's layout_ attributes have no parent
   * to build LayoutParams from. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can supply LayoutParams. attachToParent true requires
   * a non-null parent, since addView is then called on it and a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new layout root. With true it
    // would return parent, and bind would then receive parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      // The one-argument addView appends, so the root becomes the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView for the 32 required IDs in field order and stops at the first one that is
   * absent. For example, if R.id.errorLayout were missing, 14 lookups would succeed and the 15th
   * would break out with id set to that ID. Later IDs would not be checked, so only the first
   * missing view is ever reported.
   */
  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.app_phone_constraintLayout;
      // findChildViewById searches the views under rootView, not rootView itself. Its generic
      // result is cast to ConstraintLayout on assignment, so a view of another class under this ID
      // throws ClassCastException rather than breaking out.
      ConstraintLayout appPhoneConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (appPhoneConstraintLayout == null) {
        break missingId;
      }

      id = R.id.app_related_questions_info;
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

      id = R.id.billing_questions_info;
      TextView billingQuestionsInfo = ViewBindings.findChildViewById(rootView, id);
      if (billingQuestionsInfo == null) {
        break missingId;
      }

      id = R.id.billing_questions_phone;
      TextView billingQuestionsPhone = ViewBindings.findChildViewById(rootView, id);
      if (billingQuestionsPhone == null) {
        break missingId;
      }

      id = R.id.billing_questions_phone_constraintLayout;
      ConstraintLayout billingQuestionsPhoneConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingQuestionsPhoneConstraintLayout == null) {
        break missingId;
      }

      id = R.id.billing_questions_phone_title;
      TextView billingQuestionsPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (billingQuestionsPhoneTitle == null) {
        break missingId;
      }

      id = R.id.billing_questions_title;
      TextView billingQuestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (billingQuestionsTitle == null) {
        break missingId;
      }

      id = R.id.bottomRow_divider_1;
      // A plain View lookup, so this step can fail only through a null result, never through a
      // class mismatch.
      View bottomRowDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomRowDivider1 == null) {
        break missingId;
      }

      id = R.id.bottomRow_divider_2;
      View bottomRowDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomRowDivider2 == null) {
        break missingId;
      }

      id = R.id.contactInfo_layout;
      ConstraintLayout contactInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoLayout == null) {
        break missingId;
      }

      id = R.id.content_scrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.general_patient_phone_constraintLayout;
      ConstraintLayout generalPatientPhoneConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalPatientPhoneConstraintLayout == null) {
        break missingId;
      }

      id = R.id.general_patient_questions_info;
      TextView generalPatientQuestionsInfo = ViewBindings.findChildViewById(rootView, id);
      if (generalPatientQuestionsInfo == null) {
        break missingId;
      }

      id = R.id.general_patient_questions_phone;
      TextView generalPatientQuestionsPhone = ViewBindings.findChildViewById(rootView, id);
      if (generalPatientQuestionsPhone == null) {
        break missingId;
      }

      id = R.id.general_patient_questions_phone_title;
      TextView generalPatientQuestionsPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (generalPatientQuestionsPhoneTitle == null) {
        break missingId;
      }

      id = R.id.general_patients_questions_title;
      TextView generalPatientsQuestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (generalPatientsQuestionsTitle == null) {
        break missingId;
      }

      id = R.id.image_error;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.loading_brandedProgressSpinner;
      ProgressBar loadingBrandedProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingBrandedProgressSpinner == null) {
        break missingId;
      }

      id = R.id.patient_center_help_description;
      TextView patientCenterHelpDescription = ViewBindings.findChildViewById(rootView, id);
      if (patientCenterHelpDescription == null) {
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

      id = R.id.send_a_message_button;
      Button sendAMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendAMessageButton == null) {
        break missingId;
      }

      id = R.id.send_us_a_message_card;
      MaterialCardView sendUsAMessageCard = ViewBindings.findChildViewById(rootView, id);
      if (sendUsAMessageCard == null) {
        break missingId;
      }

      id = R.id.send_us_a_message_description;
      TextView sendUsAMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (sendUsAMessageDescription == null) {
        break missingId;
      }

      id = R.id.send_us_a_message_title;
      TextView sendUsAMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendUsAMessageTitle == null) {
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

      // Reached only when all 32 lookups returned views. The cast assumes the layout's root
      // element is a ConstraintLayout and throws ClassCastException otherwise. Arguments must
      // follow the constructor's parameter order, and because many share a type, a swap would
      // still compile.
      return new FragmentContactUsBinding((ConstraintLayout) rootView, appPhoneConstraintLayout,
          appRelatedQuestionsInfo, appRelatedQuestionsPhone, appRelatedQuestionsPhoneTitle,
          appRelatedQuestionsTitle, billingQuestionsInfo, billingQuestionsPhone,
          billingQuestionsPhoneConstraintLayout, billingQuestionsPhoneTitle, billingQuestionsTitle,
          bottomRowDivider1, bottomRowDivider2, contactInfoLayout, contentScrollView, errorLayout,
          generalPatientPhoneConstraintLayout, generalPatientQuestionsInfo,
          generalPatientQuestionsPhone, generalPatientQuestionsPhoneTitle,
          generalPatientsQuestionsTitle, imageError, loadingBrandedProgressSpinner,
          patientCenterHelpDescription, patientCenterHelpTitle, secureMessageCard, sendAMessageButton,
          sendUsAMessageCard, sendUsAMessageDescription, sendUsAMessageTitle, supportCenterImageview,
          toolbar, toolbarTitleTextView);
    }
    // Reached only through a break, since the labeled block otherwise ends in return.
    // getResourceName gives the full package:type/entry name, so a missing toolbar would yield a
    // name ending in id/toolbar. Java lets this local share the label's name because labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding ever holds a null field, which matches the @NonNull contract
    // on each of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
