/*
 * Binds the fragment_edit_patient_details layout into an object whose final fields point at its
 * required views. inflate creates the view tree and passes it to bind. bind looks up each id in a
 * fixed order, binds the included error, patient details and responsible party layouts through
 * their own binding classes, and then calls the private constructor. A missing id makes bind throw
 * with the resource name, so a returned instance never holds a null field.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentEditPatientDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it is given to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSubmitRequest;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ScrollView editInsuranceScrollview;

  /**
   * Included error layout held through ErrorLayoutProfileBinding, so its inner views come from
   * that object.
   */
  @NonNull
  public final ErrorLayoutProfileBinding errorLayout;

  @NonNull
  public final Toolbar insuranceInfoPageToolbar;

  /**
   * Nested binding for the included patient details form, found under the
   * layout_editPatientDetails id.
   */
  @NonNull
  public final LayoutEditPatientDetailsBinding layoutEditPatientDetails;

  /**
   * Nested binding for the included responsible party form, found under the
   * layout_editResponsibleParty id.
   */
  @NonNull
  public final LayoutEditResponsiblePartyBinding layoutEditResponsibleParty;

  @NonNull
  public final TextView textEditSubtitle;

  @NonNull
  public final TextView textEditTitle;

  @NonNull
  public final TextView textMakeUpdateRequest;

  @NonNull
  public final TextView textRequired;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so only bind constructs instances, after checking each view for null.
   */
  private FragmentEditPatientDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonSubmitRequest,
      @NonNull ImageView closeButton, @NonNull ScrollView editInsuranceScrollview,
      @NonNull ErrorLayoutProfileBinding errorLayout, @NonNull Toolbar insuranceInfoPageToolbar,
      @NonNull LayoutEditPatientDetailsBinding layoutEditPatientDetails,
      @NonNull LayoutEditResponsiblePartyBinding layoutEditResponsibleParty,
      @NonNull TextView textEditSubtitle, @NonNull TextView textEditTitle,
      @NonNull TextView textMakeUpdateRequest, @NonNull TextView textRequired,
      @NonNull TextView textSubtitle, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSubmitRequest = buttonSubmitRequest;
    this.closeButton = closeButton;
    this.editInsuranceScrollview = editInsuranceScrollview;
    this.errorLayout = errorLayout;
    this.insuranceInfoPageToolbar = insuranceInfoPageToolbar;
    this.layoutEditPatientDetails = layoutEditPatientDetails;
    this.layoutEditResponsibleParty = layoutEditResponsibleParty;
    this.textEditSubtitle = textEditSubtitle;
    this.textEditTitle = textEditTitle;
    this.textMakeUpdateRequest = textMakeUpdateRequest;
    this.textRequired = textRequired;
    this.textSubtitle = textSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the root that bind received, the ancestor of every view referenced by the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root's XML layout parameters have no container to
   * be resolved against.
   */
  @NonNull
  public static FragmentEditPatientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the layout root itself, which bind
    // needs; the parent only lends layout parameters.
    View root = inflater.inflate(R.layout.fragment_edit_patient_details, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first required view that is missing; views later in the order are not checked
   * once one fails.
   */
  @NonNull
  public static FragmentEditPatientDetailsBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failed id survives the break and can be named in the
    // exception.
    int id;
    // Every break jumps past the return to the error path; the return inside runs only if all
    // lookups succeed.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_submitRequest;
      Button buttonSubmitRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitRequest == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.edit_insurance_scrollview;
      ScrollView editInsuranceScrollview = ViewBindings.findChildViewById(rootView, id);
      if (editInsuranceScrollview == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The included view is bound through its own binding class, which can throw again if one of
      // its own children is missing.
      ErrorLayoutProfileBinding binding_errorLayout = ErrorLayoutProfileBinding.bind(errorLayout);

      id = R.id.insurance_info_page_toolbar;
      Toolbar insuranceInfoPageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInfoPageToolbar == null) {
        break missingId;
      }

      id = R.id.layout_editPatientDetails;
      View layoutEditPatientDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditPatientDetails == null) {
        break missingId;
      }
      LayoutEditPatientDetailsBinding binding_layoutEditPatientDetails = LayoutEditPatientDetailsBinding.bind(layoutEditPatientDetails);

      id = R.id.layout_editResponsibleParty;
      View layoutEditResponsibleParty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditResponsibleParty == null) {
        break missingId;
      }
      LayoutEditResponsiblePartyBinding binding_layoutEditResponsibleParty = LayoutEditResponsiblePartyBinding.bind(layoutEditResponsibleParty);

      id = R.id.text_editSubtitle;
      TextView textEditSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textEditSubtitle == null) {
        break missingId;
      }

      id = R.id.text_editTitle;
      TextView textEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEditTitle == null) {
        break missingId;
      }

      id = R.id.text_make_update_request;
      TextView textMakeUpdateRequest = ViewBindings.findChildViewById(rootView, id);
      if (textMakeUpdateRequest == null) {
        break missingId;
      }

      id = R.id.text_required;
      TextView textRequired = ViewBindings.findChildViewById(rootView, id);
      if (textRequired == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when the root is another view type,
      // even if every id was found.
      return new FragmentEditPatientDetailsBinding((ConstraintLayout) rootView, buttonCancel,
          buttonSubmitRequest, closeButton, editInsuranceScrollview, binding_errorLayout,
          insuranceInfoPageToolbar, binding_layoutEditPatientDetails,
          binding_layoutEditResponsibleParty, textEditSubtitle, textEditTitle,
          textMakeUpdateRequest, textRequired, textSubtitle, toolbarTitle);
    }
    // Gives the full package:type/entry name; a missing toolbarTitle yields a message ending in
    // <package>:id/toolbarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
