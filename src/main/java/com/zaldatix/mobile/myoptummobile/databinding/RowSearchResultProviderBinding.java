/*
 * Binds one provider search-result row, exposing the provider name, address line, city-state-zip
 * line, distance and license texts, an arrow view, a bottom divider and the row container. Both
 * inflate methods produce the layout detached and end in bind. bind checks the seven children in
 * field order and then reuses the root as the container. A missing child produces a
 * NullPointerException naming the first absent id.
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

public final class RowSearchResultProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressLine;

  /**
   * Declared as a plain View, so any view type under this id satisfies the lookup.
   */
  @NonNull
  public final View blueArrowView;

  @NonNull
  public final View bottomRowDivider;

  @NonNull
  public final TextView cityStateZip;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView licenseInfo;

  @NonNull
  public final TextView providerName;

  /**
   * Set from the root in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rowConstraintLayout;

  /**
   * Five of the parameters are TextViews in a fixed order, so swapping any two would still compile
   * but bind the wrong text to each field.
   */
  private RowSearchResultProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressLine, @NonNull View blueArrowView, @NonNull View bottomRowDivider,
      @NonNull TextView cityStateZip, @NonNull TextView distance, @NonNull TextView licenseInfo,
      @NonNull TextView providerName, @NonNull ConstraintLayout rowConstraintLayout) {
    this.rootView = rootView;
    this.addressLine = addressLine;
    this.blueArrowView = blueArrowView;
    this.bottomRowDivider = bottomRowDivider;
    this.cityStateZip = cityStateZip;
    this.distance = distance;
    this.licenseInfo = licenseInfo;
    this.providerName = providerName;
    this.rowConstraintLayout = rowConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchResultProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchResultProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, and the root is added to the parent only in the step
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_search_result_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchResultProviderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow field order. If addressLine and providerName were both absent, the error
      // would name addressLine.
      id = R.id.addressLine;
      TextView addressLine = ViewBindings.findChildViewById(rootView, id);
      if (addressLine == null) {
        break missingId;
      }

      id = R.id.blueArrow_view;
      View blueArrowView = ViewBindings.findChildViewById(rootView, id);
      if (blueArrowView == null) {
        break missingId;
      }

      id = R.id.bottomRow_divider;
      View bottomRowDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomRowDivider == null) {
        break missingId;
      }

      id = R.id.cityStateZip;
      TextView cityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (cityStateZip == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // A view found under this id that is not a TextView throws ClassCastException at this
      // assignment rather than reaching the null check.
      id = R.id.licenseInfo;
      TextView licenseInfo = ViewBindings.findChildViewById(rootView, id);
      if (licenseInfo == null) {
        break missingId;
      }

      id = R.id.providerName;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // wrong root type.
      ConstraintLayout rowConstraintLayout = (ConstraintLayout) rootView;

      // The second cast of the same root feeds the private root field, which is the object getRoot
      // returns.
      return new RowSearchResultProviderBinding((ConstraintLayout) rootView, addressLine,
          blueArrowView, bottomRowDivider, cityStateZip, distance, licenseInfo, providerName,
          rowConstraintLayout);
    }
    // A missing name, for example, reports "Missing required view with ID:
    // com.zaldatix.mobile.myoptummobile:id/providerName".
    String missingId = rootView.getResources().getResourceName(id);
    // The throw is reached only through a break, so no partly bound row is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
