/*
 * Binds the plu_provider_gender_bottom_sheet layout. inflate builds the view tree and hands its
 * root to bind. bind finds eight required children by ID (four TextViews, one RadioGroup and three
 * RadioButtons) and stores them with the root ConstraintLayout. If a view is missing, bind throws
 * an exception naming it, so any binding that exists has every field filled, and the fields never
 * change afterward.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class PluProviderGenderBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated sheet. It is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final TextView dummyLabelForAccessibility;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final TextView gender;

  @NonNull
  public final RadioGroup genderLayout;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final RadioButton noPreference;

  /**
   * Only bind calls this, after every view has passed its null check, so no field can hold null.
   */
  private PluProviderGenderBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView doneButton,
      @NonNull TextView dummyLabelForAccessibility, @NonNull RadioButton female,
      @NonNull TextView gender, @NonNull RadioGroup genderLayout, @NonNull RadioButton male,
      @NonNull RadioButton noPreference) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.dummyLabelForAccessibility = dummyLabelForAccessibility;
    this.female = female;
    this.gender = gender;
    this.genderLayout = genderLayout;
    this.male = male;
    this.noPreference = noPreference;
  }

  /**
   * Returns the root ConstraintLayout, which the caller shows or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no container layout params and stays unattached until the
   * caller adds it.
   */
  @NonNull
  public static PluProviderGenderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params, because the inflater's attach flag
   * is always false.
   */
  @NonNull
  public static PluProviderGenderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plu_provider_gender_bottom_sheet, parent, false);
    // Attaching happens here, so parent must be non-null whenever attachToParent is true, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each search, so when a search returns null the break leaves id naming that
   * view and jumps past the return to the throw. Views are checked in a fixed order and only the
   * first missing one is reported. Example: if male is absent, cancel_button through gender_layout
   * resolve, id becomes R.id.male, the search gives null, and the method throws with that ID's
   * name. A root of another type fails the cast with ClassCastException.
   */
  @NonNull
  public static PluProviderGenderBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.dummyLabelForAccessibility;
      TextView dummyLabelForAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (dummyLabelForAccessibility == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_layout;
      RadioGroup genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.noPreference;
      RadioButton noPreference = ViewBindings.findChildViewById(rootView, id);
      if (noPreference == null) {
        break missingId;
      }

      return new PluProviderGenderBottomSheetBinding((ConstraintLayout) rootView, cancelButton,
          doneButton, dummyLabelForAccessibility, female, gender, genderLayout, male, noPreference);
    }
    // Turns the leftover ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
