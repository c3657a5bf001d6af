/*
 * Binds the plu_provider_location_bottom_sheet_item layout. inflate creates the view tree and
 * passes the root to bind. bind finds seven required children by ID (four TextViews, two
 * RadioButtons and one RadioGroup) and keeps them alongside the root ConstraintLayout. A missing
 * child makes bind throw rather than return, so each binding holds a complete, unchanging set of
 * views.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldatix.mobile.myoptummobile.R;

public final class PluProviderLocationBottomSheetItemBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the sheet, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final TextView dummyLabelForAccessibility;

  @NonNull
  public final RadioButton locations;

  @NonNull
  public final RadioGroup providerLocationLayout;

  @NonNull
  public final RadioButton providers;

  @NonNull
  public final TextView type;

  /**
   * Private so instances come only from bind, which has already rejected any null view.
   */
  private PluProviderLocationBottomSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView doneButton,
      @NonNull TextView dummyLabelForAccessibility, @NonNull RadioButton locations,
      @NonNull RadioGroup providerLocationLayout, @NonNull RadioButton providers,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.dummyLabelForAccessibility = dummyLabelForAccessibility;
    this.locations = locations;
    this.providerLocationLayout = providerLocationLayout;
    this.providers = providers;
    this.type = type;
  }

  /**
   * Returns the root view that the caller adds to a container or dialog.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with null parent and no attaching, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static PluProviderLocationBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so the parent only supplies layout params to the
   * root.
   */
  @NonNull
  public static PluProviderLocationBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plu_provider_location_bottom_sheet_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each search, id is set to the ID being sought. On the first null result the break keeps
   * that value and skips construction. The order is fixed, so with two views missing only the
   * earlier one is reported. Example: if providers is absent, the first five views resolve, id
   * becomes R.id.providers, the search fails, and the throw below names it. The root must be a
   * ConstraintLayout or the cast fails.
   */
  @NonNull
  public static PluProviderLocationBottomSheetItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.locations;
      RadioButton locations = ViewBindings.findChildViewById(rootView, id);
      if (locations == null) {
        break missingId;
      }

      id = R.id.provider_location_layout;
      RadioGroup providerLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (providerLocationLayout == null) {
        break missingId;
      }

      id = R.id.providers;
      RadioButton providers = ViewBindings.findChildViewById(rootView, id);
      if (providers == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new PluProviderLocationBottomSheetItemBinding((ConstraintLayout) rootView, cancelButton,
          doneButton, dummyLabelForAccessibility, locations, providerLocationLayout, providers,
          type);
    }
    // Maps the failing ID to its resource name so the exception tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
