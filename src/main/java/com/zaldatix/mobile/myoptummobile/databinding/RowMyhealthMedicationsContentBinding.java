/*
 * Gives typed access to the views of the row_myhealth_medications_content layout: medication and
 * dosage texts inside a nested ConstraintLayout, a renew CheckBox, a chevron, a MaterialCardView,
 * and a view-medication button. inflate builds the view tree and passes its root to bind. bind
 * fetches each child by id in a fixed order and throws on the first one missing. The root
 * ConstraintLayout is exposed both through getRoot and through rowMyhealthItemList. The root cast
 * sits partway through the lookups, so a root of the wrong type fails before the button is
 * checked.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;

public final class RowMyhealthMedicationsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronImageview;

  @NonNull
  public final TextView dosageTextView;

  /**
   * This is a nested ConstraintLayout found by id, separate from the root. It is not the same
   * object as rowMyhealthItemList.
   */
  @NonNull
  public final ConstraintLayout medicationInfoConstraintLayout;

  @NonNull
  public final TextView medicationTextView;

  /**
   * Typed as a Material Components card. The layout must use MaterialCardView or a subclass for
   * this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView referralsCardView;

  @NonNull
  public final CheckBox renewCheckBox;

  /**
   * This is the root itself, the same object as rootView, obtained by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout rowMyhealthItemList;

  @NonNull
  public final AppCompatButton viewMedicationButton;

  private RowMyhealthMedicationsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chevronImageview, @NonNull TextView dosageTextView,
      @NonNull ConstraintLayout medicationInfoConstraintLayout, @NonNull TextView medicationTextView,
      @NonNull MaterialCardView referralsCardView, @NonNull CheckBox renewCheckBox,
      @NonNull ConstraintLayout rowMyhealthItemList,
      @NonNull AppCompatButton viewMedicationButton) {
    this.rootView = rootView;
    this.chevronImageview = chevronImageview;
    this.dosageTextView = dosageTextView;
    this.medicationInfoConstraintLayout = medicationInfoConstraintLayout;
    this.medicationTextView = medicationTextView;
    this.referralsCardView = referralsCardView;
    this.renewCheckBox = renewCheckBox;
    this.rowMyhealthItemList = rowMyhealthItemList;
    this.viewMedicationButton = viewMedicationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyhealthMedicationsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyhealthMedicationsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_myhealth_medications_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyhealthMedicationsContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of these steps decides which failure a broken layout shows: the first missing
      // child in this sequence is the one reported.
      id = R.id.chevron_imageview;
      ImageView chevronImageview = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageview == null) {
        break missingId;
      }

      id = R.id.dosage_textView;
      TextView dosageTextView = ViewBindings.findChildViewById(rootView, id);
      if (dosageTextView == null) {
        break missingId;
      }

      id = R.id.medicationInfo_constraintLayout;
      ConstraintLayout medicationInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (medicationInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.medication_textView;
      TextView medicationTextView = ViewBindings.findChildViewById(rootView, id);
      if (medicationTextView == null) {
        break missingId;
      }

      id = R.id.referrals_cardView;
      MaterialCardView referralsCardView = ViewBindings.findChildViewById(rootView, id);
      if (referralsCardView == null) {
        break missingId;
      }

      id = R.id.renew_checkBox;
      CheckBox renewCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (renewCheckBox == null) {
        break missingId;
      }

      // This cast runs before the view-medication lookup. A root that is not a ConstraintLayout
      // throws ClassCastException even if viewMedication_button is also missing.
      ConstraintLayout rowMyhealthItemList = (ConstraintLayout) rootView;

      // id is set again here. A missing button is reported by its own id, not by renew_checkBox.
      id = R.id.viewMedication_button;
      AppCompatButton viewMedicationButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMedicationButton == null) {
        break missingId;
      }

      return new RowMyhealthMedicationsContentBinding((ConstraintLayout) rootView, chevronImageview,
          dosageTextView, medicationInfoConstraintLayout, medicationTextView, referralsCardView,
          renewCheckBox, rowMyhealthItemList, viewMedicationButton);
    }
    // Example: all children exist except referrals_cardView. The block exits with that id, and the
    // message names it, so the later checkbox and button are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
