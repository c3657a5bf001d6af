/*
 * Binds the providerresults_map_infowindow_list_row layout, a ConstraintLayout row with a divider
 * View, an ImageView and two TextViews. bind resolves the children by id, takes the row container
 * directly from the root, and throws a NullPointerException naming the first missing id. Both
 * inflate overloads end in bind.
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

public final class ProviderresultsMapInfowindowListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomRowDividerMapView;

  @NonNull
  public final ImageView myHealthImage;

  /**
   * This is the same object as the private rootView, because bind assigns both from the one root
   * view.
   */
  @NonNull
  public final ConstraintLayout rowMapProviderresults;

  @NonNull
  public final TextView textProviderNameInListRow;

  @NonNull
  public final TextView textProviderTypeInListRow;

  private ProviderresultsMapInfowindowListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomRowDividerMapView, @NonNull ImageView myHealthImage,
      @NonNull ConstraintLayout rowMapProviderresults,
      @NonNull TextView textProviderNameInListRow,
      @NonNull TextView textProviderTypeInListRow) {
    this.rootView = rootView;
    this.bottomRowDividerMapView = bottomRowDividerMapView;
    this.myHealthImage = myHealthImage;
    this.rowMapProviderresults = rowMapProviderresults;
    this.textProviderNameInListRow = textProviderNameInListRow;
    this.textProviderTypeInListRow = textProviderTypeInListRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderresultsMapInfowindowListRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderresultsMapInfowindowListRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the row itself; when attachToParent is true the row is
    // then added to the required non-null parent.
    View root = inflater.inflate(R.layout.providerresults_map_infowindow_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderresultsMapInfowindowListRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups run in this order, so with several children missing, the earliest one listed
      // is the one reported.
      id = R.id.bottomRow_divider_map_view;
      View bottomRowDividerMapView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRowDividerMapView == null) {
        break missingId;
      }

      id = R.id.my_health_image;
      ImageView myHealthImage = ViewBindings.findChildViewById(rootView, id);
      if (myHealthImage == null) {
        break missingId;
      }

      // The row's own view is the root, so it is cast from rootView rather than searched;
      // findChildViewById only looks through descendants and would not find it. No id is set
      // because this step has no break.
      ConstraintLayout rowMapProviderresults = (ConstraintLayout) rootView;

      id = R.id.text_providerName_in_list_row;
      TextView textProviderNameInListRow = ViewBindings.findChildViewById(rootView, id);
      if (textProviderNameInListRow == null) {
        break missingId;
      }

      id = R.id.text_providerType_in_list_row;
      TextView textProviderTypeInListRow = ViewBindings.findChildViewById(rootView, id);
      if (textProviderTypeInListRow == null) {
        break missingId;
      }

      // The same root is passed twice, once as the root and once as rowMapProviderresults.
      return new ProviderresultsMapInfowindowListRowBinding((ConstraintLayout) rootView,
          bottomRowDividerMapView, myHealthImage, rowMapProviderresults,
          textProviderNameInListRow, textProviderTypeInListRow);
    }
    // At this point id is whichever lookup broke out last, and it is turned into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
