/*
 * Binds the plu_sort_bottom_sheet_item layout. inflate builds the view tree and passes the root to
 * bind. bind finds eight required children by ID (three RadioButtons, four TextViews and one
 * RadioGroup) and keeps them with the root ConstraintLayout. If any child is absent, bind throws
 * with its name, so a binding always has every field set, and the fields stay fixed after
 * construction.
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

public final class PluSortBottomSheetItemBinding implements ViewBinding {
  /**
   * Root ConstraintLayout of the sheet, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton aToz;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RadioButton distance;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView dummyLabelForAccessibility;

  @NonNull
  public final TextView sortBy;

  @NonNull
  public final RadioGroup sortingLayout;

  @NonNull
  public final RadioButton zToa;

  /**
   * Private so bind is the only creator. bind calls it only once all eight views are non-null.
   */
  private PluSortBottomSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton aToz, @NonNull TextView cancel, @NonNull RadioButton distance,
      @NonNull TextView done, @NonNull TextView dummyLabelForAccessibility, @NonNull TextView sortBy,
      @NonNull RadioGroup sortingLayout, @NonNull RadioButton zToa) {
    this.rootView = rootView;
    this.aToz = aToz;
    this.cancel = cancel;
    this.distance = distance;
    this.done = done;
    this.dummyLabelForAccessibility = dummyLabelForAccessibility;
    this.sortBy = sortBy;
    this.sortingLayout = sortingLayout;
    this.zToa = zToa;
  }

  /**
   * Returns the root view that the caller places in a container or dialog.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the root itself.
   */
  @NonNull
  public static PluSortBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attaching, so the parent only affects the root's layout
   * params.
   */
  @NonNull
  public static PluSortBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plu_sort_bottom_sheet_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each search id takes the ID being sought, so when a lookup yields null the break keeps
   * that ID and skips the return. The order is fixed, so only the first missing view is named.
   * Example: if distance and zToa are both missing, aToz and cancel resolve, id becomes
   * R.id.distance, the search fails, and only distance is reported. The root must be a
   * ConstraintLayout or the cast throws.
   */
  @NonNull
  public static PluSortBottomSheetItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.aToz;
      RadioButton aToz = ViewBindings.findChildViewById(rootView, id);
      if (aToz == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.distance;
      RadioButton distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.dummyLabelForAccessibility;
      TextView dummyLabelForAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (dummyLabelForAccessibility == null) {
        break missingId;
      }

      id = R.id.sortBy;
      TextView sortBy = ViewBindings.findChildViewById(rootView, id);
      if (sortBy == null) {
        break missingId;
      }

      id = R.id.sortingLayout;
      RadioGroup sortingLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortingLayout == null) {
        break missingId;
      }

      id = R.id.zToa;
      RadioButton zToa = ViewBindings.findChildViewById(rootView, id);
      if (zToa == null) {
        break missingId;
      }

      return new PluSortBottomSheetItemBinding((ConstraintLayout) rootView, aToz, cancel, distance,
          done, dummyLabelForAccessibility, sortBy, sortingLayout, zToa);
    }
    // Turns the leftover ID into its resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
