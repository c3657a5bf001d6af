/*
 * Turns the row_medications_change_pharmacy_footer layout into typed fields. inflate builds the
 * tree and hands its root to bind. bind exposes the root as rowConstraintLayout and looks up the
 * search button text. Binding succeeds only if that text view exists; otherwise it throws a
 * NullPointerException naming its id.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class RowMedicationsChangePharmacyFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rowConstraintLayout;

  @NonNull
  public final TextView searchForNewPharmacyButtonTextView;

  private RowMedicationsChangePharmacyFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rowConstraintLayout,
      @NonNull TextView searchForNewPharmacyButtonTextView) {
    this.rootView = rootView;
    this.rowConstraintLayout = rowConstraintLayout;
    this.searchForNewPharmacyButtonTextView = searchForNewPharmacyButtonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static RowMedicationsChangePharmacyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMedicationsChangePharmacyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching is done with addView below, so parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.row_medications_change_pharmacy_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMedicationsChangePharmacyFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException at once, before id is ever set. No break can happen before id is
      // assigned, so the error path still always has an id.
      ConstraintLayout rowConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.searchForNewPharmacyButton_textView;
      // This is the only lookup, so a null result here is the sole route to the missing-view
      // error.
      TextView searchForNewPharmacyButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchForNewPharmacyButtonTextView == null) {
        break missingId;
      }

      return new RowMedicationsChangePharmacyFooterBinding((ConstraintLayout) rootView,
          rowConstraintLayout, searchForNewPharmacyButtonTextView);
    }
    // This is reached only when searchForNewPharmacyButton_textView is absent, so the message
    // always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
