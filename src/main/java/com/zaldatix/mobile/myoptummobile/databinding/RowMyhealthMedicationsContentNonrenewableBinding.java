/*
 * Gives typed access to the views of the row_myhealth_medications_content_nonrenewable layout. The
 * views are of the same kinds as in RowMyhealthMedicationsContentBinding, but with ids ending in
 * _nonrenewable and without the card view or the view-medication button. inflate builds the view
 * tree and passes its root to bind. bind fetches the five children by id in a fixed order and
 * throws on the first one absent. The root ConstraintLayout is exposed both through getRoot and
 * through rowMyhealthItemList1.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class RowMyhealthMedicationsContentNonrenewableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronImageviewNonrenewable;

  @NonNull
  public final TextView dosageTextViewNonrenewable;

  /**
   * This is a nested ConstraintLayout found by id, separate from the root held in
   * rowMyhealthItemList1.
   */
  @NonNull
  public final ConstraintLayout medicationInfoConstraintLayoutNonrenewable;

  @NonNull
  public final TextView medicationTextViewNonrenewable;

  @NonNull
  public final CheckBox renewCheckBoxNonrenewable;

  /**
   * This refers to the same object as rootView. bind takes it from the root cast, not from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rowMyhealthItemList1;

  private RowMyhealthMedicationsContentNonrenewableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronImageviewNonrenewable,
      @NonNull TextView dosageTextViewNonrenewable,
      @NonNull ConstraintLayout medicationInfoConstraintLayoutNonrenewable,
      @NonNull TextView medicationTextViewNonrenewable, @NonNull CheckBox renewCheckBoxNonrenewable,
      @NonNull ConstraintLayout rowMyhealthItemList1) {
    this.rootView = rootView;
    this.chevronImageviewNonrenewable = chevronImageviewNonrenewable;
    this.dosageTextViewNonrenewable = dosageTextViewNonrenewable;
    this.medicationInfoConstraintLayoutNonrenewable = medicationInfoConstraintLayoutNonrenewable;
    this.medicationTextViewNonrenewable = medicationTextViewNonrenewable;
    this.renewCheckBoxNonrenewable = renewCheckBoxNonrenewable;
    this.rowMyhealthItemList1 = rowMyhealthItemList1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyhealthMedicationsContentNonrenewableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root has no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyhealthMedicationsContentNonrenewableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done by the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_myhealth_medications_content_nonrenewable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyhealthMedicationsContentNonrenewableBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // All ids here carry the _nonrenewable suffix. A layout that uses the renewable ids fails at
      // this first lookup.
      id = R.id.chevron_imageview_nonrenewable;
      ImageView chevronImageviewNonrenewable = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageviewNonrenewable == null) {
        break missingId;
      }

      id = R.id.dosage_textView_nonrenewable;
      TextView dosageTextViewNonrenewable = ViewBindings.findChildViewById(rootView, id);
      if (dosageTextViewNonrenewable == null) {
        break missingId;
      }

      id = R.id.medicationInfo_constraintLayout_nonrenewable;
      // If the view with this id is not a ConstraintLayout, the assignment throws
      // ClassCastException instead of breaking out.
      ConstraintLayout medicationInfoConstraintLayoutNonrenewable = ViewBindings.findChildViewById(rootView, id);
      if (medicationInfoConstraintLayoutNonrenewable == null) {
        break missingId;
      }

      id = R.id.medication_textView_nonrenewable;
      TextView medicationTextViewNonrenewable = ViewBindings.findChildViewById(rootView, id);
      if (medicationTextViewNonrenewable == null) {
        break missingId;
      }

      id = R.id.renew_checkBox_nonrenewable;
      CheckBox renewCheckBoxNonrenewable = ViewBindings.findChildViewById(rootView, id);
      if (renewCheckBoxNonrenewable == null) {
        break missingId;
      }

      // The cast comes after all five lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, after every child was found.
      ConstraintLayout rowMyhealthItemList1 = (ConstraintLayout) rootView;

      return new RowMyhealthMedicationsContentNonrenewableBinding((ConstraintLayout) rootView,
          chevronImageviewNonrenewable, dosageTextViewNonrenewable,
          medicationInfoConstraintLayoutNonrenewable, medicationTextViewNonrenewable,
          renewCheckBoxNonrenewable, rowMyhealthItemList1);
    }
    // Example: a layout whose checkbox lacks renew_checkBox_nonrenewable exits with that id still
    // assigned, and the message names that entry in the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
