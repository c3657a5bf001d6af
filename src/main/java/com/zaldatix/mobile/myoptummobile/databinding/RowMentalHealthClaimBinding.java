/*
 * Binds the row_mental_health_claim layout, a ConstraintLayout root with text views for a claim's
 * bill, date, provider name and status, and a separator view. inflate builds the tree and passes
 * it to bind. bind resolves the five children in alphabetical order of their ids and builds the
 * binding only when every lookup succeeds; otherwise it throws, naming the first id that was not
 * found. Callers set the text through the public final fields, which do not change after
 * construction.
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

public final class RowMentalHealthClaimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mentalHealthClaimBill;

  @NonNull
  public final TextView mentalHealthClaimDate;

  @NonNull
  public final TextView mentalHealthClaimProviderName;

  /**
   * Only View is required here, so the separator's concrete widget type in the layout does not
   * matter to this class.
   */
  @NonNull
  public final View mentalHealthClaimSeparator;

  @NonNull
  public final TextView mentalHealthClaimStatus;

  /**
   * The parameter order must match the argument order in bind. Four of the five views are
   * TextViews, so swapping two of them still compiles but binds the wrong fields.
   */
  private RowMentalHealthClaimBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mentalHealthClaimBill, @NonNull TextView mentalHealthClaimDate,
      @NonNull TextView mentalHealthClaimProviderName, @NonNull View mentalHealthClaimSeparator,
      @NonNull TextView mentalHealthClaimStatus) {
    this.rootView = rootView;
    this.mentalHealthClaimBill = mentalHealthClaimBill;
    this.mentalHealthClaimDate = mentalHealthClaimDate;
    this.mentalHealthClaimProviderName = mentalHealthClaimProviderName;
    this.mentalHealthClaimSeparator = mentalHealthClaimSeparator;
    this.mentalHealthClaimStatus = mentalHealthClaimStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMentalHealthClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMentalHealthClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation, and attaching is done separately below.
    // This keeps the root handed to bind the same whether or not it is attached.
    View root = inflater.inflate(R.layout.row_mental_health_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMentalHealthClaimBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mental_health_claim_bill;
      // Each assignment casts the generic lookup result to the declared type. A view with this id
      // of a different type throws ClassCastException rather than reaching the missing-view path.
      TextView mentalHealthClaimBill = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimBill == null) {
        break missingId;
      }

      id = R.id.mental_health_claim_date;
      TextView mentalHealthClaimDate = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimDate == null) {
        break missingId;
      }

      id = R.id.mental_health_claim_provider_name;
      TextView mentalHealthClaimProviderName = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimProviderName == null) {
        break missingId;
      }

      id = R.id.mental_health_claim_separator;
      View mentalHealthClaimSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimSeparator == null) {
        break missingId;
      }

      id = R.id.mental_health_claim_status;
      TextView mentalHealthClaimStatus = ViewBindings.findChildViewById(rootView, id);
      if (mentalHealthClaimStatus == null) {
        break missingId;
      }

      // Reached only when all five children are non-null. The cast requires the root passed to
      // bind to be a ConstraintLayout.
      return new RowMentalHealthClaimBinding((ConstraintLayout) rootView, mentalHealthClaimBill,
          mentalHealthClaimDate, mentalHealthClaimProviderName, mentalHealthClaimSeparator,
          mentalHealthClaimStatus);
    }
    // id is reassigned before each lookup, so it names the check that failed. Example: if the
    // provider name and status are both missing, the block exits at
    // mental_health_claim_provider_name, and the status and separator are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
