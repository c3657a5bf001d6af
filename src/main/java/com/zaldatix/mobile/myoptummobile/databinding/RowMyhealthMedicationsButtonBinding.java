/*
 * Gives typed access to the views of the row_myhealth_medications_button layout: a renewal-request
 * AppCompatButton between two plain spacer views, under a ConstraintLayout root. inflate builds
 * the view tree and passes its root to bind. bind fetches the three children by id. It throws on
 * the first one missing, so a returned holder always has every field set.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class RowMyhealthMedicationsButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed only as View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View paddingBottomView;

  @NonNull
  public final View paddingTopView;

  @NonNull
  public final AppCompatButton renewalRequestButton;

  private RowMyhealthMedicationsButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View paddingBottomView, @NonNull View paddingTopView,
      @NonNull AppCompatButton renewalRequestButton) {
    this.rootView = rootView;
    this.paddingBottomView = paddingBottomView;
    this.paddingTopView = paddingTopView;
    this.renewalRequestButton = renewalRequestButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMyhealthMedicationsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMyhealthMedicationsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The addView call below does that, and with
    // attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.row_myhealth_medications_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMyhealthMedicationsButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The spacers are checked before the button. A layout missing both a spacer and the button
      // reports the spacer.
      id = R.id.paddingBottom_view;
      View paddingBottomView = ViewBindings.findChildViewById(rootView, id);
      if (paddingBottomView == null) {
        break missingId;
      }

      id = R.id.paddingTop_view;
      View paddingTopView = ViewBindings.findChildViewById(rootView, id);
      if (paddingTopView == null) {
        break missingId;
      }

      id = R.id.renewalRequest_button;
      // If the view with this id is not an AppCompatButton, the assignment throws
      // ClassCastException instead of breaking out.
      AppCompatButton renewalRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (renewalRequestButton == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new RowMyhealthMedicationsButtonBinding((ConstraintLayout) rootView, paddingBottomView,
          paddingTopView, renewalRequestButton);
    }
    // Example: a layout lacking renewalRequest_button exits the block with that id, and the
    // message names it in the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
