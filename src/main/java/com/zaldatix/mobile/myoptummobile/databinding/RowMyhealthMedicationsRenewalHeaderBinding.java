/*
 * Wraps one inflated row layout whose root is a ConstraintLayout and exposes its single TextView
 * child as a field. Callers can inflate a fresh copy through either inflate overload, both of
 * which end in bind, or they can pass an existing root view straight to bind. bind finds the child
 * by id. It then either returns a binding that holds the root and the child, or throws with the
 * name of the missing id.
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

public final class RowMyhealthMedicationsRenewalHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noProviderTextInfo;

  private RowMyhealthMedicationsRenewalHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noProviderTextInfo) {
    this.rootView = rootView;
    this.noProviderTextInfo = noProviderTextInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyhealthMedicationsRenewalHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyhealthMedicationsRenewalHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // parameters. Attaching, when asked for, is done separately by the addView call below.
    View root = inflater.inflate(R.layout.row_myhealth_medications_renewal_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyhealthMedicationsRenewalHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.no_provider_text_info;
      TextView noProviderTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (noProviderTextInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even
      // though the child lookup has already succeeded.
      return new RowMyhealthMedicationsRenewalHeaderBinding((ConstraintLayout) rootView,
          noProviderTextInfo);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
