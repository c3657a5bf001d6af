/*
 * Binds the row_medications_renewal_confirmation_header layout, a ConstraintLayout root that holds
 * a title text, an error image and a support-info text. inflate builds the tree and passes it to
 * bind. bind resolves the three children by id in a fixed order and fails, naming the first child
 * it cannot find. The root is exposed twice, through getRoot and as rowConstraintLayout, so
 * changes made through either reference apply to the whole row.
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

public final class RowMedicationsRenewalConfirmationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmationTitleTextView;

  @NonNull
  public final ImageView errorImageView;

  @NonNull
  public final TextView patientSupportInfoTextView;

  /**
   * This is the same object as rootView. bind assigns it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout rowConstraintLayout;

  private RowMedicationsRenewalConfirmationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmationTitleTextView, @NonNull ImageView errorImageView,
      @NonNull TextView patientSupportInfoTextView,
      @NonNull ConstraintLayout rowConstraintLayout) {
    this.rootView = rootView;
    this.confirmationTitleTextView = confirmationTitleTextView;
    this.errorImageView = errorImageView;
    this.patientSupportInfoTextView = patientSupportInfoTextView;
    this.rowConstraintLayout = rowConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMedicationsRenewalConfirmationHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMedicationsRenewalConfirmationHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; attaching happens separately below, so the
    // view passed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.row_medications_renewal_confirmation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMedicationsRenewalConfirmationHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.confirmationTitle_textView;
      // findChildViewById searches below the root, so these ids must belong to descendants; an id
      // on the root itself would not be found here.
      TextView confirmationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitleTextView == null) {
        break missingId;
      }

      id = R.id.error_imageView;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.patientSupportInfo_textView;
      TextView patientSupportInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (patientSupportInfoTextView == null) {
        break missingId;
      }

      // No lookup happens because the row layout is the root. This step cannot fail and leaves id
      // unchanged.
      ConstraintLayout rowConstraintLayout = (ConstraintLayout) rootView;

      // The root is cast twice, once for rootView and once above for rowConstraintLayout. Both
      // casts give the same object, and both throw if the root is not a ConstraintLayout.
      return new RowMedicationsRenewalConfirmationHeaderBinding((ConstraintLayout) rootView,
          confirmationTitleTextView, errorImageView, patientSupportInfoTextView,
          rowConstraintLayout);
    }
    // Example: if the error image and the support text are both missing, the block exits at
    // error_imageView and that resource name is reported. The support text is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
