/*
 * Binds one row of a terms-and-conditions list, made of an icon and a text label under a
 * ConstraintLayout root. inflate creates the row, optionally adds it to a parent, and hands it to
 * bind. bind checks the icon first and then the label. It returns a binding holding both, or
 * throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class ViewTermsConditionsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView termsAndConditionsIcon;

  @NonNull
  public final TextView typeOfTermsAndConditionTextView;

  private ViewTermsConditionsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView termsAndConditionsIcon,
      @NonNull TextView typeOfTermsAndConditionTextView) {
    this.rootView = rootView;
    this.termsAndConditionsIcon = termsAndConditionsIcon;
    this.typeOfTermsAndConditionTextView = typeOfTermsAndConditionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTermsConditionsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTermsConditionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attachment is done separately below. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.view_terms_conditions_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTermsConditionsRowBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.terms_and_conditions_icon;
      // The icon is checked before the label, so if both are missing the error names
      // terms_and_conditions_icon.
      ImageView termsAndConditionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsIcon == null) {
        break missingId;
      }

      id = R.id.typeOfTermsAndConditionTextView;
      TextView typeOfTermsAndConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeOfTermsAndConditionTextView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the row layout's top element is not a
      // ConstraintLayout.
      return new ViewTermsConditionsRowBinding((ConstraintLayout) rootView, termsAndConditionsIcon,
          typeOfTermsAndConditionTextView);
    }
    // id still holds whichever lookup failed, for example R.id.typeOfTermsAndConditionTextView
    // when only the label is absent. That entry is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
