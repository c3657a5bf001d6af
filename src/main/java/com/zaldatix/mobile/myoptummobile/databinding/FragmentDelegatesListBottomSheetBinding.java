/*
 * Gives typed access to the eight required views of the fragment_delegates_list_bottom_sheet
 * layout. inflate builds the hierarchy and hands its root to bind. bind looks up the IDs in a
 * fixed order and constructs the binding only when every one is found; otherwise it throws with
 * the first missing ID's resource name. Fields are final, so a binding stays tied to the hierarchy
 * it was built from.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

/**
 * A view Binding
 */
public final class FragmentDelegatesListBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the received root to ConstraintLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addDependentsText;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final ImageView closeButtonImageView;

  /**
   * Bound to R.id.delegates_list as a RecyclerView. Nothing here sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView delegatesList;

  /**
   * Typed as AppCompatButton, so the view under R.id.done_button must be that class or a subclass
   * of it.
   */
  @NonNull
  public final AppCompatButton doneButton;

  /**
   * Declared as TextView, so any TextView subclass under R.id.dontSeeAPatient_button binds.
   */
  @NonNull
  public final TextView dontSeeAPatientButton;

  @NonNull
  public final TextView dummyLabelForAccessibility;

  @NonNull
  public final TextView selectPatientText;

  private FragmentDelegatesListBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addDependentsText, @NonNull ConstraintLayout buttonsLayout,
      @NonNull ImageView closeButtonImageView, @NonNull RecyclerView delegatesList,
      @NonNull AppCompatButton doneButton, @NonNull TextView dontSeeAPatientButton,
      @NonNull TextView dummyLabelForAccessibility, @NonNull TextView selectPatientText) {
    this.rootView = rootView;
    this.addDependentsText = addDependentsText;
    this.buttonsLayout = buttonsLayout;
    this.closeButtonImageView = closeButtonImageView;
    this.delegatesList = delegatesList;
    this.doneButton = doneButton;
    this.dontSeeAPatientButton = dontSeeAPatientButton;
    this.dummyLabelForAccessibility = dummyLabelForAccessibility;
    this.selectPatientText = selectPatientText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDelegatesListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the call returns the layout root rather than parent. When
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentDelegatesListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delegates_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent ID. If R.id.done_button were missing, four lookups would pass and
   * the fifth would break out with id set to it. The last three would go unchecked.
   */
  @NonNull
  public static FragmentDelegatesListBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.addDependents_text;
      TextView addDependentsText = ViewBindings.findChildViewById(rootView, id);
      if (addDependentsText == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.closeButton_imageView;
      ImageView closeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImageView == null) {
        break missingId;
      }

      id = R.id.delegates_list;
      // The assignment casts the found view to RecyclerView, so a view of another class under this
      // ID throws ClassCastException rather than breaking out.
      RecyclerView delegatesList = ViewBindings.findChildViewById(rootView, id);
      if (delegatesList == null) {
        break missingId;
      }

      id = R.id.done_button;
      AppCompatButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.dontSeeAPatient_button;
      TextView dontSeeAPatientButton = ViewBindings.findChildViewById(rootView, id);
      if (dontSeeAPatientButton == null) {
        break missingId;
      }

      id = R.id.dummyLabelForAccessibility;
      TextView dummyLabelForAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (dummyLabelForAccessibility == null) {
        break missingId;
      }

      id = R.id.select_patient_text;
      TextView selectPatientText = ViewBindings.findChildViewById(rootView, id);
      if (selectPatientText == null) {
        break missingId;
      }

      // Reached only after all eight lookups return views. Arguments follow the constructor's
      // parameter order.
      return new FragmentDelegatesListBottomSheetBinding((ConstraintLayout) rootView,
          addDependentsText, buttonsLayout, closeButtonImageView, delegatesList, doneButton,
          dontSeeAPatientButton, dummyLabelForAccessibility, selectPatientText);
    }
    // Reached only through a break, which leaves id naming the missing view for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
