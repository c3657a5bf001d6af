/*
 * Gives the vital types bottom sheet typed access to its seven required children: the RecyclerView
 * vitalTypes_list, the vital_types_text heading, a dummyLabelForAccessibility TextView, and
 * cancel, done and reset TextViews inside buttons_layout. inflate hands the layout root to bind.
 * bind resolves each id in turn and throws on the first one absent, so a returned holder never has
 * a null field.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class FragmentVitalsTypeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  /**
   * The buttons are plain TextViews, and bind attaches no click listeners, so any handling is set
   * up by the caller.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final TextView dummyLabelForAccessibility;

  @NonNull
  public final TextView resetButton;

  /**
   * Only the view is found here; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView vitalTypesList;

  @NonNull
  public final TextView vitalTypesText;

  private FragmentVitalsTypeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsLayout, @NonNull TextView cancelButton,
      @NonNull TextView doneButton, @NonNull TextView dummyLabelForAccessibility,
      @NonNull TextView resetButton, @NonNull RecyclerView vitalTypesList,
      @NonNull TextView vitalTypesText) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.dummyLabelForAccessibility = dummyLabelForAccessibility;
    this.resetButton = resetButton;
    this.vitalTypesList = vitalTypesList;
    this.vitalTypesText = vitalTypesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVitalsTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVitalsTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the sheet's own root, which bind casts to
    // ConstraintLayout. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_vitals_type_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVitalsTypeBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and its id is reported below.
    int id;
    // Ids are tried from buttons_layout down to vital_types_text. If both cancel_button and
    // reset_button were absent, id would be cancel_button when the block exits, since it is
    // checked first.
    missingId: {
      id = R.id.buttons_layout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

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

      id = R.id.reset_button;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.vitalTypes_list;
      RecyclerView vitalTypesList = ViewBindings.findChildViewById(rootView, id);
      if (vitalTypesList == null) {
        break missingId;
      }

      id = R.id.vital_types_text;
      TextView vitalTypesText = ViewBindings.findChildViewById(rootView, id);
      if (vitalTypesText == null) {
        break missingId;
      }

      // The root needs no id; this cast only requires it to be a ConstraintLayout.
      return new FragmentVitalsTypeBottomSheetBinding((ConstraintLayout) rootView, buttonsLayout,
          cancelButton, doneButton, dummyLabelForAccessibility, resetButton, vitalTypesList,
          vitalTypesText);
    }
    // Ids in the message keep their resource spelling, such as vitalTypes_list, which differs from
    // the field name vitalTypesList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
